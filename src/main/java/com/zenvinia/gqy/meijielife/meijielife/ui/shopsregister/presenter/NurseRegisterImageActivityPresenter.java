/*
 * Loads the picture data for one record, identified by rid, through selectShopJiaTingPic and
 * passes the list to NurseRegisterImageActivity. A successful response goes to updateUI; a failed
 * response or an error shows a toast.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.shopsregister.presenter;

import android.content.Context;

import com.zenvinia.gqy.meijielife.meijielife.base.AppApplication;
import com.zenvinia.gqy.meijielife.meijielife.data.api.BaseSubsribe;
import com.zenvinia.gqy.meijielife.meijielife.model.ShopPicBean;
import com.zenvinia.gqy.meijielife.meijielife.ui.shopsregister.activity.NurseRegisterImageActivity;
import com.zenvinia.gqy.meijielife.meijielife.ui.shopsregister.api.ShopRegisterInteractor;

import java.util.List;

public class NurseRegisterImageActivityPresenter {
    private NurseRegisterImageActivity nurseRegisterImageActivity;

    public NurseRegisterImageActivityPresenter(NurseRegisterImageActivity nurseRegisterImageActivity) {
        this.nurseRegisterImageActivity = nurseRegisterImageActivity;
    }

    /**
     * The request is keyed by the rid the caller supplies, not by the logged-in user's id.
     */
    public void selectShopData(Context mContext, ShopRegisterInteractor interactor, int rid) {
        Context context = mContext;
        AppApplication.getInstance().getUserbean(context).getId();
        interactor.selectShopJiaTingPic(new BaseSubsribe<ShopPicBean>() {
            @Override
            public void onSuccess(ShopPicBean mDataBean) {
                if (mDataBean.isSuccess()) {
                    List<ShopPicBean.DataBean> dataBean = mDataBean.getData();
                    nurseRegisterImageActivity.updateUI(dataBean);
                } else {
                    // Unlike NurseNextRegisterActivityPresenter, this failure toast does not
                    // include the server's msg.
                    nurseRegisterImageActivity.showToast("基本信息查询失败");
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                nurseRegisterImageActivity.showToast("网速慢,请检查网络");
            }
        }, rid);
    }


}
