/*
 * Declares the sharing screen's requests: two work on navigation entries and return
 * ShareNavigateBean, and one fetches a list as JiaohuanKongjianBean. Each takes a parameter map
 * and returns a Subscription the caller can cancel.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.home.api;

import com.zenvinia.gqy.meijielife.meijielife.data.api.BaseSubsribe;
import com.zenvinia.gqy.meijielife.meijielife.model.JiaohuanKongjianBean;
import com.zenvinia.gqy.meijielife.meijielife.model.ShareNavigateBean;

import java.util.HashMap;

import rx.Subscription;

public interface ShareFragmentInteractor {
    Subscription selectNavigateList(BaseSubsribe<ShareNavigateBean> subsribe,HashMap<String,Object> objectHashMap);
    Subscription sortShareNavigate(BaseSubsribe<ShareNavigateBean> subsribe, HashMap<String,Object> objectHashMap);
    Subscription selectLinlibang(BaseSubsribe<JiaohuanKongjianBean> subsribe, HashMap<String,Object> objectHashMap);
}
