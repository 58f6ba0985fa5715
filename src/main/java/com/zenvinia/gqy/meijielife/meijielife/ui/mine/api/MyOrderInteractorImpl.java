/*
 * Order-list requests for the current user. Each method hands the service's Observable (first
 * argument) and the callback (second argument) to the superclass's subscribe helper and returns
 * what the helper returns. The api field is inherited, so this class keeps no state of its own.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.mine.api;

import com.zenvinia.gqy.meijielife.meijielife.data.api.ApiService;
import com.zenvinia.gqy.meijielife.meijielife.data.api.BaseSubsribe;
import com.zenvinia.gqy.meijielife.meijielife.model.BottomPicBean;
import com.zenvinia.gqy.meijielife.meijielife.model.MyOrderBean;
import com.zenvinia.gqy.meijielife.meijielife.model.MyOrderDelBean;

import java.util.HashMap;

import javax.inject.Inject;

import rx.Subscription;

/**
 * updateOrderState and delOrder come from CancelOrderInteractorImpl.
 */
public class MyOrderInteractorImpl extends CancelOrderInteractorImpl implements MyOrderInteractor {

    @Inject
    public MyOrderInteractorImpl(ApiService myApi) {
        // The superclass keeps the service; the api used below is that inherited field.
        super(myApi);
    }

    @Override
    public Subscription queryOrder(BaseSubsribe<MyOrderBean> callBack, HashMap<String, Object> paramsS) {
        // Pattern for all five methods: build the request from paramsS, then let the inherited
        // helper attach callBack and return its Subscription.
        return subscribe(api.queryOrder(paramsS), callBack);
    }

    @Override
    public Subscription commentOrder(BaseSubsribe<MyOrderDelBean> callBack, HashMap<String, Object> paramsS) {
        return subscribe(api.commentOrder(paramsS), callBack);
    }

    @Override
    public Subscription cleanOrder(BaseSubsribe<MyOrderDelBean> callBack, HashMap<String, Object> paramsS) {
        return subscribe(api.cleanOrder(paramsS), callBack);
    }

    @Override
    public Subscription againOrder(BaseSubsribe<MyOrderDelBean> callBack, HashMap<String, Object> paramsS) {
        return subscribe(api.againOrder(paramsS), callBack);
    }

    /**
     * Same service call as MyFabuInteractorImpl.selectBottomPic, but reached through the inherited
     * helper rather than an inline scheduler chain.
     */
    @Override
    public Subscription selectBottomPic(BaseSubsribe<BottomPicBean> callBack, HashMap<String, Object> paramsS) {
        return subscribe(api.selectBottomPic(paramsS), callBack);
    }
}
