/*
 * Declares the account-editing network calls a presenter can start. Each method takes a
 * BaseSubsribe that receives the typed response bean, and returns the RxJava Subscription so the
 * caller can cancel the request by unsubscribing. Most calls send their form fields as a string
 * map. modifyHead and uploadFile send RequestBody values instead, and selectBottomPic sends an
 * Object map.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.accountManger.api;

import com.zenvinia.gqy.meijielife.meijielife.data.api.BaseSubsribe;
import com.zenvinia.gqy.meijielife.meijielife.model.BottomPicBean;
import com.zenvinia.gqy.meijielife.meijielife.model.ChangeBindPhoneBean;
import com.zenvinia.gqy.meijielife.meijielife.model.ChangePwdBean;
import com.zenvinia.gqy.meijielife.meijielife.model.HeadBean;
import com.zenvinia.gqy.meijielife.meijielife.model.IndustryListBean;
import com.zenvinia.gqy.meijielife.meijielife.model.UpadateBean;
import com.zenvinia.gqy.meijielife.meijielife.model.UserEditBean;

import java.util.HashMap;

import okhttp3.RequestBody;

import rx.Subscription;

public interface AccountModifyInteractor {
    Subscription changePwd(BaseSubsribe<ChangePwdBean> subsribe, HashMap<String, String> map);

    Subscription modifyNikeName(BaseSubsribe<HeadBean> subsribe, HashMap<String, String> map);

    Subscription modifyTrade(BaseSubsribe<HeadBean> subsribe, HashMap<String, String> map);

    /**
     * RequestBody values rather than strings let each map entry carry its own content type and
     * body.
     */
    Subscription modifyHead(BaseSubsribe<UserEditBean> subsribe, HashMap<String, RequestBody> map);

    Subscription changeGesturePwd(BaseSubsribe<UserEditBean> subsribe, HashMap<String, String> map);

    Subscription changeUserTel(BaseSubsribe<ChangeBindPhoneBean> subsribe, HashMap<String, String> map);

    /**
     * This is the only call here keyed by a plain int instead of a parameter map.
     */
    Subscription selectIndustryList(BaseSubsribe<IndustryListBean> subsribe, int parentId);

    Subscription uploadFile(BaseSubsribe<UpadateBean> subsribe, HashMap<String, RequestBody> map);

    Subscription selectBottomPic(BaseSubsribe<BottomPicBean> subscriber, HashMap<String, Object> map);
}
