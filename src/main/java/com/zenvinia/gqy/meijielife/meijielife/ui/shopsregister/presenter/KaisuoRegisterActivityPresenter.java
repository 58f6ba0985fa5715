/*
 * Submits a shop registration from KaisuoRegisterActivity and loads the user's existing shop data
 * back into that screen. Both requests go through a ShopRegisterInteractor with a BaseSubsribe
 * callback. The callbacks drive the one activity held by this presenter: the loading indicator,
 * toasts, the dialog from DialogCreate.createShopShenheDialog and navigation. On each call the
 * user id is read from AppApplication's user bean, so a user must be stored before either method
 * runs. A successful registration posts a FinishEvent, and confirming the dialog opens the next
 * registration step and finishes this activity.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.shopsregister.presenter;

import android.content.Context;
import android.util.Log;

import com.zenvinia.gqy.meijielife.meijielife.R;
import com.zenvinia.gqy.meijielife.meijielife.base.AppApplication;
import com.zenvinia.gqy.meijielife.meijielife.data.api.BaseSubsribe;
import com.zenvinia.gqy.meijielife.meijielife.model.ShopDataBean;
import com.zenvinia.gqy.meijielife.meijielife.model.UnLockRegisterBean;
import com.zenvinia.gqy.meijielife.meijielife.ui.shopsregister.activity.KaisuoRegisterActivity;
import com.zenvinia.gqy.meijielife.meijielife.ui.shopsregister.api.ShopRegisterInteractor;
import com.zenvinia.gqy.meijielife.meijielife.ui.shopsregister.event.FinishEvent;
import com.zenvinia.gqy.meijielife.meijielife.ui.shopsregister.vo.ShopRegisterVo;
import com.zenvinia.gqy.meijielife.meijielife.util.NavigationManager;
import com.zenvinia.gqy.meijielife.meijielife.view.dialog.DialogCreate;

import java.io.File;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class KaisuoRegisterActivityPresenter {
    /**
     * Set once in the constructor and used by every callback to show loading, toasts, the dialog
     * and fetched data.
     */
    private KaisuoRegisterActivity mkaisuoRegisterActivity;

    public KaisuoRegisterActivityPresenter(KaisuoRegisterActivity mkaisuoRegisterActivity) {
        this.mkaisuoRegisterActivity = mkaisuoRegisterActivity;
    }


    /**
     * Puts the form values into a flat string-keyed map and sends it with registerKaisuo. The type
     * argument is not sent; it is only carried into the ShopRegisterVo built when the dialog is
     * confirmed.
     */
    public void registerKaisuo(Context mContext, ShopRegisterInteractor interactory,
                               List<File> cardphoto, List<File> shopphoto,
                               List<File> qualificationphoto,
                               List<File> price,
                               String surname,
                               String name,
                               String sex,
                               String shopname,
                               String tel,
                               String address,
                               String appraise,
                               String latitude,
                               String longitude,
                               String quarters,
                               String mtype,
                               int type,
                               String writeaddress) {
        Context context = mContext;
        HashMap<String, Object> params = new HashMap<>();
        // getUserbean must return a bean, because getId is called on it directly; if it returned
        // null, a NullPointerException would be thrown before any request is built.
        int id = AppApplication.getInstance().getUserbean(context).getId();
        params.put("uid", id);

        params.put("mtype", mtype);
        params.put("surname", surname);
        params.put("name", name);
        params.put("sex", sex);
        params.put("shopname", shopname);
        params.put("tel", tel);
        params.put("address", address);
        params.put("quarters", quarters);
        params.put("longitude", longitude);
        params.put("latitude", latitude);
        // This screen always sends starttime and endtime as empty strings.
        params.put("starttime", "");
        params.put("endtime", "");
        params.put("appraise", appraise);
        params.put("writeaddress", writeaddress);
        Log.e("msg", params.keySet().toString());
        // The loading indicator is shown here and dismissed on success, failure and error.
        mkaisuoRegisterActivity.showLoad("");
        interactory.registerKaisuo(new BaseSubsribe<UnLockRegisterBean>() {
            @Override
            public void onSuccess(UnLockRegisterBean unLockRegisterBean) {
                // A response counts as a success only when isSuccess is true; any other response
                // closes the indicator and shows a registration-failed toast.
                if (unLockRegisterBean.isSuccess()) {
                    mkaisuoRegisterActivity.dismiss();
                    DialogCreate.createShopShenheDialog(mkaisuoRegisterActivity, R.layout.layout_shopregister_dialog, new DialogCreate.DialogOnclickListener() {
                        @Override
                        public void onConfirm() {
                            // mtype must be a decimal integer string, for example "3" becomes 3. A
                            // non-numeric mtype throws NumberFormatException here, when the user
                            // confirms, not when the request is sent.
                            NavigationManager.startNurseNext(mkaisuoRegisterActivity, new ShopRegisterVo(Integer.parseInt(mtype), type));
                            mkaisuoRegisterActivity.finish();
                        }

                        @Override
                        public void cancel() {

                        }
                    });
                    // This is posted right after the dialog is shown, not after confirmation, so
                    // subscribers receive FinishEvent(true) even if the user never taps confirm.
                    EventBus.getDefault().post(new FinishEvent(true));
                } else {
                    mkaisuoRegisterActivity.dismiss();
                    mkaisuoRegisterActivity.showToast("注册失败");
                }
            }

            @Override
            public void onError(Throwable e) {
                // The indicator is closed and the network toast shown before the base class
                // handles the error.
                mkaisuoRegisterActivity.dismiss();
                mkaisuoRegisterActivity.showToast("网速慢,请检查网络");
                super.onError(e);
            }
        }, params);
    }

    /**
     * Fetches the user's existing shop data by user id and passes the DataBean to updateUI. No
     * loading indicator is shown for this request, and a failed response only produces a toast.
     */
    public void selectShopData(Context mContext, ShopRegisterInteractor interactor) {
        int id = AppApplication.getInstance().getUserbean(mContext).getId();
        interactor.selectShopData(new BaseSubsribe<ShopDataBean>() {
            @Override
            public void onSuccess(ShopDataBean mDataBean) {
                if (mDataBean.isSuccess()) {
                    ShopDataBean.DataBean dataBean = mDataBean.getData();
                    mkaisuoRegisterActivity.updateUI(dataBean);
                } else {
                    mkaisuoRegisterActivity.showToast("基本信息查询失败");
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                mkaisuoRegisterActivity.showToast("网速慢,请检查网络");
            }
        }, id);
    }


}
