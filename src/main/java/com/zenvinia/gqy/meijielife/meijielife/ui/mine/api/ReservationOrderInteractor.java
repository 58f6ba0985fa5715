/*
 * Declares the reservation-order calls: one query and one status update. Both take a parameter map
 * and a typed BaseSubsribe callback, and both return a cancellable Subscription.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.mine.api;

import com.zenvinia.gqy.meijielife.meijielife.data.api.BaseSubsribe;
import com.zenvinia.gqy.meijielife.meijielife.model.ModifyOrderStateBean;
import com.zenvinia.gqy.meijielife.meijielife.model.ShopOrderBean;

import java.util.HashMap;

public interface ReservationOrderInteractor {

    /**
     * 查询预约订单
     */
    rx.Subscription queryShopOrder(BaseSubsribe<ShopOrderBean> callBack, HashMap<String, Object> paramsS);

    /**
     * 修改预约订单状态
     */
    rx.Subscription updateOrderState(BaseSubsribe<ModifyOrderStateBean> callBack, HashMap<String, Object> paramsS);
}
