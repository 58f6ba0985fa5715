/*
 * Declares one asynchronous flower-goods query selected by an int type; unsubscribing the returned
 * Subscription drops the result.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.mine.api;

import com.zenvinia.gqy.meijielife.meijielife.data.api.BaseSubsribe;
import com.zenvinia.gqy.meijielife.meijielife.model.FlowerGoodsSelectBean;

public interface PostTradeInteractor {

    /**
     * 花卉商品查询
     */
    rx.Subscription selectGoods(BaseSubsribe<FlowerGoodsSelectBean> callBack, int type);
}
