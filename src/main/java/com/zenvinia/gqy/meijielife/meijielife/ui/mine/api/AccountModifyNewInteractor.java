/*
 * Declares the account-editing calls. Each takes the subscriber that receives its typed result
 * bean and returns the rx Subscription, which the caller can unsubscribe to stop delivery. Request
 * data is passed as a keyed map, except for selectIndustryList, which takes only an int.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.mine.api;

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

public interface AccountModifyNewInteractor {

    /**
     * The map values are RequestBody rather than String, so the map can carry file content as well
     * as text parts; uploadFile takes the same kind of map.
     */
    Subscription modifyHead(BaseSubsribe<UserEditBean> subscriber, HashMap<String, RequestBody> param);

    Subscription modifyNikeName(BaseSubsribe<HeadBean> subscriber, HashMap<String, String> param);

    Subscription modifyTrade(BaseSubsribe<HeadBean> subscriber, HashMap<String, String> param);

    Subscription changeUserTel(BaseSubsribe<ChangeBindPhoneBean> subscriber, HashMap<String, String> param);

    Subscription changeGesturePwd(BaseSubsribe<UserEditBean> subscriber, HashMap<String, String> param);

    Subscription changePwd(BaseSubsribe<ChangePwdBean> subscriber, HashMap<String, String> param);

    /**
     * Unlike the string-map calls, params is typed Object, so its values need not be strings.
     */
    Subscription selectBottomPic(BaseSubsribe<BottomPicBean> subscriber, HashMap<String, Object> params);

    //查询行业
    Subscription selectIndustryList(BaseSubsribe<IndustryListBean> subscriber, int type);

    Subscription uploadFile(BaseSubsribe<UpadateBean> subscriber, HashMap<String, RequestBody> params);
}
