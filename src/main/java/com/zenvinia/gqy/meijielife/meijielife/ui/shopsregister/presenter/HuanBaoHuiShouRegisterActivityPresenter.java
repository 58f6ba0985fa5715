/*
 * Submits a HuanBaoHuiShou registration form and loads the current user's saved details, reporting
 * both back to the bound HuanBaoHuiShouRegisterActivity. Both requests read the user id from
 * AppApplication's stored user bean rather than taking it from the caller. registerShop sends
 * string-keyed fields to ShopRegisterInteractor.registerHuanBaoHuiShou. A successful reply opens a
 * confirmation dialog whose confirm button continues through NavigationManager.startNurseNext, and
 * it also posts a FinishEvent on the default EventBus. selectShopData sends the id alone and hands
 * the returned data to updateUI.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.shopsregister.presenter;

import android.content.Context;
import android.util.Log;

import com.zenvinia.gqy.meijielife.meijielife.R;
import com.zenvinia.gqy.meijielife.meijielife.base.AppApplication;
import com.zenvinia.gqy.meijielife.meijielife.data.api.BaseSubsribe;
import com.zenvinia.gqy.meijielife.meijielife.model.HuanBaoRegisterBean;
import com.zenvinia.gqy.meijielife.meijielife.model.ShopDataBean;
import com.zenvinia.gqy.meijielife.meijielife.ui.shopsregister.activity.HuanBaoHuiShouRegisterActivity;
import com.zenvinia.gqy.meijielife.meijielife.ui.shopsregister.api.ShopRegisterInteractor;
import com.zenvinia.gqy.meijielife.meijielife.ui.shopsregister.event.FinishEvent;
import com.zenvinia.gqy.meijielife.meijielife.ui.shopsregister.vo.ShopRegisterVo;
import com.zenvinia.gqy.meijielife.meijielife.util.NavigationManager;
import com.zenvinia.gqy.meijielife.meijielife.view.dialog.DialogCreate;

import java.io.File;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class HuanBaoHuiShouRegisterActivityPresenter {
    private HuanBaoHuiShouRegisterActivity mhuanBaoHuiShouRegisterActivity;

    public HuanBaoHuiShouRegisterActivityPresenter(HuanBaoHuiShouRegisterActivity huanBaoHuiShouRegisterActivity) {
        this.mhuanBaoHuiShouRegisterActivity = huanBaoHuiShouRegisterActivity;
    }

    /**
     * 环保回收注册
     *
     * @param interactor
     * @param cardphoto
     * @param shopphoto
     * @param qualificationphoto
     * @param name
     * @param tel
     * @param address
     * @param mtype
     * @param type
     */
    public void registerShop(Context mContext, ShopRegisterInteractor interactor, List<File> cardphoto, List<File> shopphoto, List<File> qualificationphoto, String surname, String name, String sex,String shopname, String
            tel, String address, String latitude, String longitude, String quarters, final String mtype, String describe, final int type, String writeaddress) {
        // The uid is taken from the stored user, not a parameter, and is boxed into the
        // Object-valued map as an Integer.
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
        params.put("latitude", latitude);
        params.put("longitude", longitude);
        params.put("quarters", quarters);
        params.put("appraise", "");
        params.put("describe", describe);
        params.put("writeaddress", writeaddress);
        // Only the key names are logged, not the entered values.
        Log.e("msg", params.keySet().toString());
        mhuanBaoHuiShouRegisterActivity.showLoad("");
        interactor.registerHuanBaoHuiShou(new BaseSubsribe<HuanBaoRegisterBean>() {
            @Override
            public void onSuccess(HuanBaoRegisterBean result) {
                if (result.isSuccess()) {
                    // dismiss runs in both branches of the result check and in onError, so the
                    // loading indicator is cleared on every outcome.
                    mhuanBaoHuiShouRegisterActivity.dismiss();
                    DialogCreate.createShopShenheDialog(mhuanBaoHuiShouRegisterActivity, R.layout.layout_shopregister_dialog, new DialogCreate.DialogOnclickListener() {
                        @Override
                        public void onConfirm() {
                            // mtype and type are final so these nested anonymous classes can
                            // capture them; 402 is the first ShopRegisterVo value and type the
                            // second.
                            NavigationManager.startNurseNext(mhuanBaoHuiShouRegisterActivity, new ShopRegisterVo(402, type), mtype);
                            // The activity finishes only when the dialog is confirmed; cancel does
                            // nothing and leaves it open.
                            mhuanBaoHuiShouRegisterActivity.finish();
                        }

                        @Override
                        public void cancel() {

                        }
                    });
                    // The FinishEvent is posted as soon as the dialog is created, without waiting
                    // for confirm, so subscribers react once registration succeeds.
                    EventBus.getDefault().post(new FinishEvent(true));
                } else {
                    mhuanBaoHuiShouRegisterActivity.dismiss();
                    mhuanBaoHuiShouRegisterActivity.showToast("注册失败");
                }

            }

            @Override
            public void onError(Throwable e) {
                mhuanBaoHuiShouRegisterActivity.dismiss();
                mhuanBaoHuiShouRegisterActivity.showToast("网速慢,请检查网络");
                super.onError(e);

            }
        }, params);
    }

    /**
     * 查询基本信息
     *
     * @param interactor
     */
    public void selectShopData(Context mContext, ShopRegisterInteractor interactor) {
        // Looks up details for the stored user's id; no loading indicator is shown for this
        // request.
        int uid = AppApplication.getInstance().getUserbean(mContext).getId();
        interactor.selectShopData(new BaseSubsribe<ShopDataBean>() {
            @Override
            public void onSuccess(ShopDataBean result) {
                if (result.isSuccess()) {
                    ShopDataBean.DataBean dataBean = result.getData();
                    // Only the DataBean part of the result reaches updateUI; a failed result gets
                    // a toast and no UI update.
                    mhuanBaoHuiShouRegisterActivity.updateUI(dataBean);
                } else {
                    mhuanBaoHuiShouRegisterActivity.showToast("基本信息查询失败");
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                mhuanBaoHuiShouRegisterActivity.showToast("网速慢,请检查网络");

            }
        }, uid);

    }
}
