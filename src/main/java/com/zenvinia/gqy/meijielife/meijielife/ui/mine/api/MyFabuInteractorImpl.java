/*
 * Each method turns one ApiService call into a running request. It takes the Observable the
 * service returns for the given parameter map, runs the work on the io scheduler, delivers results
 * on the Android main thread and subscribes the caller's BaseSubsribe to it. The returned
 * Subscription is the caller's only handle for stopping delivery, for example when a screen
 * closes. No state is shared beyond the injected service, so the methods can be called in any
 * order and any number of times.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.mine.api;

import com.zenvinia.gqy.meijielife.meijielife.data.api.ApiService;
import com.zenvinia.gqy.meijielife.meijielife.data.api.BaseSubsribe;
import com.zenvinia.gqy.meijielife.meijielife.model.BottomPicBean;
import com.zenvinia.gqy.meijielife.meijielife.model.JiaohuanKongjianBean;
import com.zenvinia.gqy.meijielife.meijielife.model.MyMessageBean;
import com.zenvinia.gqy.meijielife.meijielife.model.MyOrderDelBean;
import com.zenvinia.gqy.meijielife.meijielife.model.MyReleaseData;

import java.util.HashMap;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * My posts and my messages over the ApiService: list, delete and maintain a post, list messages;
 * io scheduler, results on the main thread.
 */
public class MyFabuInteractorImpl implements MyFabuInteractor {

    /**
     * The single ApiService every request goes through. It is set once by injection and never
     * reassigned, because the field is final.
     */
    private final ApiService api;

    /**
     * Injected constructor. The service is stored exactly as given.
     */
    @Inject
    public MyFabuInteractorImpl(ApiService myApi) {
        this.api = myApi;
    }

    @Override
    public Subscription myFabu(BaseSubsribe<JiaohuanKongjianBean> subscriber, HashMap<String, Object> params) {
        // The caller's params map is passed on as the same reference, not a copy. Changing it
        // afterwards here or in the caller touches the same map object.
        Observable<JiaohuanKongjianBean> data = api.myFabu(params);
        // subscribeOn chooses where the request runs and observeOn chooses where the subscriber's
        // callbacks run. Without observeOn the callbacks would arrive off the main thread, where
        // Android views must not be touched.
        return data.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    @Override
    public Subscription myMessage(BaseSubsribe<MyMessageBean> subscriber, HashMap<String, Object> params) {
        Observable<MyMessageBean> data = api.myMessage(params);
        return data.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    @Override
    public Subscription delectFabu(BaseSubsribe<MyOrderDelBean> subscriber, HashMap<String, Object> params) {
        // Same pipeline as myFabu; only the service call and the result type differ. Several
        // delete and maintain calls in this class share MyOrderDelBean as their reply type.
        Observable<MyOrderDelBean> data = api.delectFabu(params);
        return data.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    @Override
    public Subscription myNewFabu(BaseSubsribe<MyReleaseData> subscriber, HashMap<String, Object> params) {
        // Same chain, but the reply type is MyReleaseData rather than the JiaohuanKongjianBean of
        // myFabu.
        Observable<MyReleaseData> data = api.myNewFabu(params);
        return data.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    @Override
    public Subscription deleteCheweizushouFabu(BaseSubsribe<MyOrderDelBean> subscriber, HashMap<String, Object> params) {
        Observable<MyOrderDelBean> data = api.deleteCheweizushouFabu(params);
        return data.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    @Override
    public Subscription weihuFabu(BaseSubsribe<MyOrderDelBean> subscriber, HashMap<String, Object> params) {
        // The maintain call shares the delete calls' reply type, so one callback type can handle
        // both.
        Observable<MyOrderDelBean> data = api.weihuFabu(params);
        return data.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    @Override
    public Subscription deleteAixinFabu(BaseSubsribe<MyOrderDelBean> subscriber, HashMap<String, Object> params) {
        Observable<MyOrderDelBean> data = api.deleteAixinFabu(params);
        return data.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    @Override
    public Subscription deleteXianzhizuyongFabu(BaseSubsribe<MyOrderDelBean> subscriber, HashMap<String, Object> params) {
        Observable<MyOrderDelBean> data = api.deleteXianzhizuyongFabu(params);
        return data.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    @Override
    public Subscription selectBottomPic(BaseSubsribe<BottomPicBean> subscriber, HashMap<String, Object> params) {
        // The same request also exists in MyOrderInteractorImpl, where it goes through the
        // inherited subscribe helper instead of this inline chain.
        Observable<BottomPicBean> data = api.selectBottomPic(params);
        return data.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }
}
