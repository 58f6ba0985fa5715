/*
 * Declares the asynchronous requests behind the service listing and detail screens. Each method
 * takes a BaseSubsribe typed to the response bean it expects, plus a map of request parameters,
 * starts the request, and hands back the rx Subscription. Results and errors reach the caller
 * through the subscriber, not the return value. A caller therefore keeps the Subscription so it
 * can unsubscribe once its screen no longer wants the answer. The implementation,
 * LifeAndServiceInteractorImpl, is built around an ApiService, as its generated factory shows.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.jiazheng.api;

import com.zenvinia.gqy.meijielife.meijielife.data.api.BaseSubsribe;
import com.zenvinia.gqy.meijielife.meijielife.model.ActivityListBean;
import com.zenvinia.gqy.meijielife.meijielife.model.BaoJieBean;
import com.zenvinia.gqy.meijielife.meijielife.model.BaoMuBean;
import com.zenvinia.gqy.meijielife.meijielife.model.BaoMuDetailBean;
import com.zenvinia.gqy.meijielife.meijielife.model.BottomPicBean;
import com.zenvinia.gqy.meijielife.meijielife.model.CurtainBean;
import com.zenvinia.gqy.meijielife.meijielife.model.CurtainDetailBean;
import com.zenvinia.gqy.meijielife.meijielife.model.DuanTuYouDetailBean;
import com.zenvinia.gqy.meijielife.meijielife.model.DuanTuYouListBean;
import com.zenvinia.gqy.meijielife.meijielife.model.FamilyListBean;
import com.zenvinia.gqy.meijielife.meijielife.model.FangWuWeiXiuBean;
import com.zenvinia.gqy.meijielife.meijielife.model.FangWuWeiXiuDetailBean;
import com.zenvinia.gqy.meijielife.meijielife.model.FlowerBean;
import com.zenvinia.gqy.meijielife.meijielife.model.FlowerDetailBean;
import com.zenvinia.gqy.meijielife.meijielife.model.HuanBaoHuiShouBean;
import com.zenvinia.gqy.meijielife.meijielife.model.HuanBaoHuiShouDetailBean;
import com.zenvinia.gqy.meijielife.meijielife.model.JiaYongWeiXiuBean;
import com.zenvinia.gqy.meijielife.meijielife.model.LeisureTimeBean;
import com.zenvinia.gqy.meijielife.meijielife.model.LeisureTimeDetailBean;
import com.zenvinia.gqy.meijielife.meijielife.model.NearbyListBean;
import com.zenvinia.gqy.meijielife.meijielife.model.ReservationOrderBean;
import com.zenvinia.gqy.meijielife.meijielife.model.UnLockDataBean;
import com.zenvinia.gqy.meijielife.meijielife.model.WashBean;
import com.zenvinia.gqy.meijielife.meijielife.model.XingQuHuoDongDetailBean;
import com.zenvinia.gqy.meijielife.meijielife.model.XingQuHuoDongListBean;

import java.util.HashMap;

import rx.Subscription;

/**
 * Activity components expose this type through getHomeInteractor() and inject it into their
 * activities, so activities depend on the interface rather than on the ApiService-backed
 * implementation.
 */
public interface LifeAndServiceInteractor {

    /**
     * The first four methods take String-to-String parameter maps, so the caller must convert
     * every value to text first; the remaining methods accept Object values.
     */
    Subscription nearbyList(BaseSubsribe<NearbyListBean> subscriber,HashMap<String,String> map);

    Subscription familyList(BaseSubsribe<FamilyListBean> subscriber,HashMap<String,String> map);

    Subscription activityList(BaseSubsribe<ActivityListBean> subscriber,HashMap<String,String> map);

    /**
     * The outcome is delivered to the subscriber as a ReservationOrderBean; the returned
     * Subscription only controls whether that delivery still happens.
     */
    Subscription reservationOrder(BaseSubsribe<ReservationOrderBean> subscriber,HashMap<String,String> map);

    Subscription selectBottomPic(BaseSubsribe<BottomPicBean> subscriber,HashMap<String,Object> map);

    Subscription obtainJiaYongWeiXiuList(BaseSubsribe<JiaYongWeiXiuBean> subscriber,HashMap<String,Object> map);

    Subscription obtainJiaTingXiuXianList(BaseSubsribe<LeisureTimeBean> subscriber,HashMap<String,Object> map);

    Subscription obtainLvZhiXianHuaList(BaseSubsribe<FlowerBean> subscriber,HashMap<String,Object> map);

    Subscription obtainChuangLianBuYiList(BaseSubsribe<CurtainBean> subscriber,HashMap<String,Object> map);

    Subscription obtainKaiSuoList(BaseSubsribe<UnLockDataBean> subscriber,HashMap<String,Object> map);

    Subscription obtainBaoJieList(BaseSubsribe<BaoJieBean> subscriber,HashMap<String,Object> map);

    Subscription obtainHuanBaoHuiShouList(BaseSubsribe<HuanBaoHuiShouBean> subscriber,HashMap<String,Object> map);

    /**
     * This method and the next are a pair: the first delivers a BaoMuBean and the second a
     * BaoMuDetailBean. Each is a separate request, so fetching both means two subscriptions to
     * manage.
     */
    Subscription obtainShopDetailList(BaseSubsribe<BaoMuBean> subscriber,HashMap<String,Object> map);

    Subscription obtainShopDetailPicList(BaseSubsribe<BaoMuDetailBean> subscriber,HashMap<String,Object> map);

    Subscription obtainFangWuWeiXiuList(BaseSubsribe<FangWuWeiXiuBean> subscriber,HashMap<String,Object> map);

    /**
     * The list methods above and the detail methods below share one calling pattern; a list call
     * and its matching detail call are separate requests with separate subscriptions.
     */
    Subscription obtainXiyiList(BaseSubsribe<WashBean> subscriber,HashMap<String,Object> map);

    //家用维修详情
    Subscription obtainJiaYongWeiXiuDetail(BaseSubsribe<WashBean> subscriber,HashMap<String,Object> map);
    //家庭休闲详情
    Subscription obtainJiaTingXiuXianDetail(BaseSubsribe<LeisureTimeDetailBean> subscriber,HashMap<String,Object> map);
    //绿植鲜花详情
    Subscription obtainLvZhiXianHuaDetail(BaseSubsribe<FlowerDetailBean> subscriber,HashMap<String,Object> map);
    //房屋维修详情
    Subscription obtainFangWuWeiXiuDetail(BaseSubsribe<FangWuWeiXiuDetailBean> subscriber,HashMap<String,Object> map);
    //环保回收详情
    Subscription obtainHuanBaoHuiShouDetail(BaseSubsribe<HuanBaoHuiShouDetailBean> subscriber,HashMap<String,Object> map);
    //窗帘布艺
    Subscription obtainChuangLianBuYiDetail(BaseSubsribe<CurtainDetailBean> subscriber,HashMap<String,Object> hashMap);
    //兴趣活动
    Subscription obtainXingQuHuoDongList(BaseSubsribe<XingQuHuoDongListBean> subscriber,HashMap<String,Object> hashMap);
    Subscription obtainXingQuHuoDongDetail(BaseSubsribe<XingQuHuoDongDetailBean> subscriber,HashMap<String,Object> hashMap);

    //短途游
    Subscription selectDuanTuDetail(BaseSubsribe<DuanTuYouDetailBean> subscriber,HashMap<String,Object> hashMap);
    /**
     * Unlike the other categories, the two short-trip methods start with select and put the detail
     * method first; they follow the same subscriber-plus-map contract.
     */
    Subscription selectDuanTuList(BaseSubsribe<DuanTuYouListBean> subscriber,HashMap<String,Object> hashMap);

}
