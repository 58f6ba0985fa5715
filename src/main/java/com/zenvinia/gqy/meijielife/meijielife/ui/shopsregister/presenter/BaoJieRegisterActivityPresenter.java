/*
 * Presenter for a shop registration screen. It builds a request map from the form values plus the
 * logged-in user's id, sends it through the interactor, and drives the activity's loading
 * indicator, toasts and confirmation dialog from the asynchronous result. It also fetches the
 * user's stored shop data and passes it to the activity's updateUI. The only state is the activity
 * reference given to the constructor, which every callback uses.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.shopsregister.presenter;

import android.content.Context;
import android.util.Log;

import com.zenvinia.gqy.meijielife.meijielife.R;
import com.zenvinia.gqy.meijielife.meijielife.base.AppApplication;
import com.zenvinia.gqy.meijielife.meijielife.data.api.BaseSubsribe;
import com.zenvinia.gqy.meijielife.meijielife.model.ChangeBindPhoneBean;
import com.zenvinia.gqy.meijielife.meijielife.model.ShopDataBean;
import com.zenvinia.gqy.meijielife.meijielife.ui.shopsregister.activity.BaoJieRegisterActivity;
import com.zenvinia.gqy.meijielife.meijielife.ui.shopsregister.api.ShopRegisterInteractor;
import com.zenvinia.gqy.meijielife.meijielife.ui.shopsregister.event.FinishEvent;
import com.zenvinia.gqy.meijielife.meijielife.ui.shopsregister.vo.ShopRegisterVo;
import com.zenvinia.gqy.meijielife.meijielife.util.NavigationManager;
import com.zenvinia.gqy.meijielife.meijielife.view.dialog.DialogCreate;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;

public class BaoJieRegisterActivityPresenter {

    /**
     * Target of every UI call from both request callbacks; it is set once in the constructor and
     * never replaced.
     */
    private BaoJieRegisterActivity baoJieRegisterActivity;

    public BaoJieRegisterActivityPresenter(BaoJieRegisterActivity accountMangerActivity) {
        baoJieRegisterActivity = accountMangerActivity;
    }

    public void gotoInsertShop(Context mContext, ShopRegisterInteractor interactor, String surname, String name,
                               String sex, String quarters, String tel,
                               String address, String techang, final String appraise, String shopname, String latitude,
                               String longitude, final String mtype, final int type) {
        HashMap<String, Object> params = new HashMap<>();
        // Read from the application's stored user bean when the request is built, so uid is the
        // user logged in at submit time.
        final int id = AppApplication.getInstance().getUserbean(mContext).getId();
        params.put("surname", surname);
        params.put("name", name);
        params.put("sex", sex);
        params.put("quarters", quarters);
        params.put("appraise", appraise);
        // Keys this form does not collect are still sent, with empty string values rather than
        // left out of the map.
        params.put("birthday", "");
        params.put("constellation","");
        params.put("record", "");
        params.put("working","");
        params.put("price","");
        params.put("tel", tel);
        params.put("address", address);
        params.put("uid", id);
        params.put("jiguan", "");
        params.put("state", "");
        params.put("latitude", latitude);
        params.put("longitude", longitude);
        params.put("hobby", "");
        params.put("mtype", mtype);
        params.put("kouwei", "");
        params.put("startTime", "");
        params.put("endTime", "");
        params.put("shopname", shopname);
        params.put("techang", techang);
        // uid and ishome are the only non-string values in the map, and ishome is always the
        // integer 1 for this screen.
        params.put("ishome", 1);
        params.put("writeaddress", "");
        Log.e("msg", params.keySet().toString());
        // Every outcome of the call below dismisses this indicator: success, a false success flag,
        // and a network error.
        baoJieRegisterActivity.showLoad("");
        interactor.gotoInsertShop(new BaseSubsribe<ChangeBindPhoneBean>() {
            @Override
            public void onSuccess(ChangeBindPhoneBean result) {
                // Only the SUCCESS flag decides the outcome; a false flag shows a fixed toast, not
                // a message from the server.
                if (result.isSUCCESS()) {
                    baoJieRegisterActivity.dismiss();
                    // The activity is not finished here, so it stays open behind the dialog until
                    // the user confirms.
                    DialogCreate.createShopShenheDialog(baoJieRegisterActivity, R.layout.layout_shopregister_dialog, new DialogCreate.DialogOnclickListener() {
                        @Override
                        public void onConfirm() {
                            // mtype must parse as an int at confirm time, or Integer.parseInt
                            // throws NumberFormatException inside the click handler. The parsed
                            // value and the caller's type go into the ShopRegisterVo for the next
                            // screen, and then this activity finishes.
                            NavigationManager.startNurseNext(baoJieRegisterActivity, new ShopRegisterVo(Integer.parseInt(mtype),type));
                            baoJieRegisterActivity.finish();
                        }

                        @Override
                        public void cancel() {

                        }
                    });
                    // Posted as soon as the dialog is shown, before any button is pressed, so
                    // subscribers get FinishEvent(true) even if the user cancels, since cancel
                    // does nothing.
                    EventBus.getDefault().post(new FinishEvent(true));
                } else {
                    baoJieRegisterActivity.dismiss();
                    baoJieRegisterActivity.showToast("注册失败！");
                }
            }

            @Override
            public void onError(Throwable e) {
                baoJieRegisterActivity.dismiss();
                baoJieRegisterActivity.showToast("网速慢,请检查网络");
                // The indicator is dismissed and the network toast shown before the base
                // subscriber handles the error.
                super.onError(e);
            }
        },params);
    }

    /**
     * Fetches the current user's stored shop data to fill the form. No loading indicator is shown,
     * so neither callback dismisses one.
     */
    public void selectShopData(Context mContext, ShopRegisterInteractor interactor) {
        int uid = AppApplication.getInstance().getUserbean(mContext).getId();
        interactor.selectShopData(new BaseSubsribe<ShopDataBean>() {
            @Override
            public void onSuccess(ShopDataBean result) {
                if (result.isSuccess()) {
                    ShopDataBean.DataBean dataBean = result.getData();
                    // The DataBean goes straight to updateUI. On a false flag a fixed toast is
                    // shown and the form is left as it was.
                    baoJieRegisterActivity.updateUI(dataBean);
                } else {
                    baoJieRegisterActivity.showToast("基本信息查询失败");
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                baoJieRegisterActivity.showToast("网速慢,请检查网络");
            }
        }, uid);
    }
}
