/*
 * Drives the cleaning-service detail screen: each method builds a request map, shows the
 * activity's loading indicator, and hands the map plus a BaseSubsribe callback to the interactor.
 * The callback closes the indicator before anything else, then shows either the fetched detail
 * data or the reservation outcome on the same activity. Only the held activity reference is shared
 * between the two methods, and nothing here enforces an order of calls.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.jiazheng.presenter;

import android.content.Context;
import android.util.Log;

import com.zenvinia.gqy.meijielife.meijielife.data.api.BaseSubsribe;
import com.zenvinia.gqy.meijielife.meijielife.model.BaoMuDetailBean;
import com.zenvinia.gqy.meijielife.meijielife.model.ReservationOrderBean;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiazheng.activity.JiaZhengBaoJieDetailActivity;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiazheng.api.LifeAndServiceInteractor;
import com.zenvinia.gqy.meijielife.meijielife.util.DialogManager;

import java.util.HashMap;

public class BaoJieDetailActivityPresenter{
    /**
     * Screen that every callback writes to. It is set once in the constructor and is not checked
     * for null before use.
     */
    private JiaZhengBaoJieDetailActivity baoJieDetailActivity;

    public BaoJieDetailActivityPresenter(JiaZhengBaoJieDetailActivity baoJieDetailActivity){
       this.baoJieDetailActivity = baoJieDetailActivity;
    }

    /**
     * Fetches one page of detail data for shop sid. mtype, sid and pageNow go into the request map
     * unchanged, so sid 5 with pageNow 1 sends sid=5 and pageNow=1 as boxed Integers, which is why
     * the map holds Object values.
     */
    public void selectBaoMuDetailInfo(final Context mContext, LifeAndServiceInteractor interactor, String mtype, int sid, int pageNow) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("mtype", mtype);
        params.put("sid", sid);
        params.put("pageNow", pageNow);
        Log.e("-------params:", params.toString());
        // Shown before the request is issued so the indicator is already visible when a fast
        // response arrives; every callback path below dismisses it.
        baoJieDetailActivity.showLoad("加载中。。。");
        interactor.obtainShopDetailPicList(new BaseSubsribe<BaoMuDetailBean>() {
            @Override
            public void onSuccess(BaoMuDetailBean result) {
                baoJieDetailActivity.dismiss();
                // A response that arrives but reports failure is treated differently from a
                // network error: it gets a fixed "query failed" toast instead of the slow-network
                // one.
                if(result.isSuccess()) {
                   BaoMuDetailBean.DataBean dataBean = result.getData();
                    baoJieDetailActivity.updateView(dataBean);
                    // The server's own message is toasted after the view update, so even a
                    // successful load shows a toast.
                    baoJieDetailActivity.showToast(result.getMsg());
                }else {
                    baoJieDetailActivity.showToast("信息查询失败");
                }
            }

            @Override
            public void onError(Throwable e) {
                // Base error handling runs first here, then the indicator is closed and a
                // slow-network toast is shown.
                super.onError(e);
                baoJieDetailActivity.dismiss();
                baoJieDetailActivity.showToast("网速慢,请检查网络");
            }
        }, params);
    }

    /**
     * Sends a reservation for merchant mid on behalf of user uid. All six values travel as
     * strings, unlike the detail request, so the map is typed String to String.
     */
    public void reservationOrder(final Context mContext,LifeAndServiceInteractor interactor, String uid, String mid, String mtype, String sex, String content, String alertMsg) {
        HashMap<String, String> params = new HashMap<>();
        params.put("uid", uid);
        params.put("mid", mid);
        params.put("mtype", mtype);
        params.put("sex", sex);
        params.put("content", content);
        params.put("alertMsg", alertMsg);
        Log.e("msg", params.toString());
        baoJieDetailActivity.showLoad("");
        interactor.reservationOrder(new BaseSubsribe<ReservationOrderBean>() {
            @Override
            public void onSuccess(ReservationOrderBean result) {
                baoJieDetailActivity.dismiss();
                if(result.isSuccess()) {
                    // A data value of -1 is the already-reserved case: the user sees a toast
                    // saying the merchant already has the booking, and no dialog opens.
                    if(result.getData() == -1) {
                        baoJieDetailActivity.showToast("亲，商户已收到您的预约，无须再下单啦");
                    }else {
                        String content = "预约成功\n若商户长时间未回复，请电话联系";
                        // mContext is final so this anonymous callback can use it to build the
                        // confirmation dialog; the OK handler does nothing extra.
                        DialogManager.createOrderDialog(mContext, content, new DialogManager.OnCreateOrderListener() {
                            @Override
                            public void onOk() {

                            }
                        });
                    }
                }else {
                    baoJieDetailActivity.showToast("预约失败");
                }
            }
            @Override
            public void onError(Throwable e) {
                baoJieDetailActivity.dismiss();
                baoJieDetailActivity.showToast("网速慢,请检查网络");
                super.onError(e);
            }
        }, params);
    }
}
