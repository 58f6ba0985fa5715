/*
 * Runs a detail screen that loads one record and can place a reservation, reporting to
 * KaiSuoDetailActivity. Both requests show a loader, call the interactor through a BaseSubsribe,
 * and dismiss the loader on every outcome before showing data, a dialog or a toast. Unlike the
 * list presenters, the load passes a single UnLockDataBean.DataBean to updateView and has no
 * paging flag.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.jiazheng.presenter;

import android.content.Context;
import android.util.Log;

import com.zenvinia.gqy.meijielife.meijielife.data.api.BaseSubsribe;
import com.zenvinia.gqy.meijielife.meijielife.model.ReservationOrderBean;
import com.zenvinia.gqy.meijielife.meijielife.model.UnLockDataBean;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiazheng.activity.KaiSuoDetailActivity;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiazheng.api.LifeAndServiceInteractor;
import com.zenvinia.gqy.meijielife.meijielife.util.DialogManager;

import java.util.HashMap;

public class KaiSuoDetailActivityPresenter {

    private KaiSuoDetailActivity kaiSuoDetailActivity;

    public KaiSuoDetailActivityPresenter(KaiSuoDetailActivity kaiSuoDetailActivity) {
        this.kaiSuoDetailActivity = kaiSuoDetailActivity;
    }

    /**
     * Still sends pageNow even though the response is one record, not a page.
     */
    public void obtainKaiSuoDetailInfo(Context mContext, LifeAndServiceInteractor interactor, String mtype, int uid, int pageNow) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("mtype", mtype);
        params.put("uid", uid);
        params.put("pageNow", pageNow);
        Log.e("msg", params.toString());
        kaiSuoDetailActivity.showLoad("");
        interactor.obtainKaiSuoList(new BaseSubsribe<UnLockDataBean>() {
            @Override
            public void onSuccess(UnLockDataBean result) {
                // dismiss is called inside each branch, not before the check; both branches reach
                // it, so the loader closes either way.
                if (result.isSuccess()) {
                    kaiSuoDetailActivity.dismiss();
                    UnLockDataBean.DataBean dataBean = result.getData();
                    kaiSuoDetailActivity.updateView(dataBean);
                }else{
                    kaiSuoDetailActivity.dismiss();
                    // A non-success result tells the user there are no merchants nearby yet.
                    kaiSuoDetailActivity.showToast("附近还没有商户");
                }
            }

            @Override
            public void onError(Throwable e) {
                // Here the base error handler runs before dismissing and toasting, the reverse of
                // the other error callbacks in this class. If it throws, the loader stays visible.
                super.onError(e);
                kaiSuoDetailActivity.dismiss();
                kaiSuoDetailActivity.showToast("网速慢,请检查网络");
            }
        }, params);

    }

    /**
     * Builds the same six String fields as the list presenters' reservation call.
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

        kaiSuoDetailActivity.showLoad("");
        interactor.reservationOrder(new BaseSubsribe<ReservationOrderBean>() {
            @Override
            public void onSuccess(ReservationOrderBean result) {
                kaiSuoDetailActivity.dismiss();
                if (result.isSuccess()) {
                    // -1 is treated as an existing reservation and only toasts; any other value
                    // opens the success dialog, whose OK handler does nothing.
                    if (result.getData() == -1) {
                        kaiSuoDetailActivity.showToast("亲，商户已收到您的预约，无须再下单啦");
                    } else {
                        DialogManager.createOrderDialog(mContext, "预约成功\n若商户长时间未回复，请电话联系", new DialogManager.OnCreateOrderListener() {
                            @Override
                            public void onOk() {

                            }
                        });
                    }
                } else {
                    kaiSuoDetailActivity.showToast("预约失败");
                }
            }

            @Override
            public void onError(Throwable e) {
                kaiSuoDetailActivity.dismiss();
                kaiSuoDetailActivity.showToast("网速慢,请检查网络");
                // The base handler runs after the UI update, as in the list presenters.
                super.onError(e);
            }

        }, params);

    }


}
