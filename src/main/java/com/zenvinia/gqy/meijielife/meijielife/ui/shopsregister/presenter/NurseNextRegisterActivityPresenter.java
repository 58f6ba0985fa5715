/*
 * Fetches the picture data for the user's shop of a given mtype and passes the list to
 * NurseNextRegisterActivity. The request carries the user id from AppApplication together with
 * mtype. Results come back through a BaseSubsribe callback.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.shopsregister.presenter;

import android.content.Context;
import android.util.Log;

import com.zenvinia.gqy.meijielife.meijielife.base.AppApplication;
import com.zenvinia.gqy.meijielife.meijielife.data.api.BaseSubsribe;
import com.zenvinia.gqy.meijielife.meijielife.model.ShopPicBean;
import com.zenvinia.gqy.meijielife.meijielife.ui.shopsregister.activity.NurseNextRegisterActivity;
import com.zenvinia.gqy.meijielife.meijielife.ui.shopsregister.api.ShopRegisterInteractor;

import java.util.List;

public class NurseNextRegisterActivityPresenter {
    private NurseNextRegisterActivity nurseNextRegisterActivity;

    public NurseNextRegisterActivityPresenter(NurseNextRegisterActivity nurseNextRegisterActivity) {
        this.nurseNextRegisterActivity = nurseNextRegisterActivity;
    }

    /**
     * mtype is passed on as a string here, while the registration presenters parse it into an int
     * for ShopRegisterVo.
     */
    public void selectShopData(Context mContext, ShopRegisterInteractor interactor,String mtype) {
        Context context = mContext;
        int id = AppApplication.getInstance().getUserbean(context).getId();
        interactor.selectShopPic(new BaseSubsribe<ShopPicBean>() {
            @Override
            public void onSuccess(ShopPicBean mDataBean) {
                if (mDataBean.isSuccess()) {
                    List<ShopPicBean.DataBean> dataBean = mDataBean.getData();
                    nurseNextRegisterActivity.updateUI(dataBean);
                } else {
                    // A failed response logs the whole bean and appends the server's msg to the
                    // toast text, so the user sees the reason the server gave.
                    Log.e("ShopPicBean", "" + mDataBean.toString());
                    nurseNextRegisterActivity.showToast("基本信息查询失败"+mDataBean.getMsg());
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // The base class handles the error first, and the network toast follows.
                nurseNextRegisterActivity.showToast("网速慢,请检查网络");
            }
        }, id, mtype);
    }
}
