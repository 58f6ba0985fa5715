/*
 * Order actions over the ApiService. Each public method gets its Observable from the api and hands
 * it to the shared subscribe helper, which applies the io and main-thread schedulers and attaches
 * the caller's subscriber. The api field and the helper are protected, so subclasses can reuse
 * both without repeating the chain.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.mine.api;

import com.zenvinia.gqy.meijielife.meijielife.data.api.ApiService;
import com.zenvinia.gqy.meijielife.meijielife.data.api.BaseSubsribe;
import com.zenvinia.gqy.meijielife.meijielife.model.ModifyOrderStateBean;
import com.zenvinia.gqy.meijielife.meijielife.model.MyOrderDelBean;
import com.zenvinia.gqy.meijielife.meijielife.model.ShopOrderBean;

import java.util.HashMap;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class CancelOrderInteractorImpl implements CancelOrderInteractor {

    protected final ApiService api;

    @Inject
    public CancelOrderInteractorImpl(ApiService myApi) {
        this.api = myApi;
    }

    @Override
    public Subscription delOrder(BaseSubsribe<MyOrderDelBean> subscriber, HashMap<String, Object> param) {
        return subscribe(api.delOrder(param), subscriber);
    }

    @Override
    public Subscription queryShopOrder(BaseSubsribe<ShopOrderBean> subscriber, HashMap<String, Object> param) {
        return subscribe(api.queryShopOrder(param), subscriber);
    }

    @Override
    public Subscription updateOrderState(BaseSubsribe<ModifyOrderStateBean> subscriber, HashMap<String, Object> param) {
        return subscribe(api.updateOrderState(param), subscriber);
    }

    @Override
    public Subscription nvitationEvaluate(BaseSubsribe<MyOrderDelBean> subscriber, HashMap<String, Object> param) {
        return subscribe(api.nvitationEvaluate(param), subscriber);
    }

    /**
     * Generic, so one helper serves every result type, and the returned Subscription lets the
     * caller cancel delivery. Because the scheduler choice lives only here, changing it changes
     * all four calls and those of any subclass.
     */
    protected <T> Subscription subscribe(Observable<T> data, BaseSubsribe<T> callBack) {
        return data.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callBack);
    }
}
