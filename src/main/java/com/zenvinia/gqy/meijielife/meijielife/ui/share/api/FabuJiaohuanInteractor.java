/*
 * Declares a set of asynchronous requests, each taking a BaseSubsribe typed to the response bean
 * it receives and returning an rx Subscription. The caller can keep that Subscription to cancel
 * the request or stop receiving results. Most calls take their arguments as a string-keyed map. A
 * few instead take a single int.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.share.api;

import com.zenvinia.gqy.meijielife.meijielife.data.api.BaseSubsribe;
import com.zenvinia.gqy.meijielife.meijielife.model.AllDistrictBean;
import com.zenvinia.gqy.meijielife.meijielife.model.FabuJiaohuanBean;
import com.zenvinia.gqy.meijielife.meijielife.model.IndustryListBean;
import com.zenvinia.gqy.meijielife.meijielife.model.JiaohuanKongjianBean;
import com.zenvinia.gqy.meijielife.meijielife.model.JiaohuanKongjianUpdataBean;
import com.zenvinia.gqy.meijielife.meijielife.model.LinliComments;

import java.util.HashMap;

import okhttp3.RequestBody;

import rx.Subscription;

public interface FabuJiaohuanInteractor {
    /**
     * The map's keys and values go to the implementation unchecked here; their meaning is set by
     * the implementing class.
     */
    Subscription releaseLinli(BaseSubsribe<FabuJiaohuanBean> subscriber, HashMap<String, Object> params);

    Subscription selectLinlibang(BaseSubsribe<JiaohuanKongjianBean> subscriber, HashMap<String, Object> params);

    Subscription selectTechan(BaseSubsribe<JiaohuanKongjianBean> subscriber, HashMap<String, Object> params);

    /**
     * Takes a single int in place of a parameter map.
     */
    Subscription selectIndustryList(BaseSubsribe<IndustryListBean> subscriber, int betweenlieid);

    Subscription updateLinli(BaseSubsribe<FabuJiaohuanBean> subscriber, HashMap<String, Object> params);

    Subscription selectUpdateFabu(BaseSubsribe<JiaohuanKongjianUpdataBean> subscriber, int id);

    /**
     * Unlike the other calls, the values are okhttp RequestBody parts rather than plain objects.
     */
    Subscription releaseShared(BaseSubsribe<FabuJiaohuanBean> subscriber, HashMap<String, RequestBody> params);

    Subscription selectJiaohuanKongjian(BaseSubsribe<JiaohuanKongjianBean> subscriber, HashMap<String, Object> params);

    Subscription linliComments(BaseSubsribe<FabuJiaohuanBean> subscriber, HashMap<String, Object> params);

    Subscription selectAllDistrict(BaseSubsribe<AllDistrictBean> subscriber, int districtId);

    Subscription replyComment(BaseSubsribe<AllDistrictBean> subscriber, HashMap<String, Object> params);

    Subscription linliSelectComments(BaseSubsribe<LinliComments> subscriber, HashMap<String, Object> params);
}
