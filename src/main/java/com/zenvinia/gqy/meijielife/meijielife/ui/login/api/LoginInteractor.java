/*
 * Declares the login request: the caller passes the request parameters and a BaseSubsribe
 * callback, and gets back an rx Subscription that it can unsubscribe.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.login.api;

import com.zenvinia.gqy.meijielife.meijielife.data.api.BaseSubsribe;
import com.zenvinia.gqy.meijielife.meijielife.model.LoginBean;

import java.util.HashMap;

import rx.Subscription;

public interface LoginInteractor {
    /**
     * 功能描述：登陆
     *
     * @param callback 回调
     * @param map      请求参数
     */
    Subscription gotoLogin(BaseSubsribe<LoginBean> callback, HashMap<String, String> map);
}
