/*
 * Drives the ChuangLianBuyiActivity screen: each public method packs its arguments into a
 * parameter map, logs it, sends one asynchronous request through the given
 * LifeAndServiceInteractor and lets an anonymous BaseSubsribe push the outcome back into the
 * stored activity. The activity is the only shared state, and the replies arrive later and call
 * back into it. Only reservationOrder shows a loading indicator, and both of its callbacks dismiss
 * it.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.jujiameishi.presenter;

import android.content.Context;
import android.util.Log;

import com.zenvinia.gqy.meijielife.meijielife.data.api.BaseSubsribe;
import com.zenvinia.gqy.meijielife.meijielife.model.BottomPicBean;
import com.zenvinia.gqy.meijielife.meijielife.model.CurtainBean;
import com.zenvinia.gqy.meijielife.meijielife.model.ReservationOrderBean;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiazheng.api.LifeAndServiceInteractor;
import com.zenvinia.gqy.meijielife.meijielife.ui.jujiameishi.activity.ChuangLianBuyiActivity;
import com.zenvinia.gqy.meijielife.meijielife.util.DialogManager;

import java.util.HashMap;
import java.util.List;

public class ChuangLianBuyiActivityPresenter {
    /**
     * This is the target of every callback. It is set once in the constructor and is not replaced.
     */
    private ChuangLianBuyiActivity chuangLianBuyiActivity;

    public ChuangLianBuyiActivityPresenter(ChuangLianBuyiActivity chuangLianBuyiActivity) {
        this.chuangLianBuyiActivity = chuangLianBuyiActivity;
    }

    /**
     * The more flag is passed untouched to updateAdapter, so the activity decides how the page is
     * merged; the presenter never reads it.
     */
    public void obtainChuangLianBuYiList(Context mContext, LifeAndServiceInteractor interactor, String mtype, int uid, int pageNow, final int more) {

        HashMap<String, Object> params = new HashMap<>();
        params.put("mtype", mtype);
        // uid and pageNow go in as boxed Integers, so uid 7 and page 2 give {mtype=…, uid=7,
        // pageNow=2}, in whatever key order HashMap produces.
        params.put("uid", uid);
        params.put("pageNow", pageNow);
        Log.e("msg", params.toString());
        interactor.obtainChuangLianBuYiList(new BaseSubsribe<CurtainBean>() {
            @Override
            public void onSuccess(CurtainBean result) {
                // A reply that parses but reports failure takes the updateToast path and leaves
                // the list alone. No loading indicator was shown, so there is nothing to dismiss.
                if (result.isSuccess()) {
                    List<CurtainBean.DataBean> dataBean = result.getData();
                    chuangLianBuyiActivity.updateAdapter(dataBean, more);
                } else {
                    chuangLianBuyiActivity.updateToast();
                }
            }

            @Override
            public void onError(Throwable e) {
                chuangLianBuyiActivity.showToast("网速慢,请检查网络");
                super.onError(e);
            }
        }, params);
    }

    /** 预约订单 */
    public void reservationOrder(final Context mContext, LifeAndServiceInteractor interactor, String uid, String mid, String mtype,
                                 String sex, String content, String alertMsg) {
        // Every value here is a String, unlike the list request, whose map holds Integers.
        HashMap<String, String> params = new HashMap<>();
        params.put("uid", uid);
        params.put("mid", mid);
        params.put("mtype", mtype);
        params.put("sex", sex);
        params.put("content", content);
        params.put("alertMsg", alertMsg);
        Log.e("msg", params.toString());
        // Every branch of both callbacks below starts with dismiss(), so the indicator shown here
        // closes whatever the reply is.
        chuangLianBuyiActivity.showLoad("");
        interactor.reservationOrder(new BaseSubsribe<ReservationOrderBean>() {
            @Override
            public void onSuccess(ReservationOrderBean result) {
                chuangLianBuyiActivity.dismiss();
                if (result.isSuccess()) {
                    // In a successful reply, a data value of exactly -1 selects the plain toast;
                    // any other value opens the confirmation dialog.
                    if (result.getData() == -1) {
                        chuangLianBuyiActivity.showToast("亲，商户已收到您的预约，无须再下单啦");
                    } else {
                        DialogManager.createOrderDialog(mContext, "预约成功\n若商户长时间未回复，请电话联系",
                                new DialogManager.OnCreateOrderListener() {
                                    // The OK callback is empty, so confirming triggers nothing
                                    // further in this presenter.
                                    @Override
                                    public void onOk() {
                                    }
                                });
                    }

                } else {
                    chuangLianBuyiActivity.showToast("预约失败");
                }
            }

            @Override
            public void onError(Throwable e) {
                chuangLianBuyiActivity.dismiss();
                chuangLianBuyiActivity.showToast("网速慢,请检查网络");
                super.onError(e);
            }
        }, params);
    }


    /**
     * Requests a BottomPicBean keyed by uid and picType and hands only its pic_url string to the
     * activity.
     */
    public void selectBottomPic(Context mContext, LifeAndServiceInteractor homeInteractor, String uid, int picType) {
        Log.e("msg", "cid=" + uid);
        HashMap<String, Object> map = new HashMap<>();
        map.put("uid", uid);
        map.put("picType", picType);
        homeInteractor.selectBottomPic(new BaseSubsribe<BottomPicBean>() {
            @Override
            public void onSuccess(BottomPicBean result) {
                // An unsuccessful reply is ignored, so the activity keeps whatever picture it had.
                // getData() is dereferenced without a check, so a successful reply is expected to
                // carry data.
                if (result.isSuccess()) {
                    chuangLianBuyiActivity.bottomPic(result.getData().getPic_url());
                }
            }

            @Override
            public void onError(Throwable e) {
                chuangLianBuyiActivity.showToast("网速慢,请检查网络");
                super.onError(e);
            }
        }, map);
    }
}
