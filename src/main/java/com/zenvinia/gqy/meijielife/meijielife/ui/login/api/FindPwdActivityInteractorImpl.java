/*
 * Sends two ApiService requests and delivers each reply to the caller's BaseSubsribe: isFindTell
 * takes a phone string and findPwd takes a parameter map. Both follow one pattern. They build the
 * Observable, run it on the IO scheduler, observe it on the Android main thread, and return the
 * Subscription so the caller can cancel it.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.login.api;

import com.zenvinia.gqy.meijielife.meijielife.data.api.ApiService;
import com.zenvinia.gqy.meijielife.meijielife.data.api.BaseSubsribe;
import com.zenvinia.gqy.meijielife.meijielife.model.ChangePwdBean;
import com.zenvinia.gqy.meijielife.meijielife.model.IsFindTellBean;

import java.util.HashMap;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class FindPwdActivityInteractorImpl implements FindPwdActivityInteractor {

    private final ApiService api;

    @Inject
    public FindPwdActivityInteractorImpl(ApiService myApi) {
        this.api = myApi;
    }

    @Override
    public Subscription isFindTell(BaseSubsribe<IsFindTellBean> callback, String tel) {
        Observable<IsFindTellBean> data = api.isFindTell(tel);
        // The request runs off the main thread while the callback may touch views, which is why
        // two schedulers are set.
        return data.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callback);
    }

    @Override
    public Subscription findPwd(BaseSubsribe<ChangePwdBean> callback, HashMap<String, String> map) {
        Observable<ChangePwdBean> data = api.findPwd(map);
        return data.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callback);
    }
}
