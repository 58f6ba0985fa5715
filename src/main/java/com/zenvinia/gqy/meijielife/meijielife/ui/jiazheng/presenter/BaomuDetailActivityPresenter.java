/*
 * Sends a reservation from the nanny detail screen and reports the result on that screen. The
 * request goes to the interactor with a BaseSubsribe callback. The callback closes the loading
 * indicator and then shows a duplicate-booking toast, a confirmation dialog or an error toast.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.jiazheng.presenter;

import android.content.Context;
import android.util.Log;

import com.zenvinia.gqy.meijielife.meijielife.data.api.BaseSubsribe;
import com.zenvinia.gqy.meijielife.meijielife.model.ReservationOrderBean;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiazheng.activity.JiaZhengBaoMuDetailActivity;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiazheng.api.LifeAndServiceInteractor;
import com.zenvinia.gqy.meijielife.meijielife.util.DialogManager;

import java.util.HashMap;

public class BaomuDetailActivityPresenter {
    /**
     * Activity that receives all loading, toast and dismiss calls. It is assigned only in the
     * constructor.
     */
    private JiaZhengBaoMuDetailActivity baomuDetailActivity;

    public BaomuDetailActivityPresenter(JiaZhengBaoMuDetailActivity baomuDetailActivity){
       this.baomuDetailActivity = baomuDetailActivity;
    }

    /**
     * Empty body: calling it sends no request and changes nothing on screen.
     */
    public void selectBaoMuDetailInfo(final Context mContext, LifeAndServiceInteractor interactor, String mtype, int sid, int pageNow, int uid) {
    }

    public void reservationOrder(final Context mContext, LifeAndServiceInteractor interactor, String uid, String mid, String mtype, String sex, String content, String alertMsg) {
        // Every field is passed through as a string exactly as given, including null, which
        // HashMap accepts.
        HashMap<String, String> params = new HashMap<>();
        params.put("uid", uid);
        params.put("mid", mid);
        params.put("mtype", mtype);
        params.put("sex", sex);
        params.put("content", content);
        params.put("alertMsg", alertMsg);
        Log.e("msg", params.toString());
        // Empty loading text, unlike the detail fetch elsewhere, which labels its indicator.
        baomuDetailActivity.showLoad("");
        interactor.reservationOrder(new BaseSubsribe<ReservationOrderBean>() {
            @Override
            public void onSuccess(ReservationOrderBean result) {
                baomuDetailActivity.dismiss();
                if(result.isSuccess()) {
                    // -1 marks a booking the merchant already has, so a toast is shown instead of
                    // the success dialog.
                    if(result.getData() == -1) {
                        baomuDetailActivity.showToast("亲，商户已收到您的预约，无须再下单啦");
                    }else {
                        String content = "预约成功\n若商户长时间未回复，请电话联系";
                        // The success dialog needs a Context, which is why mContext is declared
                        // final.
                        DialogManager.createOrderDialog(mContext, content, new DialogManager.OnCreateOrderListener() {
                            @Override
                            public void onOk() {

                            }
                        });
                    }
                }else {
                    baomuDetailActivity.showToast("预约失败");
                }
            }
            @Override
            public void onError(Throwable e) {
                // The indicator is closed and a slow-network toast is shown before the base class
                // handles the error.
                baomuDetailActivity.dismiss();
                baomuDetailActivity.showToast("网速慢,请检查网络");
                super.onError(e);
            }
        }, params);
    }
}
