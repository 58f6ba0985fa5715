/*
 * Runs a second list-and-booking screen for JiaZhengBaomuActivity. The pattern is the same: build
 * and log a parameter map, show a loader, call one interactor endpoint through a BaseSubsribe,
 * then dismiss and forward the result. Two things differ from the sibling presenters. The list
 * call reads the user id itself instead of taking it as an argument. It also reports a non-success
 * list response as reaching the end, not as a failure.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.jiazheng.presenter;

import android.content.Context;
import android.util.Log;

import com.zenvinia.gqy.meijielife.meijielife.base.AppApplication;
import com.zenvinia.gqy.meijielife.meijielife.data.api.BaseSubsribe;
import com.zenvinia.gqy.meijielife.meijielife.model.BaoMuBean;
import com.zenvinia.gqy.meijielife.meijielife.model.BottomPicBean;
import com.zenvinia.gqy.meijielife.meijielife.model.ReservationOrderBean;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiazheng.activity.JiaZhengBaomuActivity;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiazheng.api.LifeAndServiceInteractor;
import com.zenvinia.gqy.meijielife.meijielife.util.DialogManager;

import java.util.HashMap;
import java.util.List;

public class BaomuActivityPresenter {

    private JiaZhengBaomuActivity baomuActivity;

    public BaomuActivityPresenter(JiaZhengBaomuActivity baomuActivity) {
        this.baomuActivity = baomuActivity;
    }

    public void obtainBaomuInfo(Context mContext, LifeAndServiceInteractor interactor, String mtype, int pageNow, final int more) {
        // The id comes from the user bean the application returns for mContext, so callers pass no
        // uid; getId() is called on that bean directly.
        int id = AppApplication.getInstance().getUserbean(mContext).getId();
        HashMap<String, Object> params = new HashMap<>();
        params.put("mtype", mtype);
        Log.e("", "mtype=======================" + mtype);
        Log.e("", "uid=======================" + id);
        Log.e("", "pageNow=======================" + pageNow);
        params.put("uid", id);
        params.put("pageNow", pageNow);
        Log.e("msg", params.toString());

        baomuActivity.showLoad("");
        // This screen lists through obtainShopDetailList and parses into BaoMuBean, unlike the
        // other list presenters here.
        interactor.obtainShopDetailList(new BaseSubsribe<BaoMuBean>() {
            @Override
            public void onSuccess(BaoMuBean result) {
                baomuActivity.dismiss();
                if (result.isSuccess()) {
                    List<BaoMuBean.DataBean> dataBeanList = result.getData();
                    // more is forwarded unchanged, so the activity decides whether the page
                    // replaces or extends the list.
                    baomuActivity.updateAdapter(dataBeanList, more);
                } else {
                    // A non-success result shows a "you've browsed to the end" toast and leaves
                    // the adapter untouched.
                    baomuActivity.showToast("看您浏览到底，开心哦");
                }
            }

            @Override
            public void onError(Throwable e) {
                baomuActivity.dismiss();
                baomuActivity.showToast("网速慢,请检查网络");
                // The base handler runs last, after the loader is dismissed and the toast shown.
                super.onError(e);
            }

        }, params);
    }

    /**
     * Same request as the list screen's sibling: six String fields, sent as a String-typed map.
     */
    public void reservationOrder(Context mContext, LifeAndServiceInteractor interactor, String uid, String mid, String mtype, String sex, String content, String alertMsg) {
        HashMap<String, String> params = new HashMap<>();
        params.put("uid", uid);
        params.put("mid", mid);
        params.put("mtype", mtype);
        params.put("sex", sex);
        params.put("content", content);
        params.put("alertMsg", alertMsg);
        Log.e("msg", params.toString());

        baomuActivity.showLoad("");
        interactor.reservationOrder(new BaseSubsribe<ReservationOrderBean>() {
            @Override
            public void onSuccess(ReservationOrderBean result) {
                baomuActivity.dismiss();
                if (result.isSuccess()) {
                    // -1 is treated as an existing reservation and only toasts; any other data
                    // value opens the success dialog with a no-op OK handler.
                    if(result.getData()==-1){
                        baomuActivity.showToast("亲，商户已收到您的预约，无须再下单啦");
                    }else {
                        DialogManager.createOrderDialog(mContext, "预约成功\n若商户长时间未回复，请电话联系", new DialogManager.OnCreateOrderListener() {
                            @Override
                            public void onOk() {

                            }
                        });
                    }

                } else {
                    // A non-success result shows a generic booking-failed toast with no server
                    // detail.
                    baomuActivity.showToast("预约失败");
                }
            }

            @Override
            public void onError(Throwable e) {
                baomuActivity.dismiss();
                baomuActivity.showToast("网速慢,请检查网络");
                super.onError(e);
            }

        }, params);

    }

    /**
     * Loads the bottom picture without a loader, so it can run while the list request is pending
     * without one dismiss hiding the other's indicator.
     */
    public void selectBottomPic(final Context mContext, LifeAndServiceInteractor homeInteractor,
                                String uid, int picType) {
        Log.e("msg", "cid=" + uid);
        HashMap<String, Object> map = new HashMap<>();
        map.put("uid", uid);
        map.put("picType", picType);
        homeInteractor.selectBottomPic(new BaseSubsribe<BottomPicBean>() {
            @Override
            public void onSuccess(BottomPicBean result) {

                // Failure responses are ignored; only a success passes the picture URL to
                // bottomPic.
                if (result.isSuccess()) {
                    baomuActivity.bottomPic(result.getData().getPic_url());
                }
            }

            @Override
            public void onError(Throwable e) {
                baomuActivity.showToast("网速慢,请检查网络");
                super.onError(e);
            }

        }, map);
    }

}
