/*
 * Sends a reservation request from the detail screen and turns the server's reply into feedback on
 * that screen. The presenter keeps the activity it was built with. reservationOrder puts the
 * fields into a string map, shows a loading indicator, and passes the map with a callback to the
 * interactor. Either callback dismisses the loader first, then shows a toast or a success dialog.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.jiazheng.presenter;

import android.content.Context;
import android.util.Log;

import com.zenvinia.gqy.meijielife.meijielife.data.api.BaseSubsribe;
import com.zenvinia.gqy.meijielife.meijielife.model.ReservationOrderBean;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiazheng.activity.XiYiDetailActivity;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiazheng.api.LifeAndServiceInteractor;
import com.zenvinia.gqy.meijielife.meijielife.util.DialogManager;

import java.util.HashMap;

public class XiYiDetailActivityPresenter {
    private XiYiDetailActivity xiYiDetailActivity;
    /**
     * Every callback below reports to this activity, and reservationOrder calls it before the
     * request is even sent, so it must not be null.
     */
    public XiYiDetailActivityPresenter(XiYiDetailActivity xiYiDetailActivity) {
        this.xiYiDetailActivity = xiYiDetailActivity;
    }

    /**
     * 预约下单
     */
    public void reservationOrder(final Context mContext, LifeAndServiceInteractor interactor,
                                 final String uid, String mid, String mtype
            , String sex, String content, String alertMsg) {
        HashMap<String, String> map = new HashMap<>();
        map.put("uid", uid);
        map.put("mid", mid);
        map.put("mtype", mtype);
        map.put("sex", sex);
        map.put("content", content);
        map.put("alertMsg", alertMsg);
        Log.e("msg", map.toString());
        // Both onSuccess and onError dismiss this loader first, so every finished request clears
        // it.
        xiYiDetailActivity.showLoad("");
        interactor.reservationOrder(new BaseSubsribe<ReservationOrderBean>() {
            @Override
            public void onSuccess(ReservationOrderBean result) {
                xiYiDetailActivity.dismiss();
                if (result.isSuccess()) {
                    // In a successful reply, data of -1 means the merchant already holds this
                    // booking and only gets a toast. Any other value counts as a new order and
                    // opens the confirmation dialog built with mContext.
                    if (result.getData() == -1) {
                        xiYiDetailActivity.showToast("亲，商户已收到您的预约，无须再下单啦");
                    } else {
                        DialogManager.createOrderDialog(mContext,
                                "预约成功\n若商户长时间未回复，请电话联系", new DialogManager.OnCreateOrderListener() {
                                    @Override
                                    public void onOk() {
                                    }
                                });
                    }
                } else {
                    xiYiDetailActivity.showToast("预约失败");
                }
            }

            @Override
            public void onError(Throwable e) {
                xiYiDetailActivity.dismiss();
                xiYiDetailActivity.showToast("网速慢,请检查网络");
                // Base error handling runs only after the loader is closed and the network toast
                // is shown.
                super.onError(e);
            }
        }, map);

    }
}
