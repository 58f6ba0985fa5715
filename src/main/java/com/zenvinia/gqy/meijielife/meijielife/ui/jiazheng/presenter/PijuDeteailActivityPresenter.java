/*
 * Submits a reservation from the PijuDeteail screen and shows the outcome there. It works like the
 * other detail presenters: a string map goes to the interactor, the loading indicator is shown,
 * and the callback dismisses it before branching on the result.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.jiazheng.presenter;

import android.content.Context;
import android.util.Log;

import com.zenvinia.gqy.meijielife.meijielife.data.api.BaseSubsribe;
import com.zenvinia.gqy.meijielife.meijielife.model.ReservationOrderBean;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiazheng.activity.PijuDeteailActivity;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiazheng.api.LifeAndServiceInteractor;
import com.zenvinia.gqy.meijielife.meijielife.util.DialogManager;

import java.util.HashMap;

public class PijuDeteailActivityPresenter{
    /**
     * Sole target of UI updates. It is set once in the constructor.
     */
    private PijuDeteailActivity pijuDeteailActivity;

    public PijuDeteailActivityPresenter(PijuDeteailActivity pijuDeteailActivity){
       this.pijuDeteailActivity = pijuDeteailActivity;
    }

    /**
     * uid, mid, mtype, sex, content and alertMsg are copied into a map under the same key names.
     */
    public void reservationOrder(final Context mContext, LifeAndServiceInteractor interactor, String uid, String mid, String mtype, String sex, String content, String alertMsg) {
        HashMap<String, String> params = new HashMap<>();
        params.put("uid", uid);
        params.put("mid", mid);
        params.put("mtype", mtype);
        params.put("sex", sex);
        params.put("content", content);
        params.put("alertMsg", alertMsg);
        Log.e("msg", params.toString());
        // Opened before the call; both callback paths dismiss it first so it never stays on
        // screen.
        pijuDeteailActivity.showLoad("");
        interactor.reservationOrder(new BaseSubsribe<ReservationOrderBean>() {
            @Override
            public void onSuccess(ReservationOrderBean result) {
                pijuDeteailActivity.dismiss();
                if(result.isSuccess()) {
                    // Server data -1 means a duplicate booking: the user gets a toast only, not
                    // the success dialog.
                    if(result.getData() == -1) {
                        pijuDeteailActivity.showToast("亲，商户已收到您的预约，无须再下单啦");
                    }else {
                        String content = "预约成功\n若商户长时间未回复，请电话联系";
                        // The dialog is built from the passed Context rather than the activity
                        // field; its OK handler takes no further action.
                        DialogManager.createOrderDialog(mContext, content, new DialogManager.OnCreateOrderListener() {
                            @Override
                            public void onOk() {

                            }
                        });
                    }
                }else {
                    pijuDeteailActivity.showToast("预约失败");
                }
            }
            @Override
            public void onError(Throwable e) {
                // Covers network-level failures; an answered but unsuccessful request is handled
                // in onSuccess with its own toast.
                pijuDeteailActivity.dismiss();
                pijuDeteailActivity.showToast("网速慢,请检查网络");
                super.onError(e);
            }
        }, params);
    }
}
