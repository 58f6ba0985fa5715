/*
 * Sends the login map through ApiService.obtainLoginInfo, running the request on the IO scheduler
 * and delivering LoginBean to the callback on the Android main thread. The returned Subscription
 * lets the caller cancel it.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.login.api;

import com.zenvinia.gqy.meijielife.meijielife.data.api.ApiService;
import com.zenvinia.gqy.meijielife.meijielife.data.api.BaseSubsribe;
import com.zenvinia.gqy.meijielife.meijielife.model.LoginBean;

import java.util.HashMap;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class LoginInteractorImpl implements LoginInteractor {

    private final ApiService api;

    @Inject
    public LoginInteractorImpl(ApiService myApi) {
        this.api = myApi;
    }

    @Override
    public Subscription gotoLogin(BaseSubsribe<LoginBean> callback, HashMap<String, String> map) {
        Observable<LoginBean> data = api.obtainLoginInfo(map);
        // Unsubscribing the returned Subscription stops any further delivery to the callback.
        return data.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callback);
    }
}
