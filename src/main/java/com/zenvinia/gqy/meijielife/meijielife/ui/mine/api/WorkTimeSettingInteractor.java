/*
 * Declares two asynchronous calls for reading and saving cleaning work times. Each takes a
 * parameter map and a callback typed to its own response bean, and returns a cancellable
 * Subscription.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.mine.api;

import com.zenvinia.gqy.meijielife.meijielife.data.api.BaseSubsribe;
import com.zenvinia.gqy.meijielife.meijielife.model.BaoJieTimeBean;
import com.zenvinia.gqy.meijielife.meijielife.model.BaoJieTimeSettingBean;

import java.util.HashMap;

public interface WorkTimeSettingInteractor {

    /**
     * 查询保洁时间
     */
    rx.Subscription selectBaojieTime(BaseSubsribe<BaoJieTimeBean> callBack, HashMap<String, Object> paramsS);

    /**
     * 设置保洁时间
     */
    rx.Subscription settingBaojieTime(BaseSubsribe<BaoJieTimeSettingBean> callBack, HashMap<String, Object> paramsS);
}
