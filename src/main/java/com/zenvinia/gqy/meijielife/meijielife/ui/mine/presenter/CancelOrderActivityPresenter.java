/*
 * Runs the network calls behind the cancelled-orders screen. Each public method fills a HashMap
 * with request fields, shows the activity's loading view, and passes a BaseSubsribe callback plus
 * the map to an interactor. In onSuccess the loading view is dismissed first. The callback then
 * updates the list or toasts the server message when the response reports success, and shows a
 * fixed failure toast when it does not. The activity given to the constructor is the only state,
 * and every callback calls back into it after the request returns.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.mine.presenter;

import android.content.Context;
import android.util.Log;

import com.zenvinia.gqy.meijielife.meijielife.data.api.BaseSubsribe;
import com.zenvinia.gqy.meijielife.meijielife.model.MyOrderDelBean;
import com.zenvinia.gqy.meijielife.meijielife.model.ShopOrderBean;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.activity.CancelOrderActivity;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.api.CancelOrderInteractor;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.api.HasBeenCompleteInteractor;

import java.util.HashMap;
import java.util.List;

public class CancelOrderActivityPresenter {
    private CancelOrderActivity cancelOrderActivity;

    public CancelOrderActivityPresenter(CancelOrderActivity cancelOrderActivity) {
        this.cancelOrderActivity = cancelOrderActivity;
    }

    /**
     * Requests one page of shop orders for uid, filtered by state and mtype. pageNow goes into the
     * map as an Integer, while the other three fields are Strings.
     */
    public void obtainShopOrderInfo(final Context mContext, CancelOrderInteractor cancelOrderInteractor,
                                     String state, String mtype, String uid, int pageNow) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("state", state);
        params.put("mtype", mtype);
        params.put("uid", uid);
        params.put("pageNow", pageNow);
        Log.e("msg", params.toString());
        cancelOrderActivity.showLoad("载入中...");
        cancelOrderInteractor.queryShopOrder(new BaseSubsribe<ShopOrderBean>() {
            @Override
            public void onSuccess(ShopOrderBean myOrderBean) {
                cancelOrderActivity.dismiss();
                // Any response with isSuccess false is shown as "no orders yet", whatever message
                // it carries.
                if(myOrderBean.isSuccess()){
                    List<ShopOrderBean.DataBean> dataBeanList = myOrderBean.getData();
                    // The whole returned list goes to updateAdapter, so the activity decides
                    // whether a page is appended or replaces the rows.
                    cancelOrderActivity.updateAdapter(dataBeanList);
                    cancelOrderActivity.showToast(myOrderBean.getMsg());
                }else {
                    cancelOrderActivity.showToast("还没有订单");
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                cancelOrderActivity.dismiss();
                cancelOrderActivity.showToast("网速慢,请检查网络");
            }
        }, params);
    }

    /**
     * Sends an invitation-to-evaluate request through a HasBeenCompleteInteractor. uid and sex are
     * boxed as Integers and mid is sent as a String. Neither outcome changes the list; only a
     * toast reports the result.
     */
    public void nvitationEvaluate(final Context mContext, HasBeenCompleteInteractor myOrderInteractor,
                                  int uid, String mid, String mtype, int sex, String content, String alertMsg,
                                  final int position) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("uid", uid);
        params.put("mid", mid);
        params.put("mtype", mtype);
        params.put("sex", sex);
        params.put("content", content);
        params.put("alertMsg", alertMsg);
        Log.e("---params----", params.toString());
        cancelOrderActivity.showLoad("操作中...");
        myOrderInteractor.nvitationEvaluate(new BaseSubsribe<MyOrderDelBean>() {
            @Override
            public void onSuccess(MyOrderDelBean myOrderDelBean) {
                cancelOrderActivity.dismiss();
                if (myOrderDelBean.isSuccess()) {
                    cancelOrderActivity.showToast(myOrderDelBean.getMsg());

                } else {
                    cancelOrderActivity.showToast("失败");
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                cancelOrderActivity.dismiss();
                cancelOrderActivity.showToast("网速慢,请检查网络");
            }
        }, params);
    }

    /**
     * Deletes order oid, and the request always carries sid 1. position is the row index in the
     * activity's list.
     */
    public void delOrder(final Context mContext, CancelOrderInteractor myOrderInteractor, int oid, final int position) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("oid", oid);
        params.put("sid", 1);
        Log.e("msg", params.toString());
        cancelOrderActivity.showLoad("");
        myOrderInteractor.delOrder(new BaseSubsribe<MyOrderDelBean>() {
            @Override
            public void onSuccess(MyOrderDelBean myOrderBean) {
                cancelOrderActivity.dismiss();
                if (myOrderBean.isSuccess()) {
                    // The row is removed only after the server confirms the delete, so a failed
                    // delete or a network error leaves the list unchanged.
                    cancelOrderActivity.updateList(position);
                    cancelOrderActivity.showToast(myOrderBean.getMsg());

                } else {
                    cancelOrderActivity.showToast("删除订单失败");
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                cancelOrderActivity.dismiss();
                cancelOrderActivity.showToast("网速慢,请检查网络");
            }
        }, params);
    }
}
