/*
 * Sends a second kind of registration form for the signed-in user and steers the screen from the
 * response. It also fetches stored shop data to fill the form. gotoInsertShop builds the request
 * map from the form fields, the user id and several keys sent with fixed values, then shows
 * loading. On success it closes loading, shows the dialog from createShopShenheDialog and posts a
 * FinishEvent; confirming moves to the next registration step and finishes this screen.
 * selectShopData passes stored data to updateUI or shows a toast. Every view call goes through the
 * activity given to the constructor.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.shopsregister.presenter;

import android.content.Context;
import android.util.Log;

import com.zenvinia.gqy.meijielife.meijielife.R;
import com.zenvinia.gqy.meijielife.meijielife.base.AppApplication;
import com.zenvinia.gqy.meijielife.meijielife.data.api.BaseSubsribe;
import com.zenvinia.gqy.meijielife.meijielife.model.ChangeBindPhoneBean;
import com.zenvinia.gqy.meijielife.meijielife.model.ShopDataBean;
import com.zenvinia.gqy.meijielife.meijielife.ui.shopsregister.activity.ZhongdiangongRegisterActivity;
import com.zenvinia.gqy.meijielife.meijielife.ui.shopsregister.api.ShopRegisterInteractor;
import com.zenvinia.gqy.meijielife.meijielife.ui.shopsregister.event.FinishEvent;
import com.zenvinia.gqy.meijielife.meijielife.ui.shopsregister.vo.ShopRegisterVo;
import com.zenvinia.gqy.meijielife.meijielife.util.NavigationManager;
import com.zenvinia.gqy.meijielife.meijielife.view.dialog.DialogCreate;

import java.io.File;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ZhongdiangongRegisterActivityPresenter{

    /**
     * Held from construction and used by every callback to update the screen, so the presenter
     * must be created with the activity it serves.
     */
    private ZhongdiangongRegisterActivity mzhongdiangongregisterActivity;

    public ZhongdiangongRegisterActivityPresenter(ZhongdiangongRegisterActivity zhongdiangongregisterActivity) {
        this.mzhongdiangongregisterActivity = zhongdiangongregisterActivity;
    }


    /**
     * mtype must parse as an int when the dialog is confirmed, and type is forwarded unchanged
     * into ShopRegisterVo. The money argument is sent under the key price. startTime and endTime
     * use camel-case keys, unlike the lower-case time keys of the other registration presenters.
     */
    public void gotoInsertShop(Context mContext, ShopRegisterInteractor interactor,
                               List<File> cardphoto,
                               List<File> shopphoto,
                               List<File> qualificationphoto,
                               String surname,
                               String name,
                               String sex,
                               String quarters,
                               String birthday,
                               String record,
                               String working,
                               String money,
                               String appraise,
                               String tel,
                               String address,
                               String jiguan, String state,
                               String startTime, String endTime,
                               String latitude, String longitude,
                               final String mtype, final int type) {
        HashMap<String, Object> params = new HashMap<>();

        // The uid is read from the stored user bean, not taken as an argument, so the request is
        // tied to the signed-in account.
        int id = AppApplication.getInstance().getUserbean(mContext).getId();

        params.put("surname", surname);
        params.put("name", name);
        params.put("sex", sex);
        params.put("quarters", quarters);
        params.put("appraise", appraise);
        params.put("birthday", birthday);
        // constellation, hobby, kouwei, shopname, techang and writeaddress are sent as empty
        // strings and ishome as 1. The request therefore carries these keys even though this form
        // supplies no value for them.
        params.put("constellation", "");
        params.put("record", record);
        params.put("working", working);
        params.put("price", money);
        params.put("tel", tel);
        params.put("address", address);
        params.put("uid", id);
        params.put("jiguan", jiguan);
        params.put("state", state);
        params.put("latitude", latitude);
        params.put("longitude", longitude);
        params.put("hobby", "");
        params.put("mtype", mtype);
        params.put("kouwei", "");
        params.put("startTime", startTime);
        params.put("endTime", endTime);
        params.put("shopname", "");
        params.put("techang", "");
        params.put("ishome", 1);
        params.put("writeaddress", "");

        Log.e("msg", params.keySet().toString());
        // Loading opens before the call, and the success, failure and error branches each close it
        // with dismiss.
        mzhongdiangongregisterActivity.showLoad("");
        interactor.gotoInsertShop(new BaseSubsribe<ChangeBindPhoneBean>() {
            @Override
            public void onSuccess(ChangeBindPhoneBean result) {

                // This response type exposes its flag as isSUCCESS(). A false flag lands in the
                // else branch, which shows a fixed failure toast rather than any server message.
                if (result.isSUCCESS()) {
                    mzhongdiangongregisterActivity.dismiss();
                    DialogCreate.createShopShenheDialog(mzhongdiangongregisterActivity, R.layout.layout_shopregister_dialog, new DialogCreate.DialogOnclickListener() {
                        @Override
                        public void onConfirm() {
                            // Integer.parseInt runs only on confirm; a non-numeric mtype such as
                            // "a" would throw NumberFormatException at that moment.
                            NavigationManager.startNurseNext(mzhongdiangongregisterActivity, new ShopRegisterVo(Integer.parseInt(mtype), type));
                            mzhongdiangongregisterActivity.finish();

                        }

                        // Cancel adds no action, so the form stays open and no navigation happens.
                        @Override
                        public void cancel() {

                        }
                    });
                    // Posted right after the dialog appears, before the user chooses, so
                    // subscribers hear of a successful registration even if the dialog is
                    // cancelled.
                    EventBus.getDefault().post(new FinishEvent(true));
                } else {
                    mzhongdiangongregisterActivity.dismiss();
                    mzhongdiangongregisterActivity.showToast("注册失败");
                }
            }

            @Override
            public void onError(Throwable e) {
                // The view is updated before super.onError, matching the order in the other
                // registration presenter's insert call.
                mzhongdiangongregisterActivity.dismiss();
                mzhongdiangongregisterActivity.showToast("网速慢,请检查网络");
                super.onError(e);
            }
        }, params);
    }
    /**
     * 查询基本信息
     */
    public void selectShopData(Context mContext, ShopRegisterInteractor interactor) {
        int uid = AppApplication.getInstance().getUserbean(mContext).getId();
        // This lookup shows no loading view, so its callbacks never call dismiss.
        interactor.selectShopData(new BaseSubsribe<ShopDataBean>() {
            @Override
            public void onSuccess(ShopDataBean result) {
                if (result.isSuccess()) {
                    ShopDataBean.DataBean dataBean = result.getData();
                    mzhongdiangongregisterActivity.updateUI(dataBean);
                } else {
                    mzhongdiangongregisterActivity.showToast("基本信息查询失败");
                }
            }

            @Override
            public void onError(Throwable e) {
                // The base handler runs first here, then the fixed network toast.
                super.onError(e);
                mzhongdiangongregisterActivity.showToast("网速慢,请检查网络");
            }
        }, uid);
    }
}
