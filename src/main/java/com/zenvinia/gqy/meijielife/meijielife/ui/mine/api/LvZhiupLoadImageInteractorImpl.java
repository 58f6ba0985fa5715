/*
 * Two goods calls over the ApiService, query and delete, each using the same io and main-thread
 * chain. The interactor keeps no list of its own, so a fresh list after a delete comes only from
 * another queryGoods call.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.mine.api;

import com.zenvinia.gqy.meijielife.meijielife.data.api.ApiService;
import com.zenvinia.gqy.meijielife.meijielife.data.api.BaseSubsribe;
import com.zenvinia.gqy.meijielife.meijielife.model.FlowerGoodsBean;
import com.zenvinia.gqy.meijielife.meijielife.model.UpLoadGoogsBean;

import java.util.HashMap;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Lists and deletes the goods a plant shop has uploaded (io scheduler, results on the main
 * thread).
 */
public class LvZhiupLoadImageInteractorImpl implements LvZhiupLoadImageInteractor {

    private final ApiService api;

    @Inject
    public LvZhiupLoadImageInteractorImpl(ApiService myApi) {
        this.api = myApi;
    }

    @Override
    public Subscription delGoods(BaseSubsribe<UpLoadGoogsBean> subscriber, HashMap<String, Object> params) {
        // params goes to the api unchanged, and the result arrives on the main thread as an
        // UpLoadGoogsBean.
        Observable<UpLoadGoogsBean> data = api.delGoods(params);
        return data.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    @Override
    public Subscription queryGoods(BaseSubsribe<FlowerGoodsBean> subscriber, HashMap<String, Object> params) {
        // Same chain as delGoods but returning a FlowerGoodsBean; the Subscription lets the caller
        // stop delivery if the screen goes away.
        Observable<FlowerGoodsBean> data = api.queryGoods(params);
        return data.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }
}
