/*
 * Submits a shop registration for the current user and reports the outcome on the owning activity,
 * and separately loads stored shop data to prefill the form. registerShop puts the text fields,
 * uid and operatorid into a map, shows a loading indicator and calls the interactor's
 * registerChuangLianBuYi. Its success callback opens a confirmation dialog whose confirm button
 * moves on to the next registration screen. selectShopData shares nothing with registerShop except
 * the activity, so the two may be called in either order.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.shopsregister.presenter;

import android.content.Context;
import android.util.Log;

import com.zenvinia.gqy.meijielife.meijielife.R;
import com.zenvinia.gqy.meijielife.meijielife.base.AppApplication;
import com.zenvinia.gqy.meijielife.meijielife.data.api.BaseSubsribe;
import com.zenvinia.gqy.meijielife.meijielife.model.ChuangLianRegisterBean;
import com.zenvinia.gqy.meijielife.meijielife.model.ShopDataBean;
import com.zenvinia.gqy.meijielife.meijielife.ui.shopsregister.activity.ChuangLianBuyiRegisterActivity;
import com.zenvinia.gqy.meijielife.meijielife.ui.shopsregister.api.ShopRegisterInteractor;
import com.zenvinia.gqy.meijielife.meijielife.ui.shopsregister.event.FinishEvent;
import com.zenvinia.gqy.meijielife.meijielife.ui.shopsregister.vo.ShopRegisterVo;
import com.zenvinia.gqy.meijielife.meijielife.util.NavigationManager;
import com.zenvinia.gqy.meijielife.meijielife.view.dialog.DialogCreate;

import java.io.File;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ChuangLianBuyiRegisterActivityPresenter {

    /**
     * The single activity that all callbacks report to, assigned once in the constructor.
     */
    private ChuangLianBuyiRegisterActivity chuangLianBuyiRegisterActivity;

    public ChuangLianBuyiRegisterActivityPresenter(ChuangLianBuyiRegisterActivity accountMangerActivity) {
        chuangLianBuyiRegisterActivity = accountMangerActivity;
    }

    public void registerShop(Context mContext, ShopRegisterInteractor interactor, List<File> cardphoto, List<File> shopphoto,
                             List<File> qualificationphoto, String surname, String name, String sex,
                             String shopname, String tel, String address, String latitude,
                             String longitude, String quarters, String starttime, String endtime,
                             final String appraise, final String mtype, final int type, String writeaddress,
                             int operatorid) {
        // Taken from the application's stored user bean at call time and sent as uid.
        int id = AppApplication.getInstance().getUserbean(mContext).getId();
        HashMap<String, Object> params = new HashMap<>();
        params.put("uid", id);
        params.put("mtype", mtype);
        params.put("surname", surname);
        params.put("name", name);
        params.put("sex", sex);
        params.put("shopname", shopname);
        params.put("tel", tel);
        params.put("address", address);
        // starttime and endtime are passed through as the caller gives them; no placeholder keys
        // with empty values are added on this screen.
        params.put("starttime", starttime);
        params.put("endtime", endtime);
        params.put("appraise", appraise);
        params.put("latitude", latitude);
        params.put("longitude", longitude);
        params.put("writeaddress", writeaddress);
        // operatorid is boxed as an Integer, like uid; every other value in the map is a String.
        params.put("operatorid", operatorid);
        Log.e("msg", params.keySet().toString());
        // All three outcomes below, success, a false success flag and a network error, dismiss
        // this indicator.
        chuangLianBuyiRegisterActivity.showLoad("");
        interactor.registerChuangLianBuYi(new BaseSubsribe<ChuangLianRegisterBean>() {
            @Override
            public void onSuccess(ChuangLianRegisterBean result) {
                // On a false flag the server's own message from getMsg becomes the toast text.
                if (result.isSuccess()) {
                    chuangLianBuyiRegisterActivity.dismiss();
                    // The activity stays open behind the dialog; only the confirm button finishes
                    // it.
                    DialogCreate.createShopShenheDialog(chuangLianBuyiRegisterActivity, R.layout.layout_shopregister_dialog, new DialogCreate.DialogOnclickListener() {
                        @Override
                        public void onConfirm() {
                            // mtype has to be a decimal integer string; parsing happens only when
                            // the user confirms, and a bad value throws NumberFormatException
                            // there.
                            NavigationManager.startNurseNext(chuangLianBuyiRegisterActivity, new ShopRegisterVo(Integer.parseInt(mtype),type));
                            chuangLianBuyiRegisterActivity.finish();
                        }

                        @Override
                        public void cancel() {

                        }
                    });
                    // Sent right after the dialog appears, without waiting for the user, so
                    // FinishEvent(true) reaches subscribers whether or not the user confirms.
                    EventBus.getDefault().post(new FinishEvent(true));
                } else {
                    chuangLianBuyiRegisterActivity.dismiss();
                    chuangLianBuyiRegisterActivity.showToast(result.getMsg());
                }
            }

            @Override
            public void onError(Throwable e) {
                chuangLianBuyiRegisterActivity.dismiss();
                chuangLianBuyiRegisterActivity.showToast("网速慢,请检查网络");
                // The UI is reset first, then the base subscriber's error handling runs.
                super.onError(e);
            }
        }, params);
    }

    /**
     * Loads the current user's stored shop data for the form without showing a loading indicator.
     */
    public void selectShopData(Context mContext, ShopRegisterInteractor interactor) {
        int uid = AppApplication.getInstance().getUserbean(mContext).getId();
        interactor.selectShopData(new BaseSubsribe<ShopDataBean>() {
            @Override
            public void onSuccess(ShopDataBean result) {
                if (result.isSuccess()) {
                    ShopDataBean.DataBean dataBean = result.getData();
                    // The returned DataBean is handed to updateUI unchanged; a false flag only
                    // shows a fixed toast.
                    chuangLianBuyiRegisterActivity.updateUI(dataBean);
                } else {
                    chuangLianBuyiRegisterActivity.showToast("基本信息查询失败");
                }
            }

            @Override
            public void onError(Throwable e) {
                // Base error handling runs before the toast, and there is no dismiss because no
                // indicator was shown for this call.
                super.onError(e);
                chuangLianBuyiRegisterActivity.showToast("网速慢,请检查网络");
            }
        }, uid);
    }

}
