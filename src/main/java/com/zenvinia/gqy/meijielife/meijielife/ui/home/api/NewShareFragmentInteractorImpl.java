/*
 * Network calls for the newer share tab. Each of the three methods sends the caller's map to one
 * ApiService endpoint, runs the request on the io scheduler and delivers a JiaohuanKongjianBean to
 * the subscriber on the main thread. Each returns the Subscription so the caller can unsubscribe.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.home.api;

import com.zenvinia.gqy.meijielife.meijielife.data.api.ApiService;
import com.zenvinia.gqy.meijielife.meijielife.data.api.BaseSubsribe;
import com.zenvinia.gqy.meijielife.meijielife.model.JiaohuanKongjianBean;

import java.util.HashMap;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class NewShareFragmentInteractorImpl implements NewShareFragmentInteractor {

    private final ApiService api;

    @Inject
    public NewShareFragmentInteractorImpl(ApiService myApi) {
        this.api = myApi;
    }

    /**
     * Same body as HomeInteractorImpl.selectJiaohuanKongjian, so both interactors reach the same
     * ApiService call.
     */
    @Override
    public Subscription selectJiaohuanKongjian(BaseSubsribe<JiaohuanKongjianBean> subsribe, HashMap<String, Object> objectHashMap) {
        Observable<JiaohuanKongjianBean> data = api.selectJiaohuanKongjian(objectHashMap);
        return data.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subsribe);
    }

    /**
     * All three methods take the same argument type and answer the same type, so one subscriber
     * type can handle any of them; only the endpoint differs.
     */
    @Override
    public Subscription selectLinlibang(BaseSubsribe<JiaohuanKongjianBean> subsribe, HashMap<String, Object> objectHashMap) {
        Observable<JiaohuanKongjianBean> data = api.selectLinlibang(objectHashMap);
        return data.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subsribe);
    }

    @Override
    public Subscription selectTechan(BaseSubsribe<JiaohuanKongjianBean> subsribe, HashMap<String, Object> objectHashMap) {
        Observable<JiaohuanKongjianBean> data = api.selectTechan(objectHashMap);
        return data.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subsribe);
    }
}
