/*
 * Wraps the registration screen's four server calls. Each method takes an Observable from the
 * injected ApiService, runs it on the RxJava io scheduler and delivers it on the Android main
 * thread to the caller's BaseSubsribe. The returned Subscription is the caller's handle for
 * unsubscribing; nothing here keeps or cancels it.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.register.api;

import com.zenvinia.gqy.meijielife.meijielife.data.api.ApiService;
import com.zenvinia.gqy.meijielife.meijielife.data.api.BaseSubsribe;
import com.zenvinia.gqy.meijielife.meijielife.model.IndustryListBean;
import com.zenvinia.gqy.meijielife.meijielife.model.IsFindTellBean;
import com.zenvinia.gqy.meijielife.meijielife.model.LoginBean;
import com.zenvinia.gqy.meijielife.meijielife.model.VerifyRegisterBean;

import java.util.HashMap;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class RegisterInteractorImpl implements RegisterInteractor {

    /**
     * Set once by the constructor and shared by all four calls. The class holds no other state, so
     * calls may overlap.
     */
    private final ApiService api;

    @Inject
    public RegisterInteractorImpl(ApiService myApi) {
        this.api = myApi;
    }

    @Override
    public Subscription isFindTell(BaseSubsribe<IsFindTellBean> subscriber, String tellNumber) {
        Observable<IsFindTellBean> data = api.isFindTell(tellNumber);
        // subscribeOn places the upstream work on io, and observeOn posts the subscriber's
        // callbacks to the main thread, so the subscriber may touch views directly.
        return data.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    @Override
    public Subscription selectIndustryList(BaseSubsribe<IndustryListBean> subscriber, int parentId) {
        Observable<IndustryListBean> data = api.selectIndustryList(parentId);
        return data.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    @Override
    public Subscription getVerifyCode(BaseSubsribe<VerifyRegisterBean> vertifyCodeBaseSubscribe,
                                      HashMap<String, String> verifyCodeParams) {
        // The params map is passed to the service unchanged; the caller decides which keys it
        // holds.
        Observable<VerifyRegisterBean> data = api.obtainVerifyCode(verifyCodeParams);
        return data.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(vertifyCodeBaseSubscribe);
    }

    @Override
    public Subscription gotoRegister(BaseSubsribe<LoginBean> registerApiSubscribe, HashMap<String, String> params) {
        Observable<LoginBean> data = api.obtainRegisterInfo(params);
        return data.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(registerApiSubscribe);
    }
}
