package com.zenvinia.gqy.meijielife.meijielife.ui.jiayongweixiu.presenter;

import android.content.Context;
import android.util.Log;

import com.zenvinia.gqy.meijielife.meijielife.data.api.BaseSubsribe;
import com.zenvinia.gqy.meijielife.meijielife.model.ReservationOrderBean;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiayongweixiu.activity.JiaYongWeiXiuDetailActivity;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiazheng.api.LifeAndServiceInteractor;
import com.zenvinia.gqy.meijielife.meijielife.util.DialogManager;

import java.util.HashMap;

/**
 * Presenter of the appliance-repair detail screen: it books the shown provider and reports back to the
 * activity it was created with.
 */
public class JiaYongWeiXiuDetailActivityPresenter {
    private JiaYongWeiXiuDetailActivity jiaYongWeiXiuDetailActivity;

    public JiaYongWeiXiuDetailActivityPresenter(JiaYongWeiXiuDetailActivity jiaYongWeiXiuDetailActivity) {
        this.jiaYongWeiXiuDetailActivity = jiaYongWeiXiuDetailActivity;
    }

    /** 预约订单 */
    public void reservationOrder(final Context mContext, LifeAndServiceInteractor interactor, String uid, String mid,
                                 String mtype, String sex, String content, String alertMsg) {
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("uid", uid);
        params.put("mid", mid);
        params.put("mtype", mtype);
        params.put("sex", sex);
        params.put("content", content);
        params.put("alertMsg", alertMsg);
        Log.e("msg", params.toString());
        jiaYongWeiXiuDetailActivity.showLoad("");
        interactor.reservationOrder(new BaseSubsribe<ReservationOrderBean>() {
            @Override
            public void onSuccess(ReservationOrderBean result) {
                jiaYongWeiXiuDetailActivity.dismiss();
                if (result.isSuccess()) {
                    // -1 means the merchant already has a reservation from this user
                    if (result.getData() == -1) {
                        jiaYongWeiXiuDetailActivity.showToast("亲，商户已收到您的预约，无须再下单啦");
                    } else {
                        DialogManager.createOrderDialog(mContext, "预约成功\n若商户长时间未回复，请电话联系",
                                new DialogManager.OnCreateOrderListener() {
                                    @Override
                                    public void onOk() {
                                    }
                                });
                    }
                } else {
                    jiaYongWeiXiuDetailActivity.showToast("预约失败");
                }
            }

            @Override
            public void onError(Throwable e) {
                jiaYongWeiXiuDetailActivity.dismiss();
                jiaYongWeiXiuDetailActivity.showToast("网速慢,请检查网络");
                super.onError(e);
            }
        }, params);
    }
}
