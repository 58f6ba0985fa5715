/*
 * Runs the start-info request from ApiService and delivers the result to the caller's subscriber.
 * The network work runs on an RxJava IO thread and the callbacks arrive on the Android main
 * thread, so the subscriber can touch views.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.start.api;

import com.zenvinia.gqy.meijielife.meijielife.data.api.ApiService;
import com.zenvinia.gqy.meijielife.meijielife.data.api.BaseSubsribe;
import com.zenvinia.gqy.meijielife.meijielife.model.StartBean;

import java.util.HashMap;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class StartInteractorImpl implements StartInteractor {

    private final ApiService api;

    @Inject
    public StartInteractorImpl(ApiService myApi) {
        this.api = myApi;
    }

    @Override
    public Subscription gotoStart(BaseSubsribe<StartBean> subscriber, HashMap<String, String> params) {
        // The Observable is cold here; nothing goes to the server until subscribe is called below.
        Observable<StartBean> data = api.obtainStartInfo(params);
        // The returned Subscription lets the caller unsubscribe, for example when the screen
        // closes, so no late callback reaches a dead activity.
        return data.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }
}
