/*
 * Loads lift-assistant data for a user through HomeInteractor and reports it to the
 * LiftAssistantActivity given to the constructor. Both request methods handle results the same
 * way. A successful response goes whole to showAdv. An unsuccessful one calls setPlot and then
 * shows a toast saying the community has no information. A request error shows a slow-network
 * toast before the base subscriber's own error handling runs.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.home.presenter;

import android.content.Context;
import android.util.Log;

import com.zenvinia.gqy.meijielife.meijielife.data.api.BaseSubsribe;
import com.zenvinia.gqy.meijielife.meijielife.model.LiftAssistantBean;
import com.zenvinia.gqy.meijielife.meijielife.ui.home.activity.LiftAssistantActivity;
import com.zenvinia.gqy.meijielife.meijielife.ui.home.api.HomeInteractor;

public class LiftAssistantActivityPresenter {
    private LiftAssistantActivity liftAssistantActivity;

    public LiftAssistantActivityPresenter(LiftAssistantActivity liftAssistantActivity) {
        this.liftAssistantActivity = liftAssistantActivity;
    }



    public void selectLiftAss(final Context mContext, HomeInteractor homeInteractor,String uid){
        homeInteractor.selectLiftAss(new BaseSubsribe<LiftAssistantBean>() {

            @Override
            public void onSuccess(LiftAssistantBean result) {
                if (result.isSuccess()) {

                    LiftAssistantBean liftAssistantBean = result;
                    Log.e("LiftAssistantBean", ""+liftAssistantBean.toString());
                    liftAssistantActivity.showAdv(liftAssistantBean);

                } else {

                    // setPlot runs before the toast on every unsuccessful response.
                    liftAssistantActivity.setPlot();
                    liftAssistantActivity.showToast("暂无本小区信息");
                }


            }

            @Override
            public void onError(Throwable e) {

                liftAssistantActivity.showToast("网速慢,请检查网络");
                super.onError(e);
            }
        },uid);

    }

    public void selectLiftAssNew(final Context mContext, HomeInteractor homeInteractor,String uid){
        // Same callbacks as selectLiftAss, but the data comes from the interactor's
        // selectLiftAssNew request.
        homeInteractor.selectLiftAssNew(new BaseSubsribe<LiftAssistantBean>() {
            @Override
            public void onSuccess(LiftAssistantBean result) {
                if (result.isSuccess()) {

                    LiftAssistantBean liftAssistantBean = result;
                    Log.e("LiftAssistantBean", ""+liftAssistantBean.toString());
                    liftAssistantActivity.showAdv(liftAssistantBean);

                } else {

                    liftAssistantActivity.setPlot();
                    liftAssistantActivity.showToast("暂无本小区信息");
                }
            }

            @Override
            public void onError(Throwable e) {

                // The toast is shown first, then the base class handles the error.
                liftAssistantActivity.showToast("网速慢,请检查网络");
                super.onError(e);
            }
        },uid);
    }
}
