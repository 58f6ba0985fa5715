/*
 * Runs three network calls for the screen: loading a page of listings, placing a reservation, and
 * fetching a bottom picture. Each method packs its arguments into a HashMap and passes it, with a
 * BaseSubsribe callback, to the interactor it is given. The outcome is routed back to the single
 * FangWuWeiXiuActivity supplied at construction. The list and reservation calls show a loading
 * indicator first and dismiss it in both the success and error callbacks. selectBottomPic shows no
 * indicator.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.fangwuweixiu.presenter;

import android.content.Context;
import android.util.Log;

import com.zenvinia.gqy.meijielife.meijielife.data.api.BaseSubsribe;
import com.zenvinia.gqy.meijielife.meijielife.model.BottomPicBean;
import com.zenvinia.gqy.meijielife.meijielife.model.FangWuWeiXiuBean;
import com.zenvinia.gqy.meijielife.meijielife.model.ReservationOrderBean;
import com.zenvinia.gqy.meijielife.meijielife.ui.fangwuweixiu.activity.FangWuWeiXiuActivity;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiazheng.api.LifeAndServiceInteractor;
import com.zenvinia.gqy.meijielife.meijielife.util.DialogManager;

import java.util.HashMap;
import java.util.List;

public class FangWuWeiXiuActivityPresenter {
    private FangWuWeiXiuActivity fangWuWeiXiuActivity;

    public FangWuWeiXiuActivityPresenter(FangWuWeiXiuActivity fangWuWeiXiuActivity) {
        this.fangWuWeiXiuActivity = fangWuWeiXiuActivity;
    }

    /**
     * pageNow picks the page that is sent to the server. more is never sent; it is only carried
     * through the final callback to updateAdapter, together with the returned list.
     */
    public void obtainFangWuWeiXiuInfo(Context mContext, LifeAndServiceInteractor interactor, String mtype, int uid, int pageNow, final int more) {
        HashMap<String, Object> params = new HashMap<String, Object>();
        params.put("mtype", mtype);
        params.put("uid", uid);
        params.put("pageNow", pageNow);
        Log.e("msg", params.toString());
        // Every way out of the request below calls dismiss(): on success, when isSuccess() is
        // false, and on error.
        fangWuWeiXiuActivity.showLoad("");
        interactor.obtainFangWuWeiXiuList(new BaseSubsribe<FangWuWeiXiuBean>() {
            @Override
            public void onSuccess(FangWuWeiXiuBean result) {
                fangWuWeiXiuActivity.dismiss();
                // A response that arrives but reports failure gets updateToast(), not the
                // network-error toast used in onError.
                if (result.isSuccess()) {
                    List<FangWuWeiXiuBean.DataBean> dataBean = result.getData();
                    fangWuWeiXiuActivity.updateAdapter(dataBean, more);
                } else {
                    fangWuWeiXiuActivity.updateToast();
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                fangWuWeiXiuActivity.dismiss();
                fangWuWeiXiuActivity.showToast("网速慢,请检查网络");
            }
        }, params);
    }

    /**
     * mContext is final because the anonymous callback uses it to show the success dialog. Every
     * field is a String here, unlike the other two requests, whose maps take Object values such as
     * the int pageNow or picType.
     */
    public void reservationOrder(final Context mContext, LifeAndServiceInteractor interactor, String uid, String mid, String mtype, String sex, String content, String alertMsg) {
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("uid", uid);
        params.put("mid", mid);
        params.put("mtype", mtype);
        params.put("sex", sex);
        params.put("content", content);
        params.put("alertMsg", alertMsg);
        Log.e("msg", params.toString());
        fangWuWeiXiuActivity.showLoad("");
        interactor.reservationOrder(new BaseSubsribe<ReservationOrderBean>() {
            @Override
            public void onSuccess(ReservationOrderBean result) {
                fangWuWeiXiuActivity.dismiss();
                if (result.isSuccess()) {
                    // -1 means the merchant already has a reservation from this user
                    if (result.getData() == -1) {
                        fangWuWeiXiuActivity.showToast("亲，商户已收到您的预约，无须再下单啦");
                    } else {
                        // Any data value other than -1 is treated as a new reservation. The
                        // listener's onOk is empty, so confirming the dialog adds no further
                        // action here.
                        DialogManager.createOrderDialog(mContext, "预约成功\n若商户长时间未回复，请电话联系", new DialogManager.OnCreateOrderListener() {
                            @Override
                            public void onOk() {
                            }
                        });
                    }
                } else {
                    // This branch covers a server reply whose isSuccess() is false, which is kept
                    // apart from the network-error toast in onError.
                    fangWuWeiXiuActivity.showToast("预约失败");
                }
            }

            @Override
            public void onError(Throwable e) {
                fangWuWeiXiuActivity.dismiss();
                fangWuWeiXiuActivity.showToast("网速慢,请检查网络");
                super.onError(e);
            }
        }, params);
    }

    /**
     * Fetches the bottom picture for uid and picType without a loading indicator, so neither
     * callback calls dismiss(). A response whose isSuccess() is false is dropped without any
     * message.
     */
    public void selectBottomPic(Context mContext, LifeAndServiceInteractor homeInteractor, String uid, int picType) {
        Log.e("msg", "cid=" + uid);
        HashMap<String, Object> map = new HashMap<String, Object>();
        map.put("uid", uid);
        map.put("picType", picType);
        homeInteractor.selectBottomPic(new BaseSubsribe<BottomPicBean>() {
            @Override
            public void onSuccess(BottomPicBean result) {
                if (result.isSuccess()) {
                    // Only the picture URL taken from the response data is passed to the activity.
                    fangWuWeiXiuActivity.bottomPic(result.getData().getPic_url());
                }
            }

            @Override
            public void onError(Throwable e) {
                fangWuWeiXiuActivity.showToast("网速慢,请检查网络");
                super.onError(e);
            }

        }, map);
    }
}
