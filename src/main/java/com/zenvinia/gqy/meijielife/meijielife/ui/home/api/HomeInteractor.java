/*
 * Declares the home screen's remote requests, each taking a BaseSubsribe that receives one typed
 * result bean. Every method returns the Subscription of its request, which the caller keeps and
 * unsubscribes from to stop getting results. Query input is passed either as single strings or as
 * maps of parameter names to values.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.home.api;

import com.zenvinia.gqy.meijielife.meijielife.data.api.BaseSubsribe;
import com.zenvinia.gqy.meijielife.meijielife.model.BottomPicBean;
import com.zenvinia.gqy.meijielife.meijielife.model.FabuJiaohuanBean;
import com.zenvinia.gqy.meijielife.meijielife.model.IsRegisterBean;
import com.zenvinia.gqy.meijielife.meijielife.model.JiaohuanKongjianBean;
import com.zenvinia.gqy.meijielife.meijielife.model.LiftAssistantBean;
import com.zenvinia.gqy.meijielife.meijielife.model.MyOrderDelBean;
import com.zenvinia.gqy.meijielife.meijielife.model.NearByCheapBean;
import com.zenvinia.gqy.meijielife.meijielife.model.NewConvenienceBean;
import com.zenvinia.gqy.meijielife.meijielife.model.SendCidBean;
import com.zenvinia.gqy.meijielife.meijielife.model.XiaoQuBean;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.bean.PolyhuiIndexBean;

import java.util.HashMap;

import rx.Subscription;

public interface HomeInteractor {
    Subscription registerShop(BaseSubsribe<IsRegisterBean> subsribe, String mobile);

    /**
     * Takes its coordinates as a map of strings, unlike the other map methods, whose values are
     * Objects.
     */
    Subscription newnearbycheapList(BaseSubsribe<NearByCheapBean> subsribe, HashMap<String,String> lngAndLat);

    Subscription isIn(BaseSubsribe<MyOrderDelBean> subsribe, HashMap<String,Object> tagValue);

    Subscription shenheShops(BaseSubsribe<IsRegisterBean> subsribe, String mobile);

    Subscription consultingBianMin(BaseSubsribe<NewConvenienceBean> subsribe, String mobile);

    Subscription selectShopXiaoQu(BaseSubsribe<XiaoQuBean> subsribe, String s);

    Subscription selectJiaohuanKongjian(BaseSubsribe<JiaohuanKongjianBean> subsribe, HashMap<String,Object> objectHashMap);

    /**
     * Same input and result type as selectLiftAss below; the two are separate requests.
     */
    Subscription selectLiftAssNew(BaseSubsribe<LiftAssistantBean> subsribe, String schoolId);

    Subscription selectLiftAss(BaseSubsribe<LiftAssistantBean> subsribe, String schoolId);

    Subscription sendCid(BaseSubsribe<SendCidBean> subsribe, String cid);

    Subscription selectRegisterNum(BaseSubsribe<FabuJiaohuanBean> subsribe, String uid);

    /**
     * Uses the same NearByCheapBean result type as newnearbycheapList, but takes a single string
     * instead of a map.
     */
    Subscription nearbycheapListMore(BaseSubsribe<NearByCheapBean> subsribe, String s);

    /**
     * The type selector is an int here, unlike the string ids used by the other methods.
     */
    Subscription selectPolyhuiIndex(BaseSubsribe<PolyhuiIndexBean> subsribe, int type);
    Subscription selectBottomPic(BaseSubsribe<BottomPicBean> subsribe,HashMap<String,Object> objectHashMap);

}
