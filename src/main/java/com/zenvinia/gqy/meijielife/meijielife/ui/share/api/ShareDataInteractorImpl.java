/*
 * Extends FabuJiaohuanInteractorImpl so that one injected object answers both interactor
 * interfaces. It adds the like call and the 闲置租用 publish and list calls, all in the same
 * io-then-main-thread pattern, through the inherited api field.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.share.api;

import com.zenvinia.gqy.meijielife.meijielife.data.api.ApiService;
import com.zenvinia.gqy.meijielife.meijielife.data.api.BaseSubsribe;
import com.zenvinia.gqy.meijielife.meijielife.model.LikeBean;
import com.zenvinia.gqy.meijielife.meijielife.model.XianZhiZuYongBean;
import com.zenvinia.gqy.meijielife.meijielife.model.XianZhiZuYongListBean;

import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import okhttp3.MultipartBody;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Runs the sharing tab's requests over the ApiService: likes, publish, lists and comments (the
 * publish, list and comment calls of FabuJiaohuanInteractorImpl, plus likes and 闲置租用).
 */
public class ShareDataInteractorImpl extends FabuJiaohuanInteractorImpl implements ShareDataInteractor {

    @Inject
    public ShareDataInteractorImpl(ApiService myApi) {
        // The parent stores the service; this class keeps no fields of its own.
        super(myApi);
    }

    @Override
    public Subscription praise(BaseSubsribe<LikeBean> subscriber, long ShareId, int likeSum, long userId) {
        // The post id, like count and user id go to the service as given; nothing is counted or
        // checked here.
        Observable<LikeBean> data = api.praise(ShareId, likeSum, userId);
        return data.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    @Override
    public Subscription fabuXianZhiZuYong(BaseSubsribe<XianZhiZuYongBean> subscriber, List<MultipartBody.Part> partList) {
        // Takes finished multipart parts, like the ones FabuErshoujiaoyiActivity builds for its
        // own post, so the caller has already encoded both the text fields and the files.
        Observable<XianZhiZuYongBean> data = api.fabuXianZhiZuYong(partList);
        return data.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    @Override
    public Subscription selectXianZhiZuYongList(BaseSubsribe<XianZhiZuYongListBean> subscriber, HashMap<String, Object> params) {
        // A list request with a free-form params map, answered by XianZhiZuYongListBean.
        Observable<XianZhiZuYongListBean> data = api.selectXianZhiZuYongList(params);
        return data.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }
}
