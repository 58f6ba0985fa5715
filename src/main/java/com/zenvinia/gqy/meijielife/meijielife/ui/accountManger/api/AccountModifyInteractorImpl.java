package com.zenvinia.gqy.meijielife.meijielife.ui.accountManger.api;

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
 * Account edits over the ApiService: each call runs on the io scheduler and reports on the main
 * thread.
 */
public class AccountModifyInteractorImpl implements AccountModifyInteractor {

    private final ApiService api;

    @Inject
    public AccountModifyInteractorImpl(ApiService myApi) {
        this.api = myApi;
    }

    @Override
    public Subscription changePwd(BaseSubsribe<ChangePwdBean> subscriber, HashMap<String, String> map) {
        Observable<ChangePwdBean> data = api.changePwd(map);
        return data.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    @Override
    public Subscription modifyNikeName(BaseSubsribe<HeadBean> subscriber, HashMap<String, String> map) {
        Observable<HeadBean> data = api.modifyNikeName(map);
        return data.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    @Override
    public Subscription modifyTrade(BaseSubsribe<HeadBean> subscriber, HashMap<String, String> map) {
        Observable<HeadBean> data = api.modifyTrade(map);
        return data.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    @Override
    public Subscription modifyHead(BaseSubsribe<UserEditBean> subscriber, HashMap<String, RequestBody> map) {
        Observable<UserEditBean> data = api.modifyHead(map);
        return data.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    @Override
    public Subscription changeGesturePwd(BaseSubsribe<UserEditBean> subscriber, HashMap<String, String> map) {
        Observable<UserEditBean> data = api.changeGesturePwd(map);
        return data.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    @Override
    public Subscription changeUserTel(BaseSubsribe<ChangeBindPhoneBean> subscriber, HashMap<String, String> map) {
        Observable<ChangeBindPhoneBean> data = api.changeUserTel(map);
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
    public Subscription uploadFile(BaseSubsribe<UpadateBean> subscriber, HashMap<String, RequestBody> map) {
        Observable<UpadateBean> data = api.uploadFile(map);
        return data.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    @Override
    public Subscription selectBottomPic(BaseSubsribe<BottomPicBean> subscriber, HashMap<String, Object> map) {
        Observable<BottomPicBean> data = api.selectBottomPic(map);
        return data.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }
}
