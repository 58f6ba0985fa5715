/*
 * Runs a list-and-booking screen. Each method builds a parameter map, logs it, and calls one
 * LifeAndServiceInteractor endpoint with a BaseSubsribe callback. The outcome goes to the held
 * JiaZhengBaoJieActivity. The list and reservation calls show a loading indicator first and
 * dismiss it in both the success and error callbacks. Network errors show a slow-network toast
 * before the base subscriber's own error handling.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.jiazheng.presenter;

import android.content.Context;
import android.util.Log;

import com.zenvinia.gqy.meijielife.meijielife.data.api.BaseSubsribe;
import com.zenvinia.gqy.meijielife.meijielife.model.BaoJieBean;
import com.zenvinia.gqy.meijielife.meijielife.model.BottomPicBean;
import com.zenvinia.gqy.meijielife.meijielife.model.ReservationOrderBean;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiazheng.activity.JiaZhengBaoJieActivity;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiazheng.api.LifeAndServiceInteractor;
import com.zenvinia.gqy.meijielife.meijielife.util.DialogManager;

import java.util.HashMap;
import java.util.List;

public class BaoJieActivityPresenter {

    /**
     * The view that every callback reports to; the presenter never clears or replaces it.
     */
    private JiaZhengBaoJieActivity baoJieActivity;

    public BaoJieActivityPresenter(JiaZhengBaoJieActivity baoJieActivity) {
        this.baoJieActivity = baoJieActivity;
    }

    /**
     * more is final so the anonymous callback can capture it; it is passed unchanged to
     * updateAdapter. uid and pageNow go into the map as boxed Integers, and mContext is not read.
     */
    public void obtainBaoJieInfo(Context mContext, LifeAndServiceInteractor interactor, String mtype, int uid, int pageNow, final int more) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("mtype", mtype);
        params.put("uid", uid);
        params.put("pageNow", pageNow);
        Log.e("msg", params.toString());

        baoJieActivity.showLoad("");
        interactor.obtainBaoJieList(new BaseSubsribe<BaoJieBean>() {
            @Override
            public void onSuccess(BaoJieBean result) {
                baoJieActivity.dismiss();
                // On a non-success response the adapter is left as it was and updateToast is
                // called instead.
                if (result.isSuccess()) {
                    List<BaoJieBean.DataBean> dataBeanList = result.getData();
                    baoJieActivity.updateAdapter(dataBeanList, more);
                }else{
                   baoJieActivity.updateToast();
                }
            }

            @Override
            public void onError(Throwable e) {
                baoJieActivity.dismiss();
                baoJieActivity.showToast("网速慢,请检查网络");
                // The base handler runs only after the loader is dismissed and the toast shown.
                super.onError(e);
            }

        }, params);
    }

    /**
     * Every parameter here is a String, so the map is String-typed; a null argument is stored as a
     * null value.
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

        baoJieActivity.showLoad("");
        interactor.reservationOrder(new BaseSubsribe<ReservationOrderBean>() {
            @Override
            public void onSuccess(ReservationOrderBean result) {
                baoJieActivity.dismiss();
                if (result.isSuccess()) {
                    // A data value of -1 gets the "merchant already received your reservation"
                    // toast. Any other value opens the success dialog, whose OK handler does
                    // nothing further.
                    if(result.getData()==-1){
                        baoJieActivity.showToast("亲，商户已收到您的预约，无须再下单啦");
                    }else {
                        DialogManager.createOrderDialog(mContext, "预约成功\n若商户长时间未回复，请电话联系", new DialogManager.OnCreateOrderListener() {
                            @Override
                            public void onOk() {

                            }
                        });
                    }
                } else {
                    baoJieActivity.showToast("预约失败");
                }
            }

            @Override
            public void onError(Throwable e) {
                baoJieActivity.dismiss();
                baoJieActivity.showToast("网速慢,请检查网络");
                super.onError(e);
            }

        }, params);

    }

    /**
     * Fetches the picture for the bottom of the screen. No loader is shown or dismissed, so this
     * call does not affect the list call's loader.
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

                // Only the picture URL is passed on, and a non-success response is ignored without
                // feedback.
                if (result.isSuccess()) {
                    baoJieActivity.bottomPic(result.getData().getPic_url());
                }
            }

            @Override
            public void onError(Throwable e) {
                baoJieActivity.showToast("网速慢,请检查网络");
                super.onError(e);
            }

        }, map);
    }

}
