package com.zenvinia.gqy.meijielife.meijielife.ui.jujiameishi.presenter;

import android.content.Context;
import android.util.Log;

import com.zenvinia.gqy.meijielife.meijielife.data.api.BaseSubsribe;
import com.zenvinia.gqy.meijielife.meijielife.model.ReservationOrderBean;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiazheng.api.LifeAndServiceInteractor;
import com.zenvinia.gqy.meijielife.meijielife.ui.jujiameishi.activity.ChuangLianBuYiDetailActivity;
import com.zenvinia.gqy.meijielife.meijielife.util.DialogManager;

import java.util.HashMap;

/**
 * Presenter for the curtain detail screen: it places the booking of the shown shop.
 */
public class ChuangLianBuYiDetailActivityPresenter {
    private ChuangLianBuYiDetailActivity chuangLianBuYiDetailActivity;

    public ChuangLianBuYiDetailActivityPresenter(ChuangLianBuYiDetailActivity chuangLianBuYiDetailActivity) {
        this.chuangLianBuYiDetailActivity = chuangLianBuYiDetailActivity;
    }

    /** 预约订单 */
    public void reservationOrder(final Context mContext, LifeAndServiceInteractor interactor, String uid, String mid,
                                 String mtype, String sex, String content, String alertMsg) {
        HashMap<String, String> params = new HashMap<>();
        params.put("uid", uid);
        params.put("mid", mid);
        params.put("mtype", mtype);
        params.put("sex", sex);
        params.put("content", content);
        params.put("alertMsg", alertMsg);
        Log.e("msg", params.toString());
        chuangLianBuYiDetailActivity.showLoad("");
        interactor.reservationOrder(new BaseSubsribe<ReservationOrderBean>() {
            @Override
            public void onSuccess(ReservationOrderBean result) {
                chuangLianBuYiDetailActivity.dismiss();
                if (result.isSuccess()) {
                    // A data value of -1 means the merchant already has this booking.
                    if (result.getData() == -1) {
                        chuangLianBuYiDetailActivity.showToast("亲，商户已收到您的预约，无须再下单啦");
                    } else {
                        DialogManager.createOrderDialog(mContext, "预约成功\n若商户长时间未回复，请电话联系",
                                new DialogManager.OnCreateOrderListener() {
                                    @Override
                                    public void onOk() {
                                    }
                                });
                    }
                } else {
                    chuangLianBuYiDetailActivity.showToast("预约失败");
                }
            }

            @Override
            public void onError(Throwable e) {
                chuangLianBuYiDetailActivity.dismiss();
                chuangLianBuYiDetailActivity.showToast("网速慢,请检查网络");
                super.onError(e);
            }
        }, params);
    }
}
