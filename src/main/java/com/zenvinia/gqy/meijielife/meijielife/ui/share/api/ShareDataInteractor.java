/*
 * Declares asynchronous requests that report to a BaseSubsribe typed to each response bean and
 * return an rx Subscription for cancelling. It repeats every call of FabuJiaohuanInteractor with
 * the same signatures and adds three more. Two of the additions are typed by explicit arguments:
 * praise takes ids and a count, and fabuXianZhiZuYong takes multipart parts. Most other calls take
 * a string-keyed parameter map.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.share.api;

import com.zenvinia.gqy.meijielife.meijielife.data.api.BaseSubsribe;
import com.zenvinia.gqy.meijielife.meijielife.model.AllDistrictBean;
import com.zenvinia.gqy.meijielife.meijielife.model.FabuJiaohuanBean;
import com.zenvinia.gqy.meijielife.meijielife.model.IndustryListBean;
import com.zenvinia.gqy.meijielife.meijielife.model.JiaohuanKongjianBean;
import com.zenvinia.gqy.meijielife.meijielife.model.JiaohuanKongjianUpdataBean;
import com.zenvinia.gqy.meijielife.meijielife.model.LikeBean;
import com.zenvinia.gqy.meijielife.meijielife.model.LinliComments;
import com.zenvinia.gqy.meijielife.meijielife.model.XianZhiZuYongBean;
import com.zenvinia.gqy.meijielife.meijielife.model.XianZhiZuYongListBean;

import java.util.HashMap;
import java.util.List;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import rx.Subscription;

public interface ShareDataInteractor {
    /**
     * Takes its inputs as typed arguments, two long ids and an int count, instead of a map.
     */
    Subscription praise(BaseSubsribe<LikeBean> subscriber, long ShareId, int likeSum, long userId);

    Subscription releaseLinli(BaseSubsribe<FabuJiaohuanBean> subscriber, HashMap<String, Object> params);

    Subscription selectLinlibang(BaseSubsribe<JiaohuanKongjianBean> subscriber, HashMap<String, Object> params);

    Subscription selectTechan(BaseSubsribe<JiaohuanKongjianBean> subscriber, HashMap<String, Object> params);

    Subscription selectIndustryList(BaseSubsribe<IndustryListBean> subscriber, int betweenlieid);

    Subscription updateLinli(BaseSubsribe<FabuJiaohuanBean> subscriber, HashMap<String, Object> params);

    Subscription selectUpdateFabu(BaseSubsribe<JiaohuanKongjianUpdataBean> subscriber, int id);

    /**
     * The map values are RequestBody parts, so callers must wrap each value before passing it.
     */
    Subscription releaseShared(BaseSubsribe<FabuJiaohuanBean> subscriber, HashMap<String, RequestBody> params);

    Subscription selectJiaohuanKongjian(BaseSubsribe<JiaohuanKongjianBean> subscriber, HashMap<String, Object> params);

    Subscription linliComments(BaseSubsribe<FabuJiaohuanBean> subscriber, HashMap<String, Object> params);

    Subscription selectAllDistrict(BaseSubsribe<AllDistrictBean> subscriber, int districtId);

    Subscription replyComment(BaseSubsribe<AllDistrictBean> subscriber, HashMap<String, Object> params);

    Subscription linliSelectComments(BaseSubsribe<LinliComments> subscriber, HashMap<String, Object> params);

    /**
     * Takes a ready-made list of okhttp multipart parts, so the caller builds every part,
     * including its form name, before calling.
     */
    Subscription fabuXianZhiZuYong(BaseSubsribe<XianZhiZuYongBean> subscriber, List<MultipartBody.Part> partList);
    /**
     * Answers with XianZhiZuYongListBean, driven by a plain parameter map.
     */
    Subscription selectXianZhiZuYongList(BaseSubsribe<XianZhiZuYongListBean> subscriber, HashMap<String, Object> params);

}
