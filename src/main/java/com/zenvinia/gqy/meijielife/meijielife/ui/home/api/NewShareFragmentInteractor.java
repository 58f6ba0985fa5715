/*
 * Declares three map-driven list requests for a sharing screen. All three deliver a
 * JiaohuanKongjianBean to the subscriber, and each returns a Subscription the caller can cancel.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.home.api;

import com.zenvinia.gqy.meijielife.meijielife.data.api.BaseSubsribe;
import com.zenvinia.gqy.meijielife.meijielife.model.JiaohuanKongjianBean;

import java.util.HashMap;

import rx.Subscription;

public interface NewShareFragmentInteractor {

    Subscription selectJiaohuanKongjian(BaseSubsribe<JiaohuanKongjianBean> subsribe, HashMap<String, Object> objectHashMap);

    Subscription selectLinlibang(BaseSubsribe<JiaohuanKongjianBean> subsribe, HashMap<String,Object> objectHashMap);

    Subscription selectTechan(BaseSubsribe<JiaohuanKongjianBean> subsribe,HashMap<String,Object> objectHashMap);

}
