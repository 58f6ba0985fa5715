/*
 * Declares one request that takes string parameters and a StartBean subscriber, and returns an rx
 * Subscription the caller can unsubscribe.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.start.api;

import com.zenvinia.gqy.meijielife.meijielife.data.api.BaseSubsribe;
import com.zenvinia.gqy.meijielife.meijielife.model.StartBean;

import java.util.HashMap;

import rx.Subscription;

public interface StartInteractor {
    Subscription gotoStart(BaseSubsribe<StartBean> subscriber, HashMap<String, String> params);
}
