/*
 * Network calls for the share tab's navigation: the list and sort requests answer
 * ShareNavigateBean, and selectLinlibang answers JiaohuanKongjianBean. Each request runs on the io
 * scheduler, reports on the main thread and returns its Subscription.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.home.api;

import com.zenvinia.gqy.meijielife.meijielife.data.api.ApiService;
import com.zenvinia.gqy.meijielife.meijielife.data.api.BaseSubsribe;
import com.zenvinia.gqy.meijielife.meijielife.model.JiaohuanKongjianBean;
import com.zenvinia.gqy.meijielife.meijielife.model.ShareNavigateBean;

import java.util.HashMap;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ShareFragmentInteractorImpl implements ShareFragmentInteractor {

    private final ApiService api;

    @Inject
    public ShareFragmentInteractorImpl(ApiService myApi) {
        this.api = myApi;
    }

    /**
     * The calls hold no state and do not wait for each other, so a list request and a sort request
     * may be in flight together; any order between them is up to the caller.
     */
    @Override
    public Subscription selectNavigateList(BaseSubsribe<ShareNavigateBean> subsribe, HashMap<String, Object> objectHashMap) {
        Observable<ShareNavigateBean> data = api.selectNavigateList(objectHashMap);
        return data.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subsribe);
    }

    /**
     * The map goes through untouched, so the caller builds the whole request. The answer has the
     * same type as selectNavigateList's.
     */
    @Override
    public Subscription sortShareNavigate(BaseSubsribe<ShareNavigateBean> subsribe, HashMap<String, Object> objectHashMap) {
        Observable<ShareNavigateBean> data = api.sortShareNavigate(objectHashMap);
        return data.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subsribe);
    }

    /**
     * Identical to NewShareFragmentInteractorImpl.selectLinlibang, so both tabs query the same
     * ApiService call.
     */
    @Override
    public Subscription selectLinlibang(BaseSubsribe<JiaohuanKongjianBean> subsribe, HashMap<String, Object> objectHashMap) {
        Observable<JiaohuanKongjianBean> data = api.selectLinlibang(objectHashMap);
        return data.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subsribe);
    }
}
