/*
 * Requests the nearby-discount list for PolyhuiActivity through HomeInteractor. It sends uid,
 * ismore and plot as a string map and receives a NearByCheapBean in a BaseSubsribe callback. The
 * activity passed to the constructor is kept in a field.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.home.presenter;

import android.content.Context;
import android.util.Log;

import com.zenvinia.gqy.meijielife.meijielife.data.api.BaseSubsribe;
import com.zenvinia.gqy.meijielife.meijielife.model.NearByCheapBean;
import com.zenvinia.gqy.meijielife.meijielife.model.NewNearByCheapBean;
import com.zenvinia.gqy.meijielife.meijielife.ui.home.activity.PolyhuiActivity;
import com.zenvinia.gqy.meijielife.meijielife.ui.home.api.HomeInteractor;

import java.util.HashMap;
import java.util.List;

public class PolyhuiActivityPresenter {
    private PolyhuiActivity polyhuiActivity;

    public PolyhuiActivityPresenter(PolyhuiActivity polyhuiActivity) {
        this.polyhuiActivity = polyhuiActivity;
    }

    public void newnearbycheapList(final Context mContext, HomeInteractor homeInteractor, String uid, String ismore, String plot) {
        // The three arguments go into the map as given; HashMap accepts null values, so a null
        // argument is sent as a null entry.
        HashMap<String, String> map = new HashMap<>();
        map.put("uid", uid);
        map.put("ismore", ismore);
        map.put("plot", plot);
        homeInteractor.newnearbycheapList(new BaseSubsribe<NearByCheapBean>() {
            @Override
            public void onSuccess(NearByCheapBean result) {
                // On success the reply is logged and its benefit list is read from getData(). No
                // branch here calls the activity, so neither a failed reply nor a network error
                // changes the screen.
                if (result.isSuccess()) {
                    Log.e("nearbycheapList", "" + result.toString());
                    List<NewNearByCheapBean> benefit = result.getData().benefit;

                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        }, map);
    }
}
