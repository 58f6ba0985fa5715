/*
 * Wraps the shop registration, edit and lookup calls of the injected ApiService for the
 * presenters. Every method follows the same path: it takes the Observable from the matching
 * ApiService method, subscribes on the io scheduler, observes on the main thread and subscribes
 * the caller's BaseSubsribe. It returns the Subscription so the caller can unsubscribe when its
 * screen is gone. New registration calls take HashMap<String, Object> params. The modify calls and
 * registerXingQu take HashMap<String, RequestBody>, whose values the caller builds already
 * encoded. No method keeps any state besides api.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.shopsregister.api;

import com.zenvinia.gqy.meijielife.meijielife.data.api.ApiService;
import com.zenvinia.gqy.meijielife.meijielife.data.api.BaseSubsribe;
import com.zenvinia.gqy.meijielife.meijielife.model.ChangeBindPhoneBean;
import com.zenvinia.gqy.meijielife.meijielife.model.ChuangLianRegisterBean;
import com.zenvinia.gqy.meijielife.meijielife.model.DuanTuLineListBean;
import com.zenvinia.gqy.meijielife.meijielife.model.DuanTuYouBean;
import com.zenvinia.gqy.meijielife.meijielife.model.FabuJiaohuanBean;
import com.zenvinia.gqy.meijielife.meijielife.model.FangWuWeiXiuRegisterBean;
import com.zenvinia.gqy.meijielife.meijielife.model.FlowerRegisterBean;
import com.zenvinia.gqy.meijielife.meijielife.model.HuanBaoHuiShouBean;
import com.zenvinia.gqy.meijielife.meijielife.model.HuanBaoRegisterBean;
import com.zenvinia.gqy.meijielife.meijielife.model.JiaTingXiuXianBean;
import com.zenvinia.gqy.meijielife.meijielife.model.JiaYongWeiXiuBean;
import com.zenvinia.gqy.meijielife.meijielife.model.ShopDataBean;
import com.zenvinia.gqy.meijielife.meijielife.model.ShopPicBean;
import com.zenvinia.gqy.meijielife.meijielife.model.UnLockDataBean;
import com.zenvinia.gqy.meijielife.meijielife.model.UnLockRegisterBean;
import com.zenvinia.gqy.meijielife.meijielife.model.WashRegisterBean;
import com.zenvinia.gqy.meijielife.meijielife.model.XingQuHuoDongBean;
import com.zenvinia.gqy.meijielife.meijielife.model.XingQuHuoDongDasicBean;

import java.util.HashMap;

import javax.inject.Inject;

import okhttp3.RequestBody;
import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ShopRegisterInteractorImpl implements ShopRegisterInteractor {

    /**
     * The only state; it is set once by injection and shared by all calls.
     */
    private final ApiService api;

    @Inject
    public ShopRegisterInteractorImpl(ApiService myApi) {
        this.api = myApi;
    }

    @Override
    public Subscription registerJiaTingXiuXian(BaseSubsribe<JiaTingXiuXianBean> callback, HashMap<String, Object> params) {
        // Passes params unchanged to registerJaTingXiuXian; keep the returned Subscription if the
        // request may need to be cancelled.
        Observable<JiaTingXiuXianBean> data = api.registerJaTingXiuXian(params);
        return data.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callback);
    }

    @Override
    public Subscription registerKaisuo(BaseSubsribe<UnLockRegisterBean> callback, HashMap<String, Object> params) {
        // Same flow for registerKaisuo, answering with UnLockRegisterBean; the values of params
        // are sent as given.
        Observable<UnLockRegisterBean> data = api.registerKaisuo(params);
        return data.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callback);
    }

    @Override
    public Subscription selectShopData(BaseSubsribe<ShopDataBean> callback, int id) {
        // Looks up a shop's data by numeric id; only the id is sent, so the caller builds nothing.
        Observable<ShopDataBean> data = api.selectShopData(id);
        return data.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callback);
    }

    @Override
    public Subscription modifyKaisuo(BaseSubsribe<UnLockDataBean> callback, HashMap<String, RequestBody> params) {
        // Modify calls take RequestBody values, so the caller must wrap each field before passing
        // the map.
        Observable<UnLockDataBean> data = api.modifyKaisuo(params);
        return data.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callback);
    }

    @Override
    public Subscription registerXiyi(BaseSubsribe<WashRegisterBean> callback, HashMap<String, Object> params) {
        // Registration through registerXiyi. Because of observeOn, the callback's methods run on
        // the main thread and may update views.
        Observable<WashRegisterBean> data = api.registerXiyi(params);
        return data.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callback);
    }

    @Override
    public Subscription registerHuanBaoHuiShou(BaseSubsribe<HuanBaoRegisterBean> callback, HashMap<String, Object> params) {
        // Registers through registerHuanBaoHuiShou; the answer type is HuanBaoRegisterBean, unlike
        // the modify call below.
        Observable<HuanBaoRegisterBean> data = api.registerHuanBaoHuiShou(params);
        return data.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callback);
    }

    @Override
    public Subscription modifyHuanBaoHuiShou(BaseSubsribe<HuanBaoHuiShouBean> callback, HashMap<String, RequestBody> params) {
        // The modify counterpart, answering with HuanBaoHuiShouBean and taking RequestBody values.
        Observable<HuanBaoHuiShouBean> data = api.modifyHuanBaoHuiShou(params);
        return data.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callback);
    }

    @Override
    public Subscription registerJiaYongWeiXiu(BaseSubsribe<ChangeBindPhoneBean> callback, HashMap<String, Object> params) {
        // Answers with ChangeBindPhoneBean, the same type gotoInsertShop uses, so one callback
        // type can serve both.
        Observable<ChangeBindPhoneBean> data = api.registerJiaYongWeiXiu(params);
        return data.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callback);
    }

    @Override
    public Subscription modifyJiaYongWeiXiu(BaseSubsribe<JiaYongWeiXiuBean> callback, HashMap<String, RequestBody> params) {
        // The modify counterpart, with RequestBody values and JiaYongWeiXiuBean as the answer.
        Observable<JiaYongWeiXiuBean> data = api.modifyJiaYongWeiXiu(params);
        return data.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callback);
    }

    @Override
    public Subscription registerChuangLianBuYi(BaseSubsribe<ChuangLianRegisterBean> callback, HashMap<String, Object> params) {
        // Register and modify for ChuangLianBuYi both answer with ChuangLianRegisterBean; they
        // differ only in the value type of params.
        Observable<ChuangLianRegisterBean> data = api.registerChuangLianBuYi(params);
        return data.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callback);
    }

    @Override
    public Subscription modifyChuangLianBuYi(BaseSubsribe<ChuangLianRegisterBean> callback, HashMap<String, RequestBody> params) {
        // The values must already be RequestBody objects.
        Observable<ChuangLianRegisterBean> data = api.modifyChuangLianBuYi(params);
        return data.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callback);
    }

    @Override
    public Subscription registerFangWuWeiXiu(BaseSubsribe<FangWuWeiXiuRegisterBean> callback, HashMap<String, Object> params) {
        // Register and modify for FangWuWeiXiu both answer with FangWuWeiXiuRegisterBean.
        Observable<FangWuWeiXiuRegisterBean> data = api.registerFangWuWeiXiu(params);
        return data.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callback);
    }

    @Override
    public Subscription modifyFangWuWeiXiu(BaseSubsribe<FangWuWeiXiuRegisterBean> callback, HashMap<String, RequestBody> params) {
        // Same pattern, with RequestBody values.
        Observable<FangWuWeiXiuRegisterBean> data = api.modifyFangWuWeiXiu(params);
        return data.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callback);
    }

    @Override
    public Subscription registerLvZhi(BaseSubsribe<FlowerRegisterBean> callback, HashMap<String, Object> params) {
        // Delegates to registerLvZhiXianHua; callers use the shorter name.
        Observable<FlowerRegisterBean> data = api.registerLvZhiXianHua(params);
        return data.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callback);
    }

    @Override
    public Subscription selectShopPic(BaseSubsribe<ShopPicBean> callback, int id, String url) {
        // Fetches a shop's pictures by id together with the url string, and both are passed
        // through untouched.
        Observable<ShopPicBean> data = api.selectShopPic(id, url);
        return data.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callback);
    }

    @Override
    public Subscription releaseHuoDong(BaseSubsribe<FabuJiaohuanBean> callback, HashMap<String, Object> params) {
        // Publishes through releaseHuoDong. FabuJiaohuanBean is the answer for this call and for
        // the other release, update and delete calls below.
        Observable<FabuJiaohuanBean> data = api.releaseHuoDong(params);
        return data.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callback);
    }

    @Override
    public Subscription updateHuoDong(BaseSubsribe<FabuJiaohuanBean> callback, HashMap<String, Object> params) {
        // The update counterpart of releaseHuoDong, also taking Object values.
        Observable<FabuJiaohuanBean> data = api.updateHuoDong(params);
        return data.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callback);
    }

    @Override
    public Subscription selectHuoDong(BaseSubsribe<XingQuHuoDongBean> callback, int shopId) {
        // Both HuoDong lookups take only shopId, but they answer with different bean types.
        Observable<XingQuHuoDongBean> data = api.selectHuoDong(shopId);
        return data.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callback);
    }

    @Override
    public Subscription selectDasic(BaseSubsribe<XingQuHuoDongDasicBean> callback, int shopId) {
        // Answers with XingQuHuoDongDasicBean for the same shopId.
        Observable<XingQuHuoDongDasicBean> data = api.selectDasic(shopId);
        return data.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callback);
    }

    @Override
    public Subscription registerXingQu(BaseSubsribe<FabuJiaohuanBean> callback, HashMap<String, RequestBody> params) {
        // Unlike the other registration calls, this one takes RequestBody values.
        Observable<FabuJiaohuanBean> data = api.registerXingQu(params);
        return data.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callback);
    }

    @Override
    public Subscription selectShopJiaTingPic(BaseSubsribe<ShopPicBean> callback, int shopId) {
        // A picture lookup by shopId alone, without the url argument that selectShopPic needs.
        Observable<ShopPicBean> data = api.selectShopJiaTingPic(shopId);
        return data.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callback);
    }

    @Override
    public Subscription delDuanTuLine(BaseSubsribe<FabuJiaohuanBean> callback, int shopIdStr) {
        // The int argument, named shopIdStr, goes to delDuanTuLine as given.
        Observable<FabuJiaohuanBean> data = api.delDuanTuLine(shopIdStr);
        return data.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callback);
    }

    @Override
    public Subscription releaseDuanTu(BaseSubsribe<FabuJiaohuanBean> callback, HashMap<String, Object> params) {
        // Create and update for DuanTu take Object values and answer with FabuJiaohuanBean.
        Observable<FabuJiaohuanBean> data = api.releaseDuanTu(params);
        return data.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callback);
    }

    @Override
    public Subscription updateDuanTu(BaseSubsribe<FabuJiaohuanBean> callback, HashMap<String, Object> params) {
        // The update counterpart of releaseDuanTu.
        Observable<FabuJiaohuanBean> data = api.updateDuanTu(params);
        return data.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callback);
    }

    @Override
    public Subscription selectDuanTuLine(BaseSubsribe<DuanTuYouBean> callback, int shopIdStr) {
        // Answers with DuanTuYouBean, unlike selectDuanTuLineList below, which answers with
        // DuanTuLineListBean.
        Observable<DuanTuYouBean> data = api.selectDuanTuLine(shopIdStr);
        return data.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callback);
    }

    @Override
    public Subscription selectDuanTuLineList(BaseSubsribe<DuanTuLineListBean> callback, int shopIdStr) {
        // Its DataBean entries are the rows that ModifyLineAdapter binds.
        Observable<DuanTuLineListBean> data = api.selectDuanTuLineList(shopIdStr);
        return data.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callback);
    }

    @Override
    public Subscription gotoInsertShop(BaseSubsribe<ChangeBindPhoneBean> callback, HashMap<String, Object> params) {
        // Delegates to registerBaomu and answers with ChangeBindPhoneBean.
        Observable<ChangeBindPhoneBean> data = api.registerBaomu(params);
        return data.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callback);
    }
}
