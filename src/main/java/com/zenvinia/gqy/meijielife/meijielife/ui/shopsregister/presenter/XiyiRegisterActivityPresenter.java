/*
 * Drives one shop-registration screen. It reads the signed-in user's id, packs the form's text
 * values into a string-keyed request map, and passes the map with a callback to the interactor. It
 * then reacts on the activity it was built with. On a successful registration the loading view
 * closes, the dialog from createShopShenheDialog appears and a FinishEvent is posted; confirming
 * that dialog opens the next registration step and closes this screen. A second method loads the
 * user's stored shop data and hands it to the activity's updateUI.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.shopsregister.presenter;

import android.content.Context;
import android.util.Log;

import com.zenvinia.gqy.meijielife.meijielife.R;
import com.zenvinia.gqy.meijielife.meijielife.base.AppApplication;
import com.zenvinia.gqy.meijielife.meijielife.data.api.BaseSubsribe;
import com.zenvinia.gqy.meijielife.meijielife.model.ShopDataBean;
import com.zenvinia.gqy.meijielife.meijielife.model.WashRegisterBean;
import com.zenvinia.gqy.meijielife.meijielife.ui.shopsregister.activity.XiyiRegisterActivity;
import com.zenvinia.gqy.meijielife.meijielife.ui.shopsregister.api.ShopRegisterInteractor;
import com.zenvinia.gqy.meijielife.meijielife.ui.shopsregister.event.FinishEvent;
import com.zenvinia.gqy.meijielife.meijielife.ui.shopsregister.vo.ShopRegisterVo;
import com.zenvinia.gqy.meijielife.meijielife.util.NavigationManager;
import com.zenvinia.gqy.meijielife.meijielife.view.dialog.DialogCreate;

import java.io.File;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class XiyiRegisterActivityPresenter {
    /**
     * Set once in the constructor; every callback below shows loading, toasts, dialogs and
     * navigation through this one reference.
     */
    private XiyiRegisterActivity mxiyiRegisterActivity;

    public XiyiRegisterActivityPresenter(XiyiRegisterActivity xiyiRegisterActivity) {
        this.mxiyiRegisterActivity = xiyiRegisterActivity;
    }

    /**
     * Only the string fields and the user id go into the request, each under its own key, with
     * times sent as lower-case starttime and endtime. mtype must hold a decimal integer string
     * because the confirm handler parses it. type is forwarded unchanged into the next step.
     */
    public void registerXiyi(Context mContext, ShopRegisterInteractor interactor,
                             List<File> cardphoto,
                             List<File> shopphoto,
                             List<File> qualificationphoto,
                             List<File> price,
                             String surname, String name,
                             String sex, String shopname,
                             String appraise, String tel,
                             String address,
                             String starttime,
                             String endtime, String
                                     doorservice,
                             String free,
                             String collectfees,
                             String delivery,
                             String latitude,
                             String longitude,
                             String quarters,
                             final String mtype, final int type,
                             String writeaddress) {
        // The uid key comes from the stored user bean rather than from the form, so the
        // registration is tied to the signed-in account.
        int id = AppApplication.getInstance().getUserbean(mContext).getId();
        HashMap<String, Object> params = new HashMap<>();

        params.put("surname", surname);
        params.put("name", name);
        params.put("address", address);
        params.put("tel", tel);
        params.put("starttime", starttime);
        params.put("endtime", endtime);
        params.put("doorservice", doorservice);
        params.put("free", free);
        params.put("collectfees", collectfees);
        params.put("appraise", appraise);
        params.put("longitude", longitude);
        params.put("latitude", latitude);
        params.put("quarters", quarters);
        params.put("mtype", mtype);
        params.put("delivery", delivery);
        params.put("uid", id);
        params.put("shopname", shopname);
        params.put("sex", sex);
        params.put("writeaddress", writeaddress);

        // Only the request map's keys are written to the log at error level, never its values.
        Log.e("msg", params.keySet().toString());
        // The loading view opens before the request is sent, and each of the three callback
        // branches below closes it with dismiss.
        mxiyiRegisterActivity.showLoad("");
        interactor.registerXiyi(new BaseSubsribe<WashRegisterBean>() {
            @Override
            public void onSuccess(WashRegisterBean result) {
                // A response whose success flag is false still arrives here rather than in
                // onError, so the server's own message is shown as the toast.
                if (result.isSuccess()) {
                    mxiyiRegisterActivity.dismiss();
                    DialogCreate.createShopShenheDialog(mxiyiRegisterActivity, R.layout.layout_shopregister_dialog, new DialogCreate.DialogOnclickListener() {
                        @Override
                        public void onConfirm() {

                            // Integer.parseInt throws NumberFormatException unless mtype is a
                            // plain integer such as "3". That failure would surface only when the
                            // user confirms, not when the request is sent.
                            NavigationManager.startNurseNext(mxiyiRegisterActivity, new ShopRegisterVo(Integer.parseInt(mtype), type));
                            // Finishing after starting the next screen removes this form from the
                            // back stack, so Back from the next step does not return to it.
                            mxiyiRegisterActivity.finish();
                        }

                        // Cancelling adds no action here: no navigation and no finish, so the user
                        // stays on this form.
                        @Override
                        public void cancel() {

                        }
                    });
                    // Posted as soon as the dialog is shown, before the user confirms or cancels,
                    // so FinishEvent subscribers react whether or not the next step is opened.
                    EventBus.getDefault().post(new FinishEvent(true));
                } else {
                    mxiyiRegisterActivity.dismiss();
                    mxiyiRegisterActivity.showToast(result.getMsg());
                }
            }

            @Override
            public void onError(Throwable e) {
                mxiyiRegisterActivity.dismiss();
                // Transport failures get a fixed network toast instead of the exception text, and
                // super.onError runs last, after the view is updated.
                mxiyiRegisterActivity.showToast("网速慢,请检查网络");
                super.onError(e);
            }
        }, params);
    }

    /**
     * 查询基本信息
     */
    public void selectShopData(Context mContext, ShopRegisterInteractor interactor) {
        int uid = AppApplication.getInstance().getUserbean(mContext).getId();
        // No loading view is shown for this lookup, so neither callback needs to call dismiss.
        interactor.selectShopData(new BaseSubsribe<ShopDataBean>() {
            @Override
            public void onSuccess(ShopDataBean result) {
                // Only a successful response reaches updateUI, and result.getData() is handed over
                // as is.
                if (result.isSuccess()) {
                    ShopDataBean.DataBean dataBean = result.getData();
                    mxiyiRegisterActivity.updateUI(dataBean);
                } else {
                    mxiyiRegisterActivity.showToast("基本信息查询失败");
                }
            }

            @Override
            public void onError(Throwable e) {
                // Here the base handler runs before the toast, the reverse of the order in
                // registerXiyi's onError.
                super.onError(e);
                mxiyiRegisterActivity.showToast("网速慢,请检查网络");
            }
        }, uid);
    }


}
