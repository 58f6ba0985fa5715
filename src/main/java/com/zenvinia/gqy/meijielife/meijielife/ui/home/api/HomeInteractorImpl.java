/*
 * Home screen network calls: every method asks ApiService for an Observable and runs the request
 * on the io scheduler. Results go to the given BaseSubsribe on the Android main thread, and the
 * Subscription is returned so the caller can stop delivery with unsubscribe. The injected
 * ApiService is the only state kept. The calls do not depend on each other, so they may run in any
 * order or at the same time.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.home.api;

import com.zenvinia.gqy.meijielife.meijielife.data.api.ApiService;
import com.zenvinia.gqy.meijielife.meijielife.data.api.BaseSubsribe;
import com.zenvinia.gqy.meijielife.meijielife.model.BottomPicBean;
import com.zenvinia.gqy.meijielife.meijielife.model.FabuJiaohuanBean;
import com.zenvinia.gqy.meijielife.meijielife.model.IsRegisterBean;
import com.zenvinia.gqy.meijielife.meijielife.model.JiaohuanKongjianBean;
import com.zenvinia.gqy.meijielife.meijielife.model.LiftAssistantBean;
import com.zenvinia.gqy.meijielife.meijielife.model.MyOrderDelBean;
import com.zenvinia.gqy.meijielife.meijielife.model.NearByCheapBean;
import com.zenvinia.gqy.meijielife.meijielife.model.NewConvenienceBean;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.bean.PolyhuiIndexBean;
import com.zenvinia.gqy.meijielife.meijielife.model.SendCidBean;
import com.zenvinia.gqy.meijielife.meijielife.model.XiaoQuBean;

import java.util.HashMap;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class HomeInteractorImpl implements HomeInteractor {

    /**
     * The only state. It is injected once and shared by all methods.
     */
    private final ApiService api;

    /**
     * Dagger builds this class through this constructor, passing the app's ApiService.
     */
    @Inject
    public HomeInteractorImpl(ApiService myApi) {
        this.api = myApi;
    }

    @Override
    public Subscription registerShop(BaseSubsribe<IsRegisterBean> subsribe, String mobile) {
        Observable<IsRegisterBean> data = api.registerShop(mobile);
        // subscribeOn moves the request off the caller's thread. observeOn makes subsribe's
        // onNext, onError and onCompleted run on the main thread, where views may be touched.
        return data.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subsribe);
    }

    /**
     * The latitude and longitude map goes to ApiService unchanged; its keys and values are
     * whatever the caller put in.
     */
    @Override
    public Subscription newnearbycheapList(BaseSubsribe<NearByCheapBean> subsribe, HashMap<String, String> lngAndLat) {
        Observable<NearByCheapBean> data = api.newnearbycheapList(lngAndLat);
        return data.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subsribe);
    }

    /**
     * Takes a map with Object values, unlike the String-valued map of newnearbycheapList, so
     * values of mixed types can be sent.
     */
    @Override
    public Subscription isIn(BaseSubsribe<MyOrderDelBean> subsribe, HashMap<String, Object> tagValue) {
        Observable<MyOrderDelBean> data = api.isIn(tagValue);
        return data.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subsribe);
    }

    /**
     * Takes the same input and answers the same type as registerShop; only the ApiService call
     * differs, so one subscriber class can serve both.
     */
    @Override
    public Subscription shenheShops(BaseSubsribe<IsRegisterBean> subsribe, String mobile) {
        Observable<IsRegisterBean> data = api.shenheShops(mobile);
        return data.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subsribe);
    }

    @Override
    public Subscription consultingBianMin(BaseSubsribe<NewConvenienceBean> subsribe, String mobile) {
        Observable<NewConvenienceBean> data = api.consultingBianMin(mobile);
        return data.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subsribe);
    }

    @Override
    public Subscription selectShopXiaoQu(BaseSubsribe<XiaoQuBean> subsribe, String s) {
        Observable<XiaoQuBean> data = api.selectShopXiaoQu(s);
        return data.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subsribe);
    }

    @Override
    public Subscription selectJiaohuanKongjian(BaseSubsribe<JiaohuanKongjianBean> subsribe, HashMap<String, Object> objectHashMap) {
        Observable<JiaohuanKongjianBean> data = api.selectJiaohuanKongjian(objectHashMap);
        return data.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subsribe);
    }

    /**
     * selectLiftAssNew and selectLiftAss both take a schoolId string and answer LiftAssistantBean.
     * They differ only in which ApiService method is called.
     */
    @Override
    public Subscription selectLiftAssNew(BaseSubsribe<LiftAssistantBean> subsribe, String schoolId) {
        Observable<LiftAssistantBean> data = api.selectLiftAssNew(schoolId);
        return data.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subsribe);
    }

    @Override
    public Subscription selectLiftAss(BaseSubsribe<LiftAssistantBean> subsribe, String schoolId) {
        Observable<LiftAssistantBean> data = api.selectLiftAss(schoolId);
        return data.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subsribe);
    }

    /**
     * The cid string is sent as it is. Nothing is checked here, so an empty or null value reaches
     * ApiService.
     */
    @Override
    public Subscription sendCid(BaseSubsribe<SendCidBean> subsribe, String cid) {
        Observable<SendCidBean> data = api.sendCid(cid);
        return data.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subsribe);
    }

    @Override
    public Subscription selectRegisterNum(BaseSubsribe<FabuJiaohuanBean> subsribe, String uid) {
        Observable<FabuJiaohuanBean> data = api.selectRegisterNum(uid);
        return data.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subsribe);
    }

    /**
     * Answers NearByCheapBean like newnearbycheapList, but takes a single string instead of a map.
     */
    @Override
    public Subscription nearbycheapListMore(BaseSubsribe<NearByCheapBean> subsribe, String s) {
        Observable<NearByCheapBean> data = api.nearbycheapListMore(s);
        return data.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subsribe);
    }

    /**
     * type is passed straight through; no range is enforced here.
     */
    @Override
    public Subscription selectPolyhuiIndex(BaseSubsribe<PolyhuiIndexBean> subsribe, int type) {
        Observable<PolyhuiIndexBean> data = api.selectPolyhuiIndex(type);
        return data.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subsribe);
    }

    /**
     * As with every method here, an error from the request is delivered to subsribe's onError on
     * the main thread instead of being thrown to the caller.
     */
    @Override
    public Subscription selectBottomPic(BaseSubsribe<BottomPicBean> subsribe, HashMap<String, Object> objectHashMap) {
        Observable<BottomPicBean> data = api.selectBottomPic(objectHashMap);
        return data.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subsribe);
    }
}
