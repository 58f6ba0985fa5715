/*
 * Wraps each account call of the ApiService in the same chain: get the Observable, move the
 * subscription to the io scheduler, move delivery to the main thread, and subscribe the caller's
 * BaseSubsribe. Each method returns the Subscription, so the caller can unsubscribe, for example
 * when its screen closes, and stop receiving results. Apart from the injected ApiService the class
 * holds no state, so calls are independent of each other and may overlap.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.mine.api;

import com.zenvinia.gqy.meijielife.meijielife.data.api.ApiService;
import com.zenvinia.gqy.meijielife.meijielife.data.api.BaseSubsribe;
import com.zenvinia.gqy.meijielife.meijielife.model.BottomPicBean;
import com.zenvinia.gqy.meijielife.meijielife.model.ChangeBindPhoneBean;
import com.zenvinia.gqy.meijielife.meijielife.model.ChangePwdBean;
import com.zenvinia.gqy.meijielife.meijielife.model.HeadBean;
import com.zenvinia.gqy.meijielife.meijielife.model.IndustryListBean;
import com.zenvinia.gqy.meijielife.meijielife.model.UpadateBean;
import com.zenvinia.gqy.meijielife.meijielife.model.UserEditBean;

import java.util.HashMap;

import javax.inject.Inject;

import okhttp3.RequestBody;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Account edits of the settings screen over the ApiService: each call runs on the io scheduler and
 * reports on the main thread.
 */
public class AccountModifyNewInteractorImpl implements AccountModifyNewInteractor {

    /**
     * Injected once through the constructor and shared by every call.
     */
    private final ApiService api;

    @Inject
    public AccountModifyNewInteractorImpl(ApiService myApi) {
        this.api = myApi;
    }

    @Override
    public Subscription modifyHead(BaseSubsribe<UserEditBean> subscriber, HashMap<String, RequestBody> params) {
        // The map of RequestBody parts goes to the api unchanged; nothing is added or checked
        // here.
        Observable<UserEditBean> data = api.modifyHead(params);
        // subscribeOn(io) keeps the request off the main thread. observeOn(mainThread) delivers
        // results and errors on the main thread, so the subscriber can update views directly.
        // Without observeOn the callbacks would run on an io thread.
        return data.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    /**
     * Every method from here on repeats the same io and main-thread chain as modifyHead.
     */
    @Override
    public Subscription modifyNikeName(BaseSubsribe<HeadBean> subscriber, HashMap<String, String> params) {
        Observable<HeadBean> data = api.modifyNikeName(params);
        return data.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    @Override
    public Subscription modifyTrade(BaseSubsribe<HeadBean> subscriber, HashMap<String, String> params) {
        Observable<HeadBean> data = api.modifyTrade(params);
        return data.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    @Override
    public Subscription changeUserTel(BaseSubsribe<ChangeBindPhoneBean> subscriber, HashMap<String, String> params) {
        Observable<ChangeBindPhoneBean> data = api.changeUserTel(params);
        return data.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    @Override
    public Subscription changeGesturePwd(BaseSubsribe<UserEditBean> subscriber, HashMap<String, String> params) {
        // Makes the same server call as ChangeGesturePwdInteractorImpl.gotoChangeGesturePwd.
        Observable<UserEditBean> data = api.changeGesturePwd(params);
        return data.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    @Override
    public Subscription changePwd(BaseSubsribe<ChangePwdBean> subscriber, HashMap<String, String> params) {
        Observable<ChangePwdBean> data = api.changePwd(params);
        return data.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    @Override
    public Subscription selectBottomPic(BaseSubsribe<BottomPicBean> subscriber, HashMap<String, Object> params) {
        Observable<BottomPicBean> data = api.selectBottomPic(params);
        return data.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    @Override
    public Subscription selectIndustryList(BaseSubsribe<IndustryListBean> subscriber, int type) {
        // The only call here that takes a plain int instead of a map; the type is passed on
        // unchanged.
        Observable<IndustryListBean> data = api.selectIndustryList(type);
        return data.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    @Override
    public Subscription uploadFile(BaseSubsribe<UpadateBean> subscriber, HashMap<String, RequestBody> params) {
        // Like modifyHead, this takes RequestBody parts and passes them on untouched.
        Observable<UpadateBean> data = api.uploadFile(params);
        return data.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }
}
