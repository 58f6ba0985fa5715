/*
 * Registers a listing for the signed-in user from text fields and integer settings. On success it
 * shows the dialog from createShopShenheDialog and posts a FinishEvent; confirming opens an image
 * step that receives the id returned by the server. selectShopData loads the user's stored data
 * into the same activity through updateUI. Both requests go through ShopRegisterInteractor with
 * BaseSubsribe callbacks, and each view update uses the activity reference kept from construction.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.shopsregister.presenter;

import android.content.Context;
import android.util.Log;

import com.zenvinia.gqy.meijielife.meijielife.R;
import com.zenvinia.gqy.meijielife.meijielife.base.AppApplication;
import com.zenvinia.gqy.meijielife.meijielife.data.api.BaseSubsribe;
import com.zenvinia.gqy.meijielife.meijielife.model.JiaTingXiuXianBean;
import com.zenvinia.gqy.meijielife.meijielife.model.ShopDataBean;
import com.zenvinia.gqy.meijielife.meijielife.ui.shopsregister.activity.ZhouBianHuwaiRegisterActivity;
import com.zenvinia.gqy.meijielife.meijielife.ui.shopsregister.api.ShopRegisterInteractor;
import com.zenvinia.gqy.meijielife.meijielife.ui.shopsregister.event.FinishEvent;
import com.zenvinia.gqy.meijielife.meijielife.ui.shopsregister.vo.ShopRegisterVo;
import com.zenvinia.gqy.meijielife.meijielife.util.NavigationManager;
import com.zenvinia.gqy.meijielife.meijielife.view.dialog.DialogCreate;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;

public class ZhouBianHuWaiRegisterActivityPresenter {

    private ZhouBianHuwaiRegisterActivity mZhouBianHuwaiRegisterActivity;


    public ZhouBianHuWaiRegisterActivityPresenter(ZhouBianHuwaiRegisterActivity zhouBianHuwaiRegisterActivity) {
        this.mZhouBianHuwaiRegisterActivity = zhouBianHuwaiRegisterActivity;
    }

    /**
     * mtype, fsport and type arrive as ints, so mtype goes into ShopRegisterVo without parsing and
     * fsport is stored in the map as an int. The uid is read from the stored user bean rather than
     * passed in.
     */
    public void gotoInsertShop(Context mContext, ShopRegisterInteractor interactor, String sname, String price, String address, String brief, String detailed, String announcements, String method, String cop, String starttime, String endtime, final int mtype, String longitude, String latitude, int fsport, final int type) {


        HashMap<String, Object> params = new HashMap<>();
        int id = AppApplication.getInstance().getUserbean(mContext).getId();
        params.put("sname", sname);
        params.put("price", price);
        params.put("address", address);
        params.put("brief", brief);
        params.put("detailed", detailed);
        params.put("announcements", announcements);
        params.put("method", method);
        params.put("cop", cop);
        params.put("starttime", starttime);
        params.put("endtime", endtime);
        params.put("mtype", mtype);
        params.put("uid", id);
        params.put("longitude", longitude);
        params.put("latitude", latitude);
        params.put("fsport", fsport);

        Log.e("msg", params.keySet().toString());
        mZhouBianHuwaiRegisterActivity.showLoad("");
        // The map built above is sent through registerJiaTingXiuXian, whose response carries the
        // id of the record it created.
        interactor.registerJiaTingXiuXian(new BaseSubsribe<JiaTingXiuXianBean>() {
            @Override
            public void onSuccess(final JiaTingXiuXianBean result) {
                if (result.isSuccess()) {
                    mZhouBianHuwaiRegisterActivity.dismiss();
                    DialogCreate.createShopShenheDialog(mZhouBianHuwaiRegisterActivity, R.layout.layout_shopregister_dialog, new DialogCreate.DialogOnclickListener() {
                        @Override
                        public void onConfirm() {

                            // The id comes from the success response, so the image step works on
                            // the record just created. Finishing afterwards removes this form from
                            // the back stack.
                            NavigationManager.startNurseImage(mZhouBianHuwaiRegisterActivity, new ShopRegisterVo(mtype, type), 10, result.getData().getId());
                            mZhouBianHuwaiRegisterActivity.finish();
                        }

                        // Cancel adds no action, leaving the user on this form.
                        @Override
                        public void cancel() {

                        }
                    });
                    // Posted before the user answers the dialog, so FinishEvent subscribers react
                    // on every successful response.
                    EventBus.getDefault().post(new FinishEvent(true));
                } else {
                    mZhouBianHuwaiRegisterActivity.dismiss();
                    // A false success flag yields only a fixed toast; the response's own message
                    // is not shown.
                    mZhouBianHuwaiRegisterActivity.showToast("失败");
                }
            }

            @Override
            public void onError(Throwable e) {
                // super.onError runs before the loading view is closed and the network toast is
                // shown.
                super.onError(e);
                mZhouBianHuwaiRegisterActivity.dismiss();
                mZhouBianHuwaiRegisterActivity.showToast("网速慢,请检查网络");
            }
        }, params);
    }

    /**
     * 查询基本信息
     */
    public void selectShopData(Context mContext, ShopRegisterInteractor interactor) {
        int uid = AppApplication.getInstance().getUserbean(mContext).getId();
        // No loading view is opened for this lookup, so neither callback calls dismiss.
        interactor.selectShopData(new BaseSubsribe<ShopDataBean>() {
            @Override
            public void onSuccess(ShopDataBean result) {
                // Only a successful response reaches updateUI; otherwise a fixed lookup-failure
                // toast is shown.
                if (result.isSuccess()) {
                    ShopDataBean.DataBean dataBean = result.getData();
                    mZhouBianHuwaiRegisterActivity.updateUI(dataBean);
                } else {
                    mZhouBianHuwaiRegisterActivity.showToast("基本信息查询失败");
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                mZhouBianHuwaiRegisterActivity.showToast("网速慢,请检查网络");
            }
        }, uid);
    }


}
