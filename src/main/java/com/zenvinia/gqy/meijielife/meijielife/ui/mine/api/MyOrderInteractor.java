/*
 * Declares the asynchronous order operations for the user's orders. Each method takes a
 * BaseSubsribe typed to the bean it delivers and a map of request parameters. Each returns an
 * RxJava Subscription that the caller can unsubscribe to stop receiving the result.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.mine.api;

import com.zenvinia.gqy.meijielife.meijielife.data.api.BaseSubsribe;
import com.zenvinia.gqy.meijielife.meijielife.model.BottomPicBean;
import com.zenvinia.gqy.meijielife.meijielife.model.ModifyOrderStateBean;
import com.zenvinia.gqy.meijielife.meijielife.model.MyOrderBean;
import com.zenvinia.gqy.meijielife.meijielife.model.MyOrderDelBean;

import java.util.HashMap;

/**
 * Four of the seven methods use MyOrderDelBean as their response type, so one callback shape
 * serves all four. This interface does not fix which keys each parameter map must hold.
 */
public interface MyOrderInteractor {

    /**
     * 查询我的订单
     */
    rx.Subscription queryOrder(BaseSubsribe<MyOrderBean> callBack, HashMap<String,Object> paramsS);

    /**
     * 修改订单状态
     */
    rx.Subscription updateOrderState(BaseSubsribe<ModifyOrderStateBean> callBack, HashMap<String,Object> paramsS);

    /**
     * 评价
     */
    rx.Subscription commentOrder(BaseSubsribe<MyOrderDelBean> callBack, HashMap<String,Object> paramsS);

    /**
     * 删除订单
     */
    rx.Subscription delOrder(BaseSubsribe<MyOrderDelBean> callBack, HashMap<String,Object> paramsS);

    /**
     * 清空订单
     */
    rx.Subscription cleanOrder(BaseSubsribe<MyOrderDelBean> callBack, HashMap<String,Object> paramsS);

    /**
     * 再来一单
     */
    rx.Subscription againOrder(BaseSubsribe<MyOrderDelBean> callBack, HashMap<String,Object> paramsS);

    /**
     * 底部图片
     */
    rx.Subscription selectBottomPic(BaseSubsribe<BottomPicBean> callBack, HashMap<String,Object> paramsS);
}
