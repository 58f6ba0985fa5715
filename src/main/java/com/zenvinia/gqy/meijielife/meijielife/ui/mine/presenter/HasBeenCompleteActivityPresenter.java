/*
 * Runs the network calls behind the completed-orders screen: listing a page of shop orders,
 * sending an evaluation invitation, and deleting an order. Each method builds a field map, shows
 * the activity's loading view, and passes a BaseSubsribe callback to the HasBeenCompleteInteractor
 * it is given. Every callback dismisses the loading view before reacting. The list is changed only
 * when the server reports success: listing refills the adapter and deleting removes one row. The
 * only state is the activity passed to the constructor, which each callback calls after the
 * request returns.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.mine.presenter;

import android.content.Context;
import android.util.Log;

import com.zenvinia.gqy.meijielife.meijielife.data.api.BaseSubsribe;
import com.zenvinia.gqy.meijielife.meijielife.model.MyOrderDelBean;
import com.zenvinia.gqy.meijielife.meijielife.model.ShopOrderBean;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.activity.HasBeenCompleteActivity;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.api.HasBeenCompleteInteractor;

import java.util.HashMap;
import java.util.List;

public class HasBeenCompleteActivityPresenter {
    private HasBeenCompleteActivity hasBeenCompleteActivity;

    public HasBeenCompleteActivityPresenter(HasBeenCompleteActivity hasBeenCompleteActivity) {
        this.hasBeenCompleteActivity = hasBeenCompleteActivity;
    }

    /**
     * Fetches one page of orders for uid filtered by state and mtype. pageNow is boxed as an
     * Integer and the rest are Strings, and the map is logged before sending.
     */
    public void obtainShopOrderInfo(final Context mContext, HasBeenCompleteInteractor myOrderInteractor,
                                    String state, String mtype, String uid, int pageNow) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("state", state);
        params.put("mtype", mtype);
        params.put("uid", uid);
        params.put("pageNow", pageNow);
        Log.e("msg", params.toString());
        hasBeenCompleteActivity.showLoad("载入中...");
        myOrderInteractor.queryShopOrder(new BaseSubsribe<ShopOrderBean>() {
            @Override
            public void onSuccess(ShopOrderBean myOrderBean) {
                hasBeenCompleteActivity.dismiss();
                // An unsuccessful response is shown as "no orders yet" and leaves the current
                // adapter contents untouched.
                if(myOrderBean.isSuccess()){
                    List<ShopOrderBean.DataBean> dataBeanList = myOrderBean.getData();
                    // The returned list is passed as-is to updateAdapter, which decides how it
                    // combines with rows already shown.
                    hasBeenCompleteActivity.updateAdapter(dataBeanList);
                    hasBeenCompleteActivity.showToast(myOrderBean.getMsg());
                }else {
                    hasBeenCompleteActivity.showToast("还没有订单");
                }
            }

            @Override
            public void onError(Throwable e) {
                // super.onError runs before the loading view is dismissed and the slow-network
                // toast is shown.
                super.onError(e);
                hasBeenCompleteActivity.dismiss();
                hasBeenCompleteActivity.showToast("网速慢,请检查网络");
            }
        }, params);
    }

    /**
     * Requests an evaluation invitation for mid. uid and sex are sent as Integers, and content and
     * alertMsg are sent as given. The outcome is reported only by a toast and never changes the
     * list.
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
        hasBeenCompleteActivity.showLoad("操作中...");
        myOrderInteractor.nvitationEvaluate(new BaseSubsribe<MyOrderDelBean>() {
            @Override
            public void onSuccess(MyOrderDelBean myOrderDelBean) {
                hasBeenCompleteActivity.dismiss();
                if (myOrderDelBean.isSuccess()) {
                    hasBeenCompleteActivity.showToast(myOrderDelBean.getMsg());

                } else {
                    hasBeenCompleteActivity.showToast("失败");
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                hasBeenCompleteActivity.dismiss();
                hasBeenCompleteActivity.showToast("网速慢,请检查网络");
            }
        }, params);
    }

    /**
     * Deletes order oid with sid fixed at 1. position is the row index to remove if the delete
     * succeeds.
     */
    public void delOrder(final Context mContext, HasBeenCompleteInteractor myOrderInteractor, int oid, final int position) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("oid", oid);
        params.put("sid", 1);
        Log.e("msg", params.toString());
        hasBeenCompleteActivity.showLoad("");
        myOrderInteractor.delOrder(new BaseSubsribe<MyOrderDelBean>() {
            @Override
            public void onSuccess(MyOrderDelBean myOrderBean) {
                hasBeenCompleteActivity.dismiss();
                if (myOrderBean.isSuccess()) {
                    // Removing the row only after the server confirms keeps the list matching the
                    // server; a rejected delete or a network error leaves the row in place.
                    hasBeenCompleteActivity.updateList(position);
                    hasBeenCompleteActivity.showToast(myOrderBean.getMsg());

                } else {
                    hasBeenCompleteActivity.showToast("删除订单失败");
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                hasBeenCompleteActivity.dismiss();
                hasBeenCompleteActivity.showToast("网速慢,请检查网络");
            }
        }, params);
    }
}
