/*
 * Declares the registration screen's network calls: checking a phone number, listing industries
 * under a parent id, requesting a verification code and submitting registration. Each takes a
 * BaseSubsribe for the typed result and returns an rx Subscription the caller can unsubscribe from
 * to stop receiving that result.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.register.api;

import com.zenvinia.gqy.meijielife.meijielife.data.api.BaseSubsribe;
import com.zenvinia.gqy.meijielife.meijielife.model.IndustryListBean;
import com.zenvinia.gqy.meijielife.meijielife.model.IsFindTellBean;
import com.zenvinia.gqy.meijielife.meijielife.model.LoginBean;
import com.zenvinia.gqy.meijielife.meijielife.model.VerifyRegisterBean;

import java.util.HashMap;

import rx.Subscription;

public interface RegisterInteractor {
    Subscription isFindTell(BaseSubsribe<IsFindTellBean> mIsClickCollectionBeanBaseSubsribe,String  tellNumber);
    Subscription selectIndustryList(BaseSubsribe<IndustryListBean> mIsClickCollectionBeanBaseSubsribe, int parentId);
    Subscription getVerifyCode(BaseSubsribe<VerifyRegisterBean> vertifyCodeBaseSubscribe, HashMap<String, String>
            verifyCodeParams);

    Subscription gotoRegister(BaseSubsribe<LoginBean> registerApiSubscribe, HashMap<String, String> params);

}
