package com.zenvinia.gqy.meijielife.meijielife.ui.login.api;

import com.zenvinia.gqy.meijielife.meijielife.data.api.BaseSubsribe;
import com.zenvinia.gqy.meijielife.meijielife.model.ChangePwdBean;
import com.zenvinia.gqy.meijielife.meijielife.model.IsFindTellBean;

import java.util.HashMap;

import rx.Subscription;

/**
 * Contract for the password-recovery screen's network calls; each method starts a request and
 * returns its Subscription so the caller can unsubscribe when the screen goes away.
 */
public interface FindPwdActivityInteractor {
    /**
     * 功能描述：是否找回密码
     *
     * @param callback 回调
     * @param tel      请求参数
     */
    Subscription isFindTell(BaseSubsribe<IsFindTellBean> callback, String tel);

    /**
     * 功能描述：修改密码
     *
     * @param callback 回调
     * @param map      请求参数
     */
    Subscription findPwd(BaseSubsribe<ChangePwdBean> callback, HashMap<String, String> map);

}
