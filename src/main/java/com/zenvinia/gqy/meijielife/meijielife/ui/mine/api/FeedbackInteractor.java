/*
 * Declares one feedback call that takes string parameters and a FeedBackBean subscriber, and
 * returns the call's Subscription.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.mine.api;

import com.zenvinia.gqy.meijielife.meijielife.data.api.BaseSubsribe;
import com.zenvinia.gqy.meijielife.meijielife.model.FeedBackBean;

import java.util.HashMap;

import rx.Subscription;

public interface FeedbackInteractor {
    Subscription goToFeedBack(BaseSubsribe<FeedBackBean> subscriber, HashMap<String, String> param);
}
