/*
 * Single-call interactor that wraps the api's changeGesturePwd in the io and main-thread chain and
 * hands the Subscription back to the caller.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.mine.api;

import com.zenvinia.gqy.meijielife.meijielife.data.api.ApiService;
import com.zenvinia.gqy.meijielife.meijielife.data.api.BaseSubsribe;
import com.zenvinia.gqy.meijielife.meijielife.model.UserEditBean;

import java.util.HashMap;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Saves the gesture password through the user edit call (io scheduler, result on the main thread).
 */
public class ChangeGesturePwdInteractorImpl implements ChangeGesturePwdInteractor {

    private final ApiService api;

    @Inject
    public ChangeGesturePwdInteractorImpl(ApiService myApi) {
        this.api = myApi;
    }

    @Override
    public Subscription gotoChangeGesturePwd(BaseSubsribe<UserEditBean> subscriber, HashMap<String, String> params) {
        Observable<UserEditBean> data = api.changeGesturePwd(params);
        // The call runs on the io scheduler and the subscriber gets the result on the main thread,
        // so it can touch views. Unsubscribing the returned Subscription stops delivery.
        return data.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }
}
