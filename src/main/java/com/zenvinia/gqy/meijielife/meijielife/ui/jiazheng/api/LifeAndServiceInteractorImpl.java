/*
 * Wraps each ApiService call in the same RxJava chain: the request observable is subscribed on the
 * io scheduler, its result is delivered on the Android main thread, and the caller's BaseSubsribe
 * receives it. Every method subscribes before it returns, so calling it starts the work. The
 * returned Subscription is the caller's only handle for stopping delivery, for example when its
 * screen goes away. The class holds no state besides the injected service, so one instance can
 * serve any number of requests.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.jiazheng.api;

import com.zenvinia.gqy.meijielife.meijielife.data.api.ApiService;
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

import javax.inject.Inject;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * The methods differ only in endpoint, parameter map type and result bean; a new endpoint copies
 * the three-step chain unchanged.
 */
public class LifeAndServiceInteractorImpl implements LifeAndServiceInteractor {

    /**
     * Every request goes through this one service, and nothing in the class replaces it.
     */
    private final ApiService api;

    /**
     * Dagger builds this with whatever ApiService the graph binds, as the cleaning module's
     * interactor provider does.
     */
    @Inject
    public LifeAndServiceInteractorImpl(ApiService myApi) {
        this.api = myApi;
    }

    /**
     * Nearby list; the map values are strings, so callers pass every parameter already formatted
     * as text.
     */
    @Override
    public Subscription nearbyList(BaseSubsribe<NearbyListBean> subscriber, HashMap<String, String> map) {
        Observable<NearbyListBean> data = api.nearbyList(map);
        // Without observeOn, the subscriber's callbacks would run on the io thread, where views
        // can't be touched; subscribeOn moves the request itself off the main thread.
        return data.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    /**
     * Family list, with the same string-valued map as nearbyList.
     */
    @Override
    public Subscription familyList(BaseSubsribe<FamilyListBean> subscriber, HashMap<String, String> map) {
        Observable<FamilyListBean> data = api.familyList(map);
        return data.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    /**
     * Activity list; like every call here, its result arrives on the main thread.
     */
    @Override
    public Subscription activityList(BaseSubsribe<ActivityListBean> subscriber, HashMap<String, String> map) {
        Observable<ActivityListBean> data = api.activityList(map);
        return data.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    /**
     * Reservation order request; the outcome reaches the subscriber, not the caller, because the
     * method returns only the Subscription.
     */
    @Override
    public Subscription reservationOrder(BaseSubsribe<ReservationOrderBean> subscriber, HashMap<String, String> map) {
        Observable<ReservationOrderBean> data = api.reservationOrder(map);
        return data.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    /**
     * From here on the maps are Object-valued, so callers may put in values that are not strings;
     * how those values are encoded is up to ApiService.
     */
    @Override
    public Subscription selectBottomPic(BaseSubsribe<BottomPicBean> subscriber, HashMap<String, Object> map) {
        Observable<BottomPicBean> data = api.selectBottomPic(map);
        return data.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    /**
     * Delivers a JiaYongWeiXiuBean; its detail call is obtainJiaYongWeiXiuDetail, which takes the
     * same kind of map.
     */
    @Override
    public Subscription obtainJiaYongWeiXiuList(BaseSubsribe<JiaYongWeiXiuBean> subscriber, HashMap<String, Object> map) {
        Observable<JiaYongWeiXiuBean> data = api.obtainJiaYongWeiXiuList(map);
        return data.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    /**
     * Delivers a LeisureTimeBean; obtainJiaTingXiuXianDetail fetches the matching
     * LeisureTimeDetailBean.
     */
    @Override
    public Subscription obtainJiaTingXiuXianList(BaseSubsribe<LeisureTimeBean> subscriber, HashMap<String, Object> map) {
        Observable<LeisureTimeBean> data = api.obtainJiaTingXiuXianList(map);
        return data.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    /**
     * Delivers a FlowerBean; obtainLvZhiXianHuaDetail fetches the matching FlowerDetailBean.
     */
    @Override
    public Subscription obtainLvZhiXianHuaList(BaseSubsribe<FlowerBean> subscriber, HashMap<String, Object> map) {
        Observable<FlowerBean> data = api.obtainLvZhiXianHuaList(map);
        return data.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    /**
     * Delivers a CurtainBean; its detail call, obtainChuangLianBuYiDetail, names its map hashMap
     * but builds the same chain.
     */
    @Override
    public Subscription obtainChuangLianBuYiList(BaseSubsribe<CurtainBean> subscriber, HashMap<String, Object> map) {
        Observable<CurtainBean> data = api.obtainChuangLianBuYiList(map);
        return data.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    /**
     * Delivers an UnLockDataBean; this class has no detail call for this endpoint.
     */
    @Override
    public Subscription obtainKaiSuoList(BaseSubsribe<UnLockDataBean> subscriber, HashMap<String, Object> map) {
        Observable<UnLockDataBean> data = api.obtainKaiSuoList(map);
        return data.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    /**
     * Delivers a BaoJieBean; the cleaning module's provider returns this class as the screen's
     * LifeAndServiceInteractor.
     */
    @Override
    public Subscription obtainBaoJieList(BaseSubsribe<BaoJieBean> subscriber, HashMap<String, Object> map) {
        Observable<BaoJieBean> data = api.obtainBaoJieList(map);
        return data.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    /**
     * Delivers a HuanBaoHuiShouBean; obtainHuanBaoHuiShouDetail is its detail call.
     */
    @Override
    public Subscription obtainHuanBaoHuiShouList(BaseSubsribe<HuanBaoHuiShouBean> subscriber, HashMap<String, Object> map) {
        Observable<HuanBaoHuiShouBean> data = api.obtainHuanBaoHuiShouList(map);
        return data.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    /**
     * The result type is BaoMuBean, so the compiler requires a BaseSubsribe of that type here.
     */
    @Override
    public Subscription obtainShopDetailList(BaseSubsribe<BaoMuBean> subscriber, HashMap<String, Object> map) {
        Observable<BaoMuBean> data = api.obtainShopDetailList(map);
        return data.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    /**
     * The result type is BaoMuDetailBean, the counterpart of the BaoMuBean from
     * obtainShopDetailList.
     */
    @Override
    public Subscription obtainShopDetailPicList(BaseSubsribe<BaoMuDetailBean> subscriber, HashMap<String, Object> map) {
        Observable<BaoMuDetailBean> data = api.obtainShopDetailPicList(map);
        return data.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    /**
     * Delivers a FangWuWeiXiuBean; obtainFangWuWeiXiuDetail fetches the FangWuWeiXiuDetailBean.
     */
    @Override
    public Subscription obtainFangWuWeiXiuList(BaseSubsribe<FangWuWeiXiuBean> subscriber, HashMap<String, Object> map) {
        Observable<FangWuWeiXiuBean> data = api.obtainFangWuWeiXiuList(map);
        return data.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    /**
     * Delivers a WashBean, a type this class also uses for obtainJiaYongWeiXiuDetail.
     */
    @Override
    public Subscription obtainXiyiList(BaseSubsribe<WashBean> subscriber, HashMap<String, Object> map) {
        Observable<WashBean> data = api.obtainXiyiList(map);
        return data.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    /**
     * The result type is WashBean, so its subscriber has the same type as one written for
     * obtainXiyiList.
     */
    @Override
    public Subscription obtainJiaYongWeiXiuDetail(BaseSubsribe<WashBean> subscriber, HashMap<String, Object> map) {
        Observable<WashBean> data = api.obtainJiaYongWeiXiuDetail(map);
        return data.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    /**
     * Detail counterpart of obtainJiaTingXiuXianList; it delivers a LeisureTimeDetailBean.
     */
    @Override
    public Subscription obtainJiaTingXiuXianDetail(BaseSubsribe<LeisureTimeDetailBean> subscriber, HashMap<String, Object> map) {
        Observable<LeisureTimeDetailBean> data = api.obtainJiaTingXiuXianDetail(map);
        return data.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    /**
     * Detail counterpart of obtainLvZhiXianHuaList; it delivers a FlowerDetailBean.
     */
    @Override
    public Subscription obtainLvZhiXianHuaDetail(BaseSubsribe<FlowerDetailBean> subscriber, HashMap<String, Object> map) {
        Observable<FlowerDetailBean> data = api.obtainLvZhiXianHuaDetail(map);
        return data.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    /**
     * Detail counterpart of obtainFangWuWeiXiuList; it delivers a FangWuWeiXiuDetailBean.
     */
    @Override
    public Subscription obtainFangWuWeiXiuDetail(BaseSubsribe<FangWuWeiXiuDetailBean> subscriber, HashMap<String, Object> map) {
        Observable<FangWuWeiXiuDetailBean> data = api.obtainFangWuWeiXiuDetail(map);
        return data.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    /**
     * Detail counterpart of obtainHuanBaoHuiShouList; it delivers a HuanBaoHuiShouDetailBean.
     */
    @Override
    public Subscription obtainHuanBaoHuiShouDetail(BaseSubsribe<HuanBaoHuiShouDetailBean> subscriber, HashMap<String, Object> map) {
        Observable<HuanBaoHuiShouDetailBean> data = api.obtainHuanBaoHuiShouDetail(map);
        return data.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    /**
     * Detail counterpart of obtainChuangLianBuYiList; it delivers a CurtainDetailBean.
     */
    @Override
    public Subscription obtainChuangLianBuYiDetail(BaseSubsribe<CurtainDetailBean> subscriber, HashMap<String, Object> hashMap) {
        Observable<CurtainDetailBean> data = api.obtainChuangLianBuYiDetail(hashMap);
        return data.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    /**
     * Delivers an XingQuHuoDongListBean; obtainXingQuHuoDongDetail follows it with the detail
     * bean.
     */
    @Override
    public Subscription obtainXingQuHuoDongList(BaseSubsribe<XingQuHuoDongListBean> subscriber, HashMap<String, Object> hashMap) {
        Observable<XingQuHuoDongListBean> data = api.obtainXingQuHuoDongList(hashMap);
        return data.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    /**
     * Delivers an XingQuHuoDongDetailBean through the same io-to-main chain.
     */
    @Override
    public Subscription obtainXingQuHuoDongDetail(BaseSubsribe<XingQuHuoDongDetailBean> subscriber, HashMap<String, Object> hashMap) {
        Observable<XingQuHuoDongDetailBean> data = api.obtainXingQuHuoDongDetail(hashMap);
        return data.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    /**
     * Uses the select prefix like selectBottomPic, but builds the same chain as the obtain
     * methods; it delivers a DuanTuYouDetailBean.
     */
    @Override
    public Subscription selectDuanTuDetail(BaseSubsribe<DuanTuYouDetailBean> subscriber, HashMap<String, Object> hashMap) {
        Observable<DuanTuYouDetailBean> data = api.selectDuanTuDetail(hashMap);
        return data.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    /**
     * Like every method here, it returns at once, and the subscriber's callbacks arrive later on
     * the main thread with a DuanTuYouListBean.
     */
    @Override
    public Subscription selectDuanTuList(BaseSubsribe<DuanTuYouListBean> subscriber, HashMap<String, Object> hashMap) {
        Observable<DuanTuYouListBean> data = api.selectDuanTuList(hashMap);
        return data.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }
}
