/*
 * Submits a nurse-type registration from NurseRegisterActivity and loads the user's saved shop
 * data into that screen. Both calls go through ShopRegisterInteractor with BaseSubsribe callbacks
 * and take the user id from AppApplication. The loading indicator is shown before submission and
 * closed in every callback branch. A successful submission shows the dialog from
 * DialogCreate.createShopShenheDialog and posts a FinishEvent. Confirming the dialog moves to the
 * next step only for some quarters values.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.shopsregister.presenter;

import android.content.Context;
import android.util.Log;

import com.zenvinia.gqy.meijielife.meijielife.R;
import com.zenvinia.gqy.meijielife.meijielife.base.AppApplication;
import com.zenvinia.gqy.meijielife.meijielife.data.api.BaseSubsribe;
import com.zenvinia.gqy.meijielife.meijielife.model.ChangeBindPhoneBean;
import com.zenvinia.gqy.meijielife.meijielife.model.ShopDataBean;
import com.zenvinia.gqy.meijielife.meijielife.ui.shopsregister.activity.NurseRegisterActivity;
import com.zenvinia.gqy.meijielife.meijielife.ui.shopsregister.api.ShopRegisterInteractor;
import com.zenvinia.gqy.meijielife.meijielife.ui.shopsregister.event.FinishEvent;
import com.zenvinia.gqy.meijielife.meijielife.ui.shopsregister.vo.ShopRegisterVo;
import com.zenvinia.gqy.meijielife.meijielife.util.NavigationManager;
import com.zenvinia.gqy.meijielife.meijielife.view.dialog.DialogCreate;

import java.io.File;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class NurseRegisterActivityPresenter {
    private NurseRegisterActivity nurseRegisterActivity;

    public NurseRegisterActivityPresenter(NurseRegisterActivity nurseRegisterActivity) {
        this.nurseRegisterActivity = nurseRegisterActivity;
    }

    /**
     * Collects the nurse form into the parameter map and sends it with gotoInsertShop. ishome is
     * sent, while type is kept only for the ShopRegisterVo built on confirm.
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
                               String constellation,
                               String hobby,
                               String kouwei,
                               String appraise,
                               String tel,
                               String address,
                               String jiguan,
                               String state,
                               String latitude,
                               String longitude, String mtype, int ishome, int type) {
        HashMap<String, Object> params = new HashMap<>();
        int id = AppApplication.getInstance().getUserbean(mContext).getId();

        // The server keys are sent exactly as spelled here. money is sent under price.
        params.put("surname", surname);
        params.put("name", name);
        params.put("sex", sex);
        params.put("quarters", quarters);
        params.put("appraise", appraise);
        params.put("birthday", birthday);
        params.put("constellation", constellation);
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
        params.put("hobby", hobby);
        params.put("mtype", mtype);
        params.put("kouwei", kouwei);
        // startTime, endTime, shopname, techang and writeaddress are always sent empty from this
        // screen.
        params.put("startTime", "");
        params.put("endTime", "");
        params.put("shopname", "");
        params.put("techang", "");
        params.put("ishome", ishome);
        params.put("writeaddress", "");
        // Only the request map's keys are written to the log at error level, never its values.
        Log.e("msg", params.keySet().toString());
        nurseRegisterActivity.showLoad("");
        interactor.gotoInsertShop(new BaseSubsribe<ChangeBindPhoneBean>() {
            @Override
            public void onSuccess(ChangeBindPhoneBean mresultBean) {
                // This bean's success flag is read through isSUCCESS, not isSuccess.
                if (mresultBean.isSUCCESS()) {
                    nurseRegisterActivity.dismiss();
                    DialogCreate.createShopShenheDialog(nurseRegisterActivity, R.layout.layout_shopregister_dialog, new DialogCreate.DialogOnclickListener() {
                        @Override
                        public void onConfirm() {

                            // quarters must parse as an integer when the user confirms. If it
                            // equals 102, onConfirm does nothing further and this activity stays
                            // open. Any other value, for example 101, opens the next step with the
                            // parsed mtype and type and then finishes this activity.
                            if (Integer.parseInt(quarters) != 102) {
                                NavigationManager.startNurseNext(nurseRegisterActivity, new ShopRegisterVo(Integer.parseInt(mtype), type));
                                nurseRegisterActivity.finish();
                            }
                        }


                        @Override
                        public void cancel() {

                        }
                    });
                    // This is posted as soon as the dialog appears, before the user confirms.
                    EventBus.getDefault().post(new FinishEvent(true));

                } else {
                    // A response with a false flag closes the indicator and shows a
                    // submission-failed toast.
                    nurseRegisterActivity.dismiss();
                    nurseRegisterActivity.showToast("注册提交失败");

                }
            }

            @Override
            public void onError(Throwable e) {
                // The indicator is closed and the toast shown before the base class sees the
                // error.
                nurseRegisterActivity.dismiss();
                nurseRegisterActivity.showToast("网速慢,请检查网络");
                super.onError(e);
            }
        }, params);
    }

    /**
     * Fetches the user's saved shop data by user id and passes the DataBean to updateUI. No
     * loading indicator is shown for this request.
     */
    public void selectShopData(Context mContext, ShopRegisterInteractor interactor) {
        Context context = mContext;
        int id = AppApplication.getInstance().getUserbean(context).getId();
        interactor.selectShopData(new BaseSubsribe<ShopDataBean>() {
            @Override
            public void onSuccess(ShopDataBean mDataBean) {
                if (mDataBean.isSuccess()) {
                    ShopDataBean.DataBean dataBean = mDataBean.getData();
                    nurseRegisterActivity.updateUI(dataBean);
                } else {
                    nurseRegisterActivity.showToast("基本信息查询失败");
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                nurseRegisterActivity.showToast("网速慢,请检查网络");
            }
        }, id);
    }


}
