/*
 * Declares four order calls: delete, query, state update and evaluation. Each takes a subscriber
 * for its result bean and an Object-valued parameter map, and returns the rx Subscription for that
 * call.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.mine.api;

import com.zenvinia.gqy.meijielife.meijielife.data.api.BaseSubsribe;
import com.zenvinia.gqy.meijielife.meijielife.model.ModifyOrderStateBean;
import com.zenvinia.gqy.meijielife.meijielife.model.MyOrderDelBean;
import com.zenvinia.gqy.meijielife.meijielife.model.ShopOrderBean;

import java.util.HashMap;

import rx.Subscription;

public interface CancelOrderInteractor {
    /**
     * delOrder and nvitationEvaluate both report through MyOrderDelBean, so one subscriber type
     * can handle either.
     */
    Subscription delOrder(BaseSubsribe<MyOrderDelBean> subscriber, HashMap<String, Object> param);

    Subscription queryShopOrder(BaseSubsribe<ShopOrderBean> subscriber, HashMap<String, Object> param);

    Subscription updateOrderState(BaseSubsribe<ModifyOrderStateBean> subscriber, HashMap<String, Object> param);

    Subscription nvitationEvaluate(BaseSubsribe<MyOrderDelBean> subscriber, HashMap<String, Object> param);

}
