/*
 * Declares one call that changes the gesture password, taking string parameters and a subscriber
 * for UserEditBean, and returning its Subscription.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.mine.api;

import com.zenvinia.gqy.meijielife.meijielife.data.api.BaseSubsribe;
import com.zenvinia.gqy.meijielife.meijielife.model.UserEditBean;

import java.util.HashMap;

import rx.Subscription;

public interface ChangeGesturePwdInteractor {

    Subscription gotoChangeGesturePwd(BaseSubsribe<UserEditBean> subscriber, HashMap<String, String> param);
}
