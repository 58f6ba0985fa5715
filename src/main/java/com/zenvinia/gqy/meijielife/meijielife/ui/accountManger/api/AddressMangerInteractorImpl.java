/*
 * Each method turns one ApiService request into a running subscription and hands back the
 * Subscription. It takes the request's Observable, sets the threads, and subscribes the caller's
 * BaseSubsribe straight away. The caller keeps the returned Subscription and can unsubscribe from
 * it, after which no more results reach that subscriber. The methods share nothing but the
 * injected api field and keep no other state, so they can be called in any order and more than
 * once.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.accountManger.api;

import com.zenvinia.gqy.meijielife.meijielife.data.api.ApiService;
import com.zenvinia.gqy.meijielife.meijielife.data.api.BaseSubsribe;
import com.zenvinia.gqy.meijielife.meijielife.model.AddressBean;
import com.zenvinia.gqy.meijielife.meijielife.model.BottomPicBean;
import com.zenvinia.gqy.meijielife.meijielife.model.InsertAddressBean;

import java.util.HashMap;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Address list calls over the ApiService: each call runs on the io scheduler and reports on the
 * main thread.
 */
public class AddressMangerInteractorImpl implements AddressMangerInteractor {

    /**
     * Set once by the injecting constructor and only read afterwards.
     */
    private final ApiService api;

    /**
     * The dependency injector builds this with the ApiService; the class has no other constructor.
     */
    @Inject
    public AddressMangerInteractorImpl(ApiService myApi) {
        this.api = myApi;
    }

    @Override
    public Subscription obtainAddressListInfo(BaseSubsribe<AddressBean> subscriber, HashMap<String, String> map) {
        Observable<AddressBean> data = api.obtainAddressListInfo(map);
        // subscribeOn moves the subscription, and so the request, off the caller's thread.
        // observeOn sits after it in the chain, so the subscriber's onNext, onError and
        // onCompleted run on the main thread and may touch views.
        return data.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    @Override
    public Subscription deleteAddressList(BaseSubsribe<AddressBean> subscriber, HashMap<String, String> map) {
        Observable<AddressBean> data = api.deleteAddressList(map);
        return data.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    @Override
    public Subscription updateDefaultAddress(BaseSubsribe<AddressBean> subscriber, HashMap<String, String> map) {
        Observable<AddressBean> data = api.updateDefaultAddress(map);
        return data.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    @Override
    public Subscription insertAddressList(BaseSubsribe<InsertAddressBean> subscriber, HashMap<String, Object> map) {
        // Insert and modify take a HashMap<String, Object> and yield InsertAddressBean. The list,
        // delete and update-default calls take String-only maps and yield AddressBean.
        Observable<InsertAddressBean> data = api.insertAddressList(map);
        return data.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    @Override
    public Subscription intercalateDefaultAddress(BaseSubsribe<AddressBean> subscriber, String addressCode1, String addressCode2) {
        // The two address codes go to the api as separate arguments, in the order given.
        Observable<AddressBean> data = api.intercalateDefaultAddress(addressCode1, addressCode2);
        return data.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    @Override
    public Subscription modifyAddressList(BaseSubsribe<InsertAddressBean> subscriber, HashMap<String, Object> map) {
        Observable<InsertAddressBean> data = api.modifyAddressList(map);
        return data.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    @Override
    public Subscription selectBottomPic(BaseSubsribe<BottomPicBean> subscriber, HashMap<String, Object> map) {
        // Same threading as the address calls, but its result is a BottomPicBean.
        Observable<BottomPicBean> data = api.selectBottomPic(map);
        return data.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }
}
