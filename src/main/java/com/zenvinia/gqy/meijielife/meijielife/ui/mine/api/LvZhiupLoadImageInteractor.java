/*
 * Declares two goods calls: a delete that reports through UpLoadGoogsBean and a query that returns
 * FlowerGoodsBean. Each returns its Subscription.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.mine.api;

import com.zenvinia.gqy.meijielife.meijielife.data.api.BaseSubsribe;
import com.zenvinia.gqy.meijielife.meijielife.model.FlowerGoodsBean;
import com.zenvinia.gqy.meijielife.meijielife.model.UpLoadGoogsBean;

import java.util.HashMap;

import rx.Subscription;

public interface LvZhiupLoadImageInteractor {
    Subscription delGoods(BaseSubsribe<UpLoadGoogsBean> subscriber, HashMap<String, Object> param);

    Subscription queryGoods(BaseSubsribe<FlowerGoodsBean> subscriber, HashMap<String, Object> param);

}
