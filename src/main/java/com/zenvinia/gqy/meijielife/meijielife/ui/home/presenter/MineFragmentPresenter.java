/*
 * Links MineFragment and HomeInteractor for the merchant flow. Both methods read the logged-in
 * user's id from AppApplication, send it as a string uid, and handle the IsRegisterBean reply
 * inside a BaseSubsribe callback. registerShop either passes the reply's data string back to the
 * fragment's shenheShops or starts merchant sign-up. shenheShops picks between a hint dialog and
 * the shop management screen. The fragment given to the constructor is the only state, used for
 * toasts and callbacks.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.home.presenter;

import android.content.Context;
import android.util.Log;

import com.zenvinia.gqy.meijielife.meijielife.base.AppApplication;
import com.zenvinia.gqy.meijielife.meijielife.data.api.BaseSubsribe;
import com.zenvinia.gqy.meijielife.meijielife.model.IsRegisterBean;
import com.zenvinia.gqy.meijielife.meijielife.ui.home.api.HomeInteractor;
import com.zenvinia.gqy.meijielife.meijielife.ui.home.fragment.MineFragment;
import com.zenvinia.gqy.meijielife.meijielife.util.DialogManager;
import com.zenvinia.gqy.meijielife.meijielife.util.NavigationManager;

public class MineFragmentPresenter {
    private MineFragment mineFragment;

    public MineFragmentPresenter(MineFragment mineFragment) {
        this.mineFragment = mineFragment;
    }

    public void registerShop(final Context mContext, HomeInteractor homeInteractor) {
        // The numeric id becomes text through String.valueOf, so an id of 42 is sent as "42".
        // shenheShops repeats the same lookup.
        String uid = String.valueOf(AppApplication.getInstance().getUserbean(mContext).getId());
        Log.e("msg", "tel=" + uid);
        homeInteractor.registerShop(new BaseSubsribe<IsRegisterBean>() {
            @Override
            public void onSuccess(IsRegisterBean result) {
                if (result.isSuccess()) {
                    Log.e("IsRegisterBean", "" + result.isSuccess());
                    Log.e("registerShop", result.getData());
                    // The data string of a successful reply is handed back to the fragment rather
                    // than acted on here.
                    mineFragment.shenheShops(result.getData());
                } else {//未注册商户
                    Log.e("startShangHu", result.getData());
                    mineFragment.showToast("未注册商户");
                    NavigationManager.startShangHu(mContext);
                }

            }

            @Override
            public void onError(Throwable e) {
                mineFragment.showToast("网速慢,请检查网络");

                super.onError(e);
            }
        }, uid);

    }

    public void shenheShops(final Context mContext, HomeInteractor homeInteractor, final String mtype) {
        String uid = String.valueOf(AppApplication.getInstance().getUserbean(mContext).getId());
        Log.e("msg", "tel=" + uid);
        homeInteractor.shenheShops(new BaseSubsribe<IsRegisterBean>() {
            @Override
            public void onSuccess(IsRegisterBean result) {
                // Only error_code 201 opens the hint dialog, with mtype passed along. Every other
                // code, whatever isSuccess reports, opens shop management with the same mtype.
                if (result.getError_code() == 201) {
                    DialogManager.createHintDialog(mContext, "资料正在审核中", mtype);
                } else {
                    NavigationManager.startShopManage(mContext, mtype);
                }
            }

            @Override
            public void onError(Throwable e) {
                mineFragment.showToast("网速慢,请检查网络");
                super.onError(e);
            }
        }, uid);

    }
}
