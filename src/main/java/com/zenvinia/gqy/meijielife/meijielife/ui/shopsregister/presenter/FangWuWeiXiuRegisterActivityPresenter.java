/*
 * Handles a registration form that carries repair-specific fields (working, repair, repairtime)
 * alongside the usual shop details, for the current user. registerShop assembles these into a map,
 * shows a loading indicator and calls the interactor's registerFangWuWeiXiu. On success it shows a
 * confirmation dialog whose confirm button opens the next screen with mtype passed along as a
 * String. selectShopData fetches stored shop data for the same user and forwards it to the
 * activity's updateUI.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.shopsregister.presenter;

import android.content.Context;
import android.os.Handler;
import android.util.Log;

import com.zenvinia.gqy.meijielife.meijielife.R;
import com.zenvinia.gqy.meijielife.meijielife.base.AppApplication;
import com.zenvinia.gqy.meijielife.meijielife.data.api.BaseSubsribe;
import com.zenvinia.gqy.meijielife.meijielife.model.FangWuWeiXiuRegisterBean;
import com.zenvinia.gqy.meijielife.meijielife.model.ShopDataBean;
import com.zenvinia.gqy.meijielife.meijielife.ui.shopsregister.activity.FangWuWeiXiuRegisterActivity;
import com.zenvinia.gqy.meijielife.meijielife.ui.shopsregister.api.ShopRegisterInteractor;
import com.zenvinia.gqy.meijielife.meijielife.ui.shopsregister.event.FinishEvent;
import com.zenvinia.gqy.meijielife.meijielife.ui.shopsregister.vo.ShopRegisterVo;
import com.zenvinia.gqy.meijielife.meijielife.util.NavigationManager;
import com.zenvinia.gqy.meijielife.meijielife.view.dialog.DialogCreate;

import java.io.File;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class FangWuWeiXiuRegisterActivityPresenter {

    public static Handler mHandler;
    /**
     * The activity that receives every toast, dialog and updateUI call; it is set only in the
     * constructor.
     */
    private FangWuWeiXiuRegisterActivity fangWuWeiXiuRegisterActivity;

    public FangWuWeiXiuRegisterActivityPresenter(FangWuWeiXiuRegisterActivity accountMangerActivity) {
        fangWuWeiXiuRegisterActivity = accountMangerActivity;
    }

    public void registerShop(Context mContext, ShopRegisterInteractor interactor, List<File> cardphoto, List<File> shopphoto,
                             List<File> qualificationphoto, List<File> price, String surname, String name, String sex,
                             String shopname, String tel, String address, String latitude,
                             String longitude, String quarters, String working/*服务特长*/,String repair /*维修项目*/, String repairtime/*维修时间*/,
                             final String mtype, final String appraise, final int type, String writeaddress) {
        // Read from the stored user bean when the request is built and sent as the uid key.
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
        params.put("working", working);
        params.put("latitude", latitude);
        params.put("longitude", longitude);
        params.put("quarters", quarters);
        // This form sends starttime and endtime as empty strings; the time information it collects
        // goes under repairtime.
        params.put("starttime", "");
        params.put("endtime", "");
        // repairtime and repair are passed through as given, with no checks, next to working,
        // which holds the service specialities text.
        params.put("repairtime", repairtime);
        params.put("repair", repair);
        params.put("appraise", appraise);
        params.put("writeaddress", writeaddress);
        Log.e("msg", params.keySet().toString());
        // Dismissed again on success, on a false success flag, and on a network error.
        fangWuWeiXiuRegisterActivity.showLoad("");
        interactor.registerFangWuWeiXiu(new BaseSubsribe<FangWuWeiXiuRegisterBean>() {
            @Override
            public void onSuccess(FangWuWeiXiuRegisterBean result) {
                // A false flag shows the server's message from getMsg instead of a fixed text.
                if (result.isSuccess()) {
                    fangWuWeiXiuRegisterActivity.dismiss();
                    DialogCreate.createShopShenheDialog(fangWuWeiXiuRegisterActivity, R.layout.layout_shopregister_dialog, new DialogCreate.DialogOnclickListener() {
                        @Override
                        public void onConfirm() {
                            // The ShopRegisterVo gets the fixed value 301 with the caller's type,
                            // and mtype goes to startNurseNext as a separate String, so nothing is
                            // parsed when the user confirms.
                            NavigationManager.startNurseNext(fangWuWeiXiuRegisterActivity, new ShopRegisterVo(301,type), mtype);
                            fangWuWeiXiuRegisterActivity.finish();
                        }

                        @Override
                        public void cancel() {

                        }
                    });
                    // Posted right after the dialog is shown and before confirm or cancel, so
                    // subscribers always receive FinishEvent(true) once the registration succeeds.
                    EventBus.getDefault().post(new FinishEvent(true));
                } else {
                    fangWuWeiXiuRegisterActivity.dismiss();
                    fangWuWeiXiuRegisterActivity.showToast(result.getMsg());
                }
            }

            @Override
            public void onError(Throwable e) {
                fangWuWeiXiuRegisterActivity.dismiss();
                fangWuWeiXiuRegisterActivity.showToast("网速慢,请检查网络");
                // The loader is dismissed and the toast shown before the base subscriber handles
                // the error.
                super.onError(e);
            }
        }, params);
    }

    /**
     * Prefill request with no loading indicator, so neither callback needs to dismiss anything.
     */
    public void selectShopData(Context mContext, ShopRegisterInteractor interactor) {
        int uid = AppApplication.getInstance().getUserbean(mContext).getId();
        interactor.selectShopData(new BaseSubsribe<ShopDataBean>() {
            @Override
            public void onSuccess(ShopDataBean result) {
                if (result.isSuccess()) {
                    ShopDataBean.DataBean dataBean = result.getData();
                    // The DataBean from the response is given to updateUI as is; on a false flag
                    // only a fixed toast appears.
                    fangWuWeiXiuRegisterActivity.updateUI(dataBean);
                } else {
                    fangWuWeiXiuRegisterActivity.showToast("基本信息查询失败");
                }
            }

            @Override
            public void onError(Throwable e) {
                // Base handling runs first, then the network toast is shown.
                super.onError(e);
                fangWuWeiXiuRegisterActivity.showToast("网速慢,请检查网络");
            }
        }, uid);
    }

}
