/*
 * Fetches the goods choices for posting a trade. selectGoods passes an int type straight to the
 * service, runs the call on the io scheduler and delivers FlowerGoodsSelectBean to the callback on
 * the main thread.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.mine.api;

import com.zenvinia.gqy.meijielife.meijielife.data.api.ApiService;
import com.zenvinia.gqy.meijielife.meijielife.data.api.BaseSubsribe;
import com.zenvinia.gqy.meijielife.meijielife.model.FlowerGoodsSelectBean;

import javax.inject.Inject;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class PostTradeInteractorImpl implements PostTradeInteractor {

    private final ApiService api;

    @Inject
    public PostTradeInteractorImpl(ApiService myApi) {
        this.api = myApi;
    }

    @Override
    public Subscription selectGoods(BaseSubsribe<FlowerGoodsSelectBean> callBack, int type) {
        // Unlike the map-based calls, the only input here is type. The returned Subscription lets
        // the caller cancel delivery.
        return api.selectGoods(type)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callBack);
    }
}
