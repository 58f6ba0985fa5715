package com.zenvinia.gqy.meijielife.meijielife.ui.mine.api;

import com.zenvinia.gqy.meijielife.meijielife.data.api.ApiService;
import com.zenvinia.gqy.meijielife.meijielife.data.api.BaseSubsribe;
import com.zenvinia.gqy.meijielife.meijielife.model.BottomPicBean;
import com.zenvinia.gqy.meijielife.meijielife.model.ModifyOrderStateBean;
import com.zenvinia.gqy.meijielife.meijielife.model.MyOrderBean;
import com.zenvinia.gqy.meijielife.meijielife.model.MyOrderDelBean;

import java.util.HashMap;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class MyOrderInteractorImpl implements MyOrderInteractor {

    private final ApiService api;

    @Inject
    public MyOrderInteractorImpl(ApiService myApi) {
        this.api = myApi;
    }

    @Override
    public Subscription queryOrder(BaseSubsribe<MyOrderBean> callBack, HashMap<String, Object> paramsS) {
        return subscribe(api.queryOrder(paramsS), callBack);
    }

    @Override
    public Subscription updateOrderState(BaseSubsribe<ModifyOrderStateBean> callBack, HashMap<String, Object> paramsS) {
        return subscribe(api.updateOrderState(paramsS), callBack);
    }

    @Override
    public Subscription commentOrder(BaseSubsribe<MyOrderDelBean> callBack, HashMap<String, Object> paramsS) {
        return subscribe(api.commentOrder(paramsS), callBack);
    }

    @Override
    public Subscription delOrder(BaseSubsribe<MyOrderDelBean> callBack, HashMap<String, Object> paramsS) {
        return subscribe(api.delOrder(paramsS), callBack);
    }

    @Override
    public Subscription cleanOrder(BaseSubsribe<MyOrderDelBean> callBack, HashMap<String, Object> paramsS) {
        return subscribe(api.cleanOrder(paramsS), callBack);
    }

    @Override
    public Subscription againOrder(BaseSubsribe<MyOrderDelBean> callBack, HashMap<String, Object> paramsS) {
        return subscribe(api.againOrder(paramsS), callBack);
    }

    @Override
    public Subscription selectBottomPic(BaseSubsribe<BottomPicBean> callBack, HashMap<String, Object> paramsS) {
        return subscribe(api.selectBottomPic(paramsS), callBack);
    }

    private <T> Subscription subscribe(Observable<T> data, BaseSubsribe<T> callBack) {
        return data.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callBack);
    }
}
