/*
 * Drives the my-orders screen. Each public method builds a parameter map and hands it, with a
 * BaseSubsribe callback, to MyOrderInteractor. The reply is routed back to the MyOrderActivity
 * given at construction. The list query, delete, cancel and reorder calls open the activity's
 * loading dialog before sending. They close it first thing in both onSuccess and onError, so the
 * dialog is dismissed however the call ends. The three order-changing calls share one pattern: on
 * success they have the activity update the row at the given order state and position, then toast
 * the server's message.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.mine.presenter;

import android.content.Context;
import android.util.Log;

import com.zenvinia.gqy.meijielife.meijielife.base.AppApplication;
import com.zenvinia.gqy.meijielife.meijielife.data.api.BaseSubsribe;
import com.zenvinia.gqy.meijielife.meijielife.model.BottomPicBean;
import com.zenvinia.gqy.meijielife.meijielife.model.MyOrderBean;
import com.zenvinia.gqy.meijielife.meijielife.model.MyOrderDelBean;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.activity.MyOrderActivity;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.api.MyOrderInteractor;

import java.util.HashMap;
import java.util.List;

public class MyOrderActivityPresenter {
    /**
     * Set once in the constructor; every callback below reports to this activity.
     */
    private MyOrderActivity myOrderActivity;

    public MyOrderActivityPresenter(MyOrderActivity myOrderActivity) {
        this.myOrderActivity = myOrderActivity;
    }

    /*
    * 获取我的订单信息
    * */
    public void obtainMyOrderInfo(Context mContext, MyOrderInteractor myOrderInteractor, String state, String uid, int pageNow) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("state", state);
        params.put("uid", uid);
        // pageNow stays an Integer in the map while state and uid are Strings, so the interactor
        // receives mixed value types.
        params.put("pageNow", pageNow);
        Log.e("msg", params.toString());
        myOrderActivity.showLoad("载入中...");
        myOrderInteractor.queryOrder(new BaseSubsribe<MyOrderBean>() {
            @Override
            public void onSuccess(MyOrderBean result) {
                //关闭progressbar
                myOrderActivity.dismiss();
                //进行判断  将数据交给适配器处理
                if (result.isSuccess()) {
                    // state must parse as a decimal integer, e.g. "2" becomes 2 and tells
                    // updateListData which list the page belongs to; a non-numeric state makes
                    // Integer.parseInt throw NumberFormatException inside this callback.
                    List<MyOrderBean.DataBean> resultDataList = result.getData();
                    //交给适配器
                    myOrderActivity.updateListData(Integer.parseInt(state), resultDataList);
                } else {
                    // Any unsuccessful reply, not only an empty page, is reported to the user as
                    // there being no more orders.
                    myOrderActivity.showToast("没有更多订单");
                }

            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                //关闭progressbar
                myOrderActivity.dismiss();
                myOrderActivity.showToast("网速慢,请检查网络");
            }
        }, params);

    }

    /*
    *进行取消 删除订单操作
     * */
    public void delOrder(Context mContext, MyOrderInteractor myOrderInteractor, int orderState, int oid, int position) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("oid", oid);
        // sid is always sent as 0, so only oid identifies the order to delete.
        params.put("sid", 0);
        Log.e("msg", params.toString());
        myOrderActivity.showLoad("");
        myOrderInteractor.delOrder(new BaseSubsribe<MyOrderDelBean>() {
            @Override
            public void onSuccess(MyOrderDelBean result) {
                //关闭progressbar
                myOrderActivity.dismiss();
                //进行判断
                if (result.isSuccess()) {
                    //删除成功
                    myOrderActivity.updateAdapter(orderState, position);
                    // This toast follows updateAdapter, which has already changed the list using
                    // orderState and position; those must still match the tapped row when the
                    // reply arrives.
                    myOrderActivity.showToast(result.getMsg());
                } else {
                    myOrderActivity.showToast("删除订单失败");
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                //关闭progressbar
                myOrderActivity.dismiss();

                myOrderActivity.showToast("网速慢,请检查网络");
            }
        }, params);

    }

    /*
    * 进行取消订单操作
    * */
    public void cleanOrder(Context mContext, MyOrderInteractor myOrderInteractor, int orderState, int oid, String alertMsg, String content, int position) {
        AppApplication.getInstance().getUserbean(mContext).getId();
        HashMap<String, Object> params = new HashMap<>();
        // Cancelling sends the order id together with the caller's alertMsg and content texts; no
        // uid is put in the map.
        params.put("oid", oid);
        params.put("alertMsg", alertMsg);
        params.put("content", content);
        Log.e("--- pagerma-- ", params.toString());
        myOrderActivity.showLoad("");
        myOrderInteractor.cleanOrder(new BaseSubsribe<MyOrderDelBean>() {
            @Override
            public void onSuccess(MyOrderDelBean result) {
                //关闭progressbar
                myOrderActivity.dismiss();

                //进行判断
                if (result.isSuccess()) {
                    //取消成功
                    myOrderActivity.updateAdapter(orderState, position);
                    myOrderActivity.showToast(result.getMsg());
                } else {
                    myOrderActivity.showToast("取消订单失败");
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                //关闭progressbar
                myOrderActivity.dismiss();

                myOrderActivity.showToast("网速慢,请检查网络");
            }
        }, params);
    }

    /*
    * 进行重新下单操作
    * */
    public void againOrder(Context mContext, MyOrderInteractor interactor, int orderState, int oid, int position, int mtype) {
        HashMap<String, Object> params = new HashMap<>();

        params.put("oid", oid);
        // mtype is converted to its decimal string, e.g. 3 becomes "3", while oid stays an
        // Integer; content and alertMsg are fixed texts here instead of coming from the caller as
        // in cleanOrder.
        params.put("mtype", String.valueOf(mtype));
        params.put("content", "您有一条新订单，请尽快联系");
        params.put("alertMsg", "您有一条新订单!");
        Log.e("---params---", params.toString());

        myOrderActivity.showLoad("");
        interactor.againOrder(new BaseSubsribe<MyOrderDelBean>() {
            @Override
            public void onSuccess(MyOrderDelBean result) {
                //关闭progressbar
                myOrderActivity.dismiss();

                //进行判断
                if (result.isSuccess()) {
                    //重新下单成功
                    myOrderActivity.updateAdapter(orderState, position);
                    myOrderActivity.showToast(result.getMsg());
                } else {
                    myOrderActivity.showToast("重新下单失败");
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                //关闭progressbar
                myOrderActivity.dismiss();
                myOrderActivity.showToast("网速慢,请检查网络");

            }
        }, params);


    }

    /*
    * 获取底部图片
    * */
    public void selectBottomPic(Context mContext, MyOrderInteractor interactor, String uid, int picType) {
        Log.e("msg", "cid=" + uid);
        HashMap<String, Object> map = new HashMap<>();
        map.put("uid", uid);
        map.put("picType", picType);
        // Unlike the other requests, no loading dialog is opened here, so neither callback
        // dismisses one.
        interactor.selectBottomPic(new BaseSubsribe<BottomPicBean>() {
            @Override
            public void onSuccess(BottomPicBean result) {
                if (result.isSuccess()) {
                    // getData() is read only on success and must be non-null there; the picture
                    // URL goes to the activity unchanged.
                    myOrderActivity.bottomPic(result.getData().getPic_url());
                }
            }

            @Override
            public void onError(Throwable e) {
                myOrderActivity.showToast("网速慢,请检查网络");
                super.onError(e);
            }
        }, map);
    }
}
