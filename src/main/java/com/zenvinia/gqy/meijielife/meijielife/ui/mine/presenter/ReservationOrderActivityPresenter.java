/*
 * Backs the reservation-order screen with two requests through ReservationOrderInteractor: a paged
 * query of shop orders and a state change for one order. Each opens the activity's loading dialog
 * before sending and dismisses it at the start of both onSuccess and onError. It then updates the
 * activity's list and toasts the result.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.mine.presenter;

import android.content.Context;
import android.util.Log;

import com.zenvinia.gqy.meijielife.meijielife.data.api.BaseSubsribe;
import com.zenvinia.gqy.meijielife.meijielife.model.ModifyOrderStateBean;
import com.zenvinia.gqy.meijielife.meijielife.model.ShopOrderBean;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.activity.ReservationOrderActivity;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.api.ReservationOrderInteractor;

import java.util.HashMap;
import java.util.List;

public class ReservationOrderActivityPresenter {
    private ReservationOrderActivity reservationOrderActivity;

    public ReservationOrderActivityPresenter(ReservationOrderActivity reservationOrderActivity) {
        this.reservationOrderActivity = reservationOrderActivity;
    }

    /**
     * 获取预约订单信息
     */
    public void obtainShopOrderInfo(Context mContext, ReservationOrderInteractor interactor, String state, String mtype, String uid, int pageNow) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("state", state);
        params.put("mtype", mtype);
        params.put("uid", uid);
        // pageNow stays an Integer in the map alongside the three String values.
        params.put("pageNow", pageNow);
        Log.e("msg", params.toString());
        reservationOrderActivity.showLoad("载入中...");
        interactor.queryShopOrder(new BaseSubsribe<ShopOrderBean>() {
            @Override
            public void onSuccess(ShopOrderBean result) {
                reservationOrderActivity.dismiss();
                if (result.isSuccess()) {
                    List<ShopOrderBean.DataBean> dataBeanList = result.getData();
                    // The whole returned list goes to updateAdapter; a failed reply is reported as
                    // there being no orders yet, and the list is left as it was.
                    reservationOrderActivity.updateAdapter(dataBeanList);
                    reservationOrderActivity.showToast(result.getMsg());
                } else {
                    reservationOrderActivity.showToast("还没有订单");
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                reservationOrderActivity.dismiss();
                reservationOrderActivity.showToast("网速慢,请检查网络");
            }
        }, params);

    }

    /*
    * 修改订单的状态
    * */
    public void updateOrderState(Context mContext, ReservationOrderInteractor interactor, int oid, String mtype, String sex, String content, String alertMsg, int position) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("oid", oid);
        params.put("mtype", mtype);
        params.put("sex", sex);
        params.put("content", content);
        params.put("alertMsg", alertMsg);
        Log.e("---params----", params.toString());
        // sex, content and alertMsg are forwarded unchanged with oid and mtype; position is not
        // sent and only picks the row that updateList changes after a successful reply.
        reservationOrderActivity.showLoad("操作中...");
        interactor.updateOrderState(new BaseSubsribe<ModifyOrderStateBean>() {
            @Override
            public void onSuccess(ModifyOrderStateBean result) {
                reservationOrderActivity.dismiss();
                if (result.isSuccess()) {
                    reservationOrderActivity.updateList(position);
                    reservationOrderActivity.showToast(result.getMsg());
                } else {
                    // A failed reply leaves the row untouched and shows a generic failure toast
                    // instead of the server's message.
                    reservationOrderActivity.showToast("失败");
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                reservationOrderActivity.dismiss();
                reservationOrderActivity.showToast("网速慢,请检查网络");
            }
        }, params);
    }
}
