/*
 * Submits a shop registration from LvzhiRegisterActivity and loads the user's saved shop data into
 * that screen. Both requests go through ShopRegisterInteractor with BaseSubsribe callbacks, keyed
 * by the user id from AppApplication. A successful registration shows the dialog from
 * DialogCreate.createShopShenheDialog and posts a FinishEvent. Confirming the dialog opens the
 * next step through NavigationManager.startNurseNext and finishes the activity.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.shopsregister.presenter;

import android.content.Context;
import android.util.Log;

import com.zenvinia.gqy.meijielife.meijielife.R;
import com.zenvinia.gqy.meijielife.meijielife.base.AppApplication;
import com.zenvinia.gqy.meijielife.meijielife.data.api.BaseSubsribe;
import com.zenvinia.gqy.meijielife.meijielife.model.FlowerRegisterBean;
import com.zenvinia.gqy.meijielife.meijielife.model.ShopDataBean;
import com.zenvinia.gqy.meijielife.meijielife.ui.shopsregister.activity.LvzhiRegisterActivity;
import com.zenvinia.gqy.meijielife.meijielife.ui.shopsregister.api.ShopRegisterInteractor;
import com.zenvinia.gqy.meijielife.meijielife.ui.shopsregister.event.FinishEvent;
import com.zenvinia.gqy.meijielife.meijielife.ui.shopsregister.vo.ShopRegisterVo;
import com.zenvinia.gqy.meijielife.meijielife.util.NavigationManager;
import com.zenvinia.gqy.meijielife.meijielife.view.dialog.DialogCreate;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;

public class LvzhiRegisterActivityPresenter {
    /**
     * The only screen this presenter reports to; it is set once in the constructor and used by
     * every callback.
     */
    private LvzhiRegisterActivity lvzhiRegisterActivity;

    public LvzhiRegisterActivityPresenter(LvzhiRegisterActivity accountmanger) {
        this.lvzhiRegisterActivity = accountmanger;
    }

    /**
     * Follows the same flow as the other registration presenters, but sends the delivery fields
     * fullsend, nosend and paysend together with function and place, and submits through
     * registerLvZhi. imageState is not sent; it only becomes the second ShopRegisterVo argument.
     */
    public void registerShop(Context mContext, ShopRegisterInteractor interactor,
                             String surname, String name,
                             String sex, String shopName,
                             String tel, String address,
                             String longitude, String latitude,
                             String fullsend, String nosend,
                             String paysend, String function,
                             String place, String mtype, String appraise, int imageState, String writeaddress) {
        int id = AppApplication.getInstance().getUserbean(mContext).getId();
        HashMap<String, Object> params = new HashMap<>();

        // The user id goes in as an Integer, while every other value goes in as the String it was
        // given.
        params.put("uid", id);
        params.put("mtype", mtype);
        params.put("surname", surname);
        params.put("name", name);
        params.put("sex", sex);
        params.put("shopname", shopName);
        params.put("tel", tel);
        params.put("address", address);
        params.put("longitude", longitude);
        params.put("latitude", latitude);
        params.put("fullsend", fullsend);
        params.put("nosend", nosend);
        params.put("paysend", paysend);
        params.put("function", function);
        params.put("place", place);
        params.put("appraise", appraise);
        params.put("writeaddress", writeaddress);
        // Only the request map's keys are written to the log at error level, never its values.
        Log.e("msg", params.keySet().toString());
        interactor.registerLvZhi(new BaseSubsribe<FlowerRegisterBean>() {
            @Override
            public void onSuccess(FlowerRegisterBean mFlowerRegisterBean) {
                // The success branch dismisses, shows the dialog and then posts the event. The
                // failure branch and the error callback only show a toast.
                if (mFlowerRegisterBean.isSuccess()) {
                    lvzhiRegisterActivity.dismiss();
                    DialogCreate.createShopShenheDialog(lvzhiRegisterActivity, R.layout.layout_shopregister_dialog, new DialogCreate.DialogOnclickListener() {
                        @Override
                        public void onConfirm() {
                            // mtype must parse as a decimal integer, for example "5" becomes 5, or
                            // NumberFormatException is thrown when the user confirms.
                            NavigationManager.startNurseNext(lvzhiRegisterActivity, new ShopRegisterVo(Integer.parseInt(mtype), imageState));
                            lvzhiRegisterActivity.finish();
                        }

                        @Override
                        public void cancel() {

                        }
                    });
                    // This is posted before the user answers the dialog, so subscribers see
                    // FinishEvent(true) whether or not confirm is tapped.
                    EventBus.getDefault().post(new FinishEvent(true));
                } else {
                    lvzhiRegisterActivity.showToast("失败");
                }
            }

            @Override
            public void onError(Throwable e) {
                // The toast is shown before the base class handles the error.
                lvzhiRegisterActivity.showToast("网速慢,请检查网络");
                super.onError(e);
            }
        }, params);
    }

    /**
     * Fetches the user's saved shop data by user id and hands the DataBean to updateUI so the form
     * can be filled. A failed response shows a toast.
     */
    public void selectShopData(Context mContext, ShopRegisterInteractor interactor) {
        int id = AppApplication.getInstance().getUserbean(mContext).getId();
        interactor.selectShopData(new BaseSubsribe<ShopDataBean>() {
            @Override
            public void onSuccess(ShopDataBean mDataBean) {
                if (mDataBean.isSuccess()) {
                    ShopDataBean.DataBean dataBean = mDataBean.getData();
                    lvzhiRegisterActivity.updateUI(dataBean);
                } else {
                    lvzhiRegisterActivity.showToast("基本信息查询失败");
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                lvzhiRegisterActivity.showToast("网速慢,请检查网络");
            }
        }, id);
    }


}
