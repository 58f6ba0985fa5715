/*
 * Single-call interactor wrapping the api's goToFeedBack. The params map is forwarded unchanged
 * and nothing is checked here.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.mine.api;

import com.zenvinia.gqy.meijielife.meijielife.data.api.ApiService;
import com.zenvinia.gqy.meijielife.meijielife.data.api.BaseSubsribe;
import com.zenvinia.gqy.meijielife.meijielife.model.FeedBackBean;

import java.util.HashMap;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Sends a feedback text to the server (io scheduler, result on the main thread).
 */
public class FeedbackInteractorImpl implements FeedbackInteractor {

    private final ApiService api;

    @Inject
    public FeedbackInteractorImpl(ApiService myApi) {
        this.api = myApi;
    }

    @Override
    public Subscription goToFeedBack(BaseSubsribe<FeedBackBean> subscriber, HashMap<String, String> params) {
        Observable<FeedBackBean> data = api.goToFeedBack(params);
        // The request runs on the io scheduler and the callbacks on the main thread. The returned
        // Subscription is the caller's handle for cancelling delivery, for example when the screen
        // closes.
        return data.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }
}
