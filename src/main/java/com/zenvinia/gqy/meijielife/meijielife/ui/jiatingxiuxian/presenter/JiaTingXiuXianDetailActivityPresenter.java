/*
 * Presenter for a leisure item's detail screen. It sends detail queries for three kinds of item
 * (leisure, interest activity, short trip) and a reservation request through a
 * LifeAndServiceInteractor. Each request carries a HashMap of server field names and an anonymous
 * BaseSubsribe callback. Successful replies go to the matching update method of the
 * JiaTingXiuXianDetailActivity given at construction, while failed replies and network errors
 * become toasts. Three of the four methods wrap the request in showLoad and dismiss; the
 * short-trip query does not.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.jiatingxiuxian.presenter;

import android.content.Context;
import android.util.Log;

import com.zenvinia.gqy.meijielife.meijielife.data.api.BaseSubsribe;
import com.zenvinia.gqy.meijielife.meijielife.model.DuanTuYouDetailBean;
import com.zenvinia.gqy.meijielife.meijielife.model.LeisureTimeDetailBean;
import com.zenvinia.gqy.meijielife.meijielife.model.ReservationOrderBean;
import com.zenvinia.gqy.meijielife.meijielife.model.XingQuHuoDongDetailBean;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiatingxiuxian.activity.JiaTingXiuXianDetailActivity;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiazheng.api.LifeAndServiceInteractor;
import com.zenvinia.gqy.meijielife.meijielife.util.DialogManager;

import java.util.HashMap;

public class JiaTingXiuXianDetailActivityPresenter {
    /**
     * The only state; every callback updates or toasts on this activity.
     */
    private JiaTingXiuXianDetailActivity jiaTingXiuXianDetailActivity;

    public JiaTingXiuXianDetailActivityPresenter(JiaTingXiuXianDetailActivity jiaTingXiuXianDetailActivity) {
        this.jiaTingXiuXianDetailActivity = jiaTingXiuXianDetailActivity;
    }

    /**
     * 查询家庭休闲详情
     */
    public void obtainJiaTingXiuXianDetailInfo(Context mContext, LifeAndServiceInteractor interactor, int rid, int pageNow, String mtype, int sid) {
        // Each argument is sent unchanged under its own key. Nothing here checks them, so a zero
        // id or a null mtype reaches the server as is.
        HashMap<String, Object> params = new HashMap<>();
        params.put("rid", rid);
        params.put("pageNow", pageNow);
        params.put("mtype", mtype);
        params.put("sid", sid);
        Log.e("-----params----", params.toString());
        // Paired with dismiss at the start of both onSuccess and onError, so the indicator closes
        // whatever the outcome.
        jiaTingXiuXianDetailActivity.showLoad("");
        interactor.obtainJiaTingXiuXianDetail(new BaseSubsribe<LeisureTimeDetailBean>() {
            @Override
            public void onSuccess(LeisureTimeDetailBean result) {
                jiaTingXiuXianDetailActivity.dismiss();
                if (result.isSuccess()) {
                    LeisureTimeDetailBean.DataBean dataBean = result.getData();
                    jiaTingXiuXianDetailActivity.updateView(dataBean);
                    // On success the server's msg is toasted after the view is filled. On a failed
                    // reply the view is left untouched and a fixed query-failed text appears
                    // instead.
                    jiaTingXiuXianDetailActivity.showToast(result.getMsg());
                } else {
                    jiaTingXiuXianDetailActivity.showToast("查询失败");
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                jiaTingXiuXianDetailActivity.dismiss();
                jiaTingXiuXianDetailActivity.showToast("网速慢,请检查网络");
            }
        }, params);
    }

    /**
     * 查询兴趣活动详情
     */
    public void obtainXingQuHuoDongDetail(Context mContext, LifeAndServiceInteractor interactor, int id, String mtype) {
        // Same shape as the leisure detail query, but keyed only by id and mtype, and the data
        // goes to updateViewXingQu.
        HashMap<String, Object> params = new HashMap<>();
        params.put("id", id);
        params.put("mtype", mtype);
        Log.e("-----params----", params.toString());
        jiaTingXiuXianDetailActivity.showLoad("");
        interactor.obtainXingQuHuoDongDetail(new BaseSubsribe<XingQuHuoDongDetailBean>() {
            @Override
            public void onSuccess(XingQuHuoDongDetailBean result) {
                jiaTingXiuXianDetailActivity.dismiss();
                if (result.isSuccess()) {
                    XingQuHuoDongDetailBean.DataBean dataBean = result.getData();
                    jiaTingXiuXianDetailActivity.updateViewXingQu(dataBean);
                    jiaTingXiuXianDetailActivity.showToast(result.getMsg());
                } else {
                    jiaTingXiuXianDetailActivity.showToast("查询失败");
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                jiaTingXiuXianDetailActivity.dismiss();
                jiaTingXiuXianDetailActivity.showToast("网速慢,请检查网络");
            }
        }, params);
    }

    /**
     * 查询短途游详情
     */
    public void selectDuanTuDetail(Context mContext, LifeAndServiceInteractor interactor, int id, String mtype) {
        // This query shows no loading indicator, so neither callback calls dismiss. Adding
        // showLoad would need a dismiss in both paths, or the indicator would stay open.
        HashMap<String, Object> params = new HashMap<>();
        params.put("id", id);
        params.put("mtype", mtype);
        Log.e("-----params----", params.toString());
        interactor.selectDuanTuDetail(new BaseSubsribe<DuanTuYouDetailBean>() {
            @Override
            public void onSuccess(DuanTuYouDetailBean result) {
                if (result.isSuccess()) {
                    DuanTuYouDetailBean.DataBean dataBean = result.getData();
                    jiaTingXiuXianDetailActivity.updateViewDuanTu(dataBean);
                    jiaTingXiuXianDetailActivity.showToast(result.getMsg());
                } else {
                    jiaTingXiuXianDetailActivity.showToast("查询失败");
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                jiaTingXiuXianDetailActivity.showToast("网速慢,请检查网络");
            }
        }, params);
    }

    /**
     * 预约提交
     */
    public void reservationOrder(Context mContext, LifeAndServiceInteractor interactor, String uid, String mid, String mtype,
                                 String sex, String content, String alertMsg) {
        // All values are Strings. This map carries mid, sex, content and alertMsg rather than the
        // list screen's shop and time fields, yet it uses the same interactor call.
        HashMap<String, String> params = new HashMap<>();
        params.put("uid", uid);
        params.put("mid", mid);
        params.put("mtype", mtype);
        params.put("content", content);
        params.put("sex", sex);
        params.put("alertMsg", alertMsg);
        Log.e("msg", params.toString());
        jiaTingXiuXianDetailActivity.showLoad("");
        interactor.reservationOrder(new BaseSubsribe<ReservationOrderBean>() {
            @Override
            public void onSuccess(ReservationOrderBean result) {
                jiaTingXiuXianDetailActivity.dismiss();
                // Only a successful reply is looked at further. A failed one shows the fixed
                // reservation-failed toast, and getData is not read.
                if (result.isSuccess()) {
                    // -1 means the merchant already has a reservation from this user
                    if (result.getData() == -1) {
                        jiaTingXiuXianDetailActivity.showToast("亲，商户已收到您的预约，无须再下单啦");
                    } else {
                        // mContext can be used inside this anonymous listener because it is never
                        // reassigned. The empty onOk adds no action of its own after the user
                        // confirms.
                        DialogManager.createOrderDialog(mContext, "预约成功\n若商户长时间未回复，请电话联系", new DialogManager.OnCreateOrderListener() {
                            @Override
                            public void onOk() {

                            }
                        });
                    }
                } else {
                    jiaTingXiuXianDetailActivity.showToast("预约失败");
                }
            }

            @Override
            public void onError(Throwable e) {
                // Dismissing before the toast keeps the indicator from staying open on a network
                // failure. The base error handling runs last.
                jiaTingXiuXianDetailActivity.dismiss();
                jiaTingXiuXianDetailActivity.showToast("网速慢,请检查网络");
                super.onError(e);
            }
        }, params);
    }
}
