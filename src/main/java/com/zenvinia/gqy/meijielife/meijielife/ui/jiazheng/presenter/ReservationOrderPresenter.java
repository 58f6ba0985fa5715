/*
 * Sends a reservation request and turns the reply into UI feedback on the stored BaseActivity.
 * reservationOrder packs its six string arguments into a parameter map, shows the loading
 * indicator, and passes a BaseSubsribe callback with the map to the interactor. The callback hides
 * the indicator on both success and error. It then shows a toast or an order dialog, depending on
 * the reply.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.jiazheng.presenter;

import android.content.Context;
import android.util.Log;

import com.zenvinia.gqy.meijielife.meijielife.base.BaseActivity;
import com.zenvinia.gqy.meijielife.meijielife.data.api.BaseSubsribe;
import com.zenvinia.gqy.meijielife.meijielife.model.ReservationOrderBean;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiazheng.api.LifeAndServiceInteractor;
import com.zenvinia.gqy.meijielife.meijielife.util.DialogManager;

import java.util.HashMap;

/**
 * Presenter of a provider's detail screen: it books the shown provider and reports back to the
 * activity it was created with.
 */
public class ReservationOrderPresenter {
    /**
     * Used for the loading, dismiss and toast calls; the dialog instead uses the Context passed to
     * reservationOrder.
     */
    private BaseActivity activity;

    public ReservationOrderPresenter(BaseActivity activity) {
        this.activity = activity;
    }

    /** 预约订单 */
    public void reservationOrder(final Context mContext, LifeAndServiceInteractor interactor, String uid, String mid,
                                 String mtype, String sex, String content, String alertMsg) {
        // Keys are the request field names; a null argument is stored as a null value, since
        // HashMap allows it.
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("uid", uid);
        params.put("mid", mid);
        params.put("mtype", mtype);
        params.put("sex", sex);
        params.put("content", content);
        params.put("alertMsg", alertMsg);
        Log.e("msg", params.toString());
        activity.showLoad("");
        interactor.reservationOrder(new BaseSubsribe<ReservationOrderBean>() {
            @Override
            public void onSuccess(ReservationOrderBean result) {
                activity.dismiss();
                // A reply with isSuccess false goes straight to the failure toast; only a
                // successful reply has getData inspected.
                if (result.isSuccess()) {
                    // -1 means the merchant already has a reservation from this user
                    if (result.getData() == -1) {
                        activity.showToast("亲，商户已收到您的预约，无须再下单啦");
                    } else {
                        DialogManager.createOrderDialog(mContext, "预约成功\n若商户长时间未回复，请电话联系",
                                new DialogManager.OnCreateOrderListener() {
                                    @Override
                                    public void onOk() {
                                    }
                                });
                    }
                } else {
                    activity.showToast("预约失败");
                }
            }

            @Override
            public void onError(Throwable e) {
                activity.dismiss();
                activity.showToast("网速慢,请检查网络");
                // Runs the base handler after this screen's own feedback, so the base class still
                // receives the error.
                super.onError(e);
            }
        }, params);
    }
}
