/*
 * Fetches the nearby-discount list for ZhouBianYouhuiActivity through HomeInteractor, sending uid,
 * ismore and plot as a string map. A successful reply's benefit list goes to the activity's
 * showAdv. A failed reply shows the server's message, and a network error shows a fixed toast
 * before the base handler runs.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.home.presenter;

import android.content.Context;
import android.util.Log;

import com.zenvinia.gqy.meijielife.meijielife.data.api.BaseSubsribe;
import com.zenvinia.gqy.meijielife.meijielife.model.NearByCheapBean;
import com.zenvinia.gqy.meijielife.meijielife.model.NewNearByCheapBean;
import com.zenvinia.gqy.meijielife.meijielife.ui.home.activity.ZhouBianYouhuiActivity;
import com.zenvinia.gqy.meijielife.meijielife.ui.home.api.HomeInteractor;

import java.util.HashMap;
import java.util.List;

public class ZhouBianYouhuiActivityPresenter {
    private ZhouBianYouhuiActivity zhouBianYouhuiActivity;

    public ZhouBianYouhuiActivityPresenter(ZhouBianYouhuiActivity zhouBianYouhuiActivity) {
        this.zhouBianYouhuiActivity = zhouBianYouhuiActivity;
    }

    public void newnearbycheapList(final Context mContext, HomeInteractor homeInteractor, String uid, String ismore, String plot) {
        HashMap<String, String> map = new HashMap<>();
        map.put("uid", uid);
        map.put("ismore", ismore);
        map.put("plot", plot);
        homeInteractor.newnearbycheapList(new BaseSubsribe<NearByCheapBean>() {
            @Override
            public void onSuccess(NearByCheapBean result) {
                // Only isSuccess picks the branch. On failure the toast text comes from getMsg, so
                // the user sees the server's own wording.
                if (result.isSuccess()) {
                    Log.e("nearbycheapList", "" + result.toString());
                    // benefit is read straight from getData(), so the successful reply is expected
                    // to carry a data object.
                    List<NewNearByCheapBean> dataBeanList = result.getData().benefit;
                    zhouBianYouhuiActivity.showAdv(dataBeanList);

                } else {
                    zhouBianYouhuiActivity.showToast(result.getMsg());
                }
            }

            @Override
            public void onError(Throwable e) {
                zhouBianYouhuiActivity.showToast("网速慢,请检查网络");
                super.onError(e);
            }
        }, map);

    }


}
