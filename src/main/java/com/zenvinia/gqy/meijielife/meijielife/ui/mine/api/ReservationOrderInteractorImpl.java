package com.zenvinia.gqy.meijielife.meijielife.ui.mine.api;

import com.zenvinia.gqy.meijielife.meijielife.data.api.ApiService;
import com.zenvinia.gqy.meijielife.meijielife.data.api.BaseSubsribe;
import com.zenvinia.gqy.meijielife.meijielife.model.ModifyOrderStateBean;
import com.zenvinia.gqy.meijielife.meijielife.model.ShopOrderBean;

import java.util.HashMap;

import javax.inject.Inject;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ReservationOrderInteractorImpl implements ReservationOrderInteractor {

    private final ApiService api;

    @Inject
    public ReservationOrderInteractorImpl(ApiService myApi) {
        this.api = myApi;
    }

    @Override
    public Subscription queryShopOrder(BaseSubsribe<ShopOrderBean> callBack, HashMap<String, Object> paramsS) {
        return api.queryShopOrder(paramsS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callBack);
    }

    @Override
    public Subscription updateOrderState(BaseSubsribe<ModifyOrderStateBean> callBack, HashMap<String, Object> paramsS) {
        return api.updateOrderState(paramsS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callBack);
    }
}
