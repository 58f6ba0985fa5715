/*
 * Gives each of the sharing tab's ApiService calls the same treatment. The method takes the
 * Observable for the request, runs it on the RxJava io scheduler, observes on the Android main
 * thread and subscribes the caller's BaseSubsribe. The Subscription is returned so the caller can
 * unsubscribe. Params maps and ids are passed on untouched; each method only picks the service
 * call and the response type. The only state is the injected service.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.share.api;

import com.zenvinia.gqy.meijielife.meijielife.data.api.ApiService;
import com.zenvinia.gqy.meijielife.meijielife.data.api.BaseSubsribe;
import com.zenvinia.gqy.meijielife.meijielife.model.AllDistrictBean;
import com.zenvinia.gqy.meijielife.meijielife.model.FabuJiaohuanBean;
import com.zenvinia.gqy.meijielife.meijielife.model.IndustryListBean;
import com.zenvinia.gqy.meijielife.meijielife.model.JiaohuanKongjianBean;
import com.zenvinia.gqy.meijielife.meijielife.model.JiaohuanKongjianUpdataBean;
import com.zenvinia.gqy.meijielife.meijielife.model.LinliComments;

import java.util.HashMap;

import javax.inject.Inject;

import okhttp3.RequestBody;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Runs the sharing tab's publish, list and comment requests over the ApiService.
 */
public class FabuJiaohuanInteractorImpl implements FabuJiaohuanInteractor {

    /**
     * Protected and final: set once by the constructor and read by ShareDataInteractorImpl for its
     * own requests on the same instance.
     */
    protected final ApiService api;

    @Inject
    public FabuJiaohuanInteractorImpl(ApiService myApi) {
        this.api = myApi;
    }

    @Override
    public Subscription releaseLinli(BaseSubsribe<FabuJiaohuanBean> subscriber, HashMap<String, Object> params) {
        Observable<FabuJiaohuanBean> data = api.releaseLinli(params);
        // subscribeOn decides where the request runs and observeOn where the subscriber's
        // callbacks run, so the subscriber may update views directly.
        return data.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    @Override
    public Subscription selectLinlibang(BaseSubsribe<JiaohuanKongjianBean> subscriber, HashMap<String, Object> params) {
        // selectLinlibang, selectTechan and selectJiaohuanKongjian all answer with
        // JiaohuanKongjianBean, so one bean type serves three lists. Their filters travel only in
        // the params map.
        Observable<JiaohuanKongjianBean> data = api.selectLinlibang(params);
        return data.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    @Override
    public Subscription selectTechan(BaseSubsribe<JiaohuanKongjianBean> subscriber, HashMap<String, Object> params) {
        Observable<JiaohuanKongjianBean> data = api.selectTechan(params);
        return data.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    @Override
    public Subscription selectIndustryList(BaseSubsribe<IndustryListBean> subscriber, int betweenlieid) {
        // The int goes to the same service call the registration interactor uses for its industry
        // list, here under the name betweenlieid.
        Observable<IndustryListBean> data = api.selectIndustryList(betweenlieid);
        return data.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    @Override
    public Subscription updateLinli(BaseSubsribe<FabuJiaohuanBean> subscriber, HashMap<String, Object> params) {
        // Takes the same kind of map and answers with the same FabuJiaohuanBean as releaseLinli.
        // The two differ only in which service call they reach.
        Observable<FabuJiaohuanBean> data = api.updateLinli(params);
        return data.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    @Override
    public Subscription selectUpdateFabu(BaseSubsribe<JiaohuanKongjianUpdataBean> subscriber, int id) {
        // Looks up a single post by its int id and answers with JiaohuanKongjianUpdataBean, not
        // with the list bean.
        Observable<JiaohuanKongjianUpdataBean> data = api.selectUpdateFabu(id);
        return data.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    @Override
    public Subscription releaseShared(BaseSubsribe<FabuJiaohuanBean> subscriber, HashMap<String, RequestBody> params) {
        // Unlike the other publish calls, this one takes a map of ready-made OkHttp RequestBody
        // values, so the caller builds each field's body and media type.
        Observable<FabuJiaohuanBean> data = api.releaseShared(params);
        return data.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    @Override
    public Subscription selectJiaohuanKongjian(BaseSubsribe<JiaohuanKongjianBean> subscriber, HashMap<String, Object> params) {
        Observable<JiaohuanKongjianBean> data = api.selectJiaohuanKongjian(params);
        return data.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    @Override
    public Subscription linliComments(BaseSubsribe<FabuJiaohuanBean> subscriber, HashMap<String, Object> params) {
        // Sending a comment answers with the same FabuJiaohuanBean type as publishing does.
        Observable<FabuJiaohuanBean> data = api.linliComments(params);
        return data.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    @Override
    public Subscription selectAllDistrict(BaseSubsribe<AllDistrictBean> subscriber, int districtId) {
        // The district id is passed on as given, and the answer comes back as AllDistrictBean.
        Observable<AllDistrictBean> data = api.selectAllDistrict(districtId);
        return data.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    @Override
    public Subscription replyComment(BaseSubsribe<AllDistrictBean> subscriber, HashMap<String, Object> params) {
        // Replying to a comment also uses AllDistrictBean as its response type, and goes through
        // the service method spelled replyComnent.
        Observable<AllDistrictBean> data = api.replyComnent(params);
        return data.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    @Override
    public Subscription linliSelectComments(BaseSubsribe<LinliComments> subscriber, HashMap<String, Object> params) {
        // Loads a post's comments into LinliComments; which post and which slice are set by the
        // params map.
        Observable<LinliComments> data = api.linliSelectComments(params);
        return data.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }
}
