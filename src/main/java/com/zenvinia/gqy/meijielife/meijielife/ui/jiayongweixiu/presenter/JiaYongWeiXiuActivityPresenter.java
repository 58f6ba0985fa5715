/*
 * Sends requests for the JiaYongWeiXiuActivity screen through a supplied LifeAndServiceInteractor
 * and passes each reply back to the activity given at construction. Each method builds a parameter
 * map, logs it, and hands it to the interactor with a BaseSubsribe callback whose onSuccess and
 * onError call the activity's display methods. The list and reservation calls show a loading
 * indicator first and dismiss it in both callbacks. The bottom-picture call shows no indicator.
 * The activity reference is the only state shared across calls.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.jiayongweixiu.presenter;

import android.content.Context;
import android.util.Log;

import com.zenvinia.gqy.meijielife.meijielife.data.api.BaseSubsribe;
import com.zenvinia.gqy.meijielife.meijielife.model.BottomPicBean;
import com.zenvinia.gqy.meijielife.meijielife.model.JiaYongWeiXiuBean;
import com.zenvinia.gqy.meijielife.meijielife.model.ReservationOrderBean;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiayongweixiu.activity.JiaYongWeiXiuActivity;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiazheng.api.LifeAndServiceInteractor;
import com.zenvinia.gqy.meijielife.meijielife.util.DialogManager;

import java.util.HashMap;
import java.util.List;

public class JiaYongWeiXiuActivityPresenter {
    /**
     * Receives every result and message. It is set once by the constructor and never replaced.
     */
    private JiaYongWeiXiuActivity jiayongweixiuActivity;

    public JiaYongWeiXiuActivityPresenter(JiaYongWeiXiuActivity jiayongweixiuActivity) {
        this.jiayongweixiuActivity = jiayongweixiuActivity;
    }

    /**
     * Requests one page of the list for mtype and uid. The value more is not sent; it is passed
     * unchanged to updateAdapter so the activity can tell what kind of load produced the page.
     */
    public void obtainJiaYongWeiXiuInfo(final Context mContext, LifeAndServiceInteractor interactor, String mtype,
                                     int uid, int pageNow, final int more) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("mtype", mtype);
        params.put("uid", uid);
        params.put("pageNow", pageNow);
        Log.e("msg", params.toString());
        // The indicator is shown before the request so that either callback can close it with
        // dismiss.
        jiayongweixiuActivity.showLoad("");
        interactor.obtainJiaYongWeiXiuList(new BaseSubsribe<JiaYongWeiXiuBean>(){
            @Override
            public void onSuccess(JiaYongWeiXiuBean result) {
                jiayongweixiuActivity.dismiss();
                // A reply whose isSuccess is false gets the same updateToast as a network error,
                // so the user sees no difference between the two.
                if (result.isSuccess()){
                    List<JiaYongWeiXiuBean.DataBean> dataBeanList = result.getData();
                    jiayongweixiuActivity.updateAdapter(dataBeanList, more);
                }else {
                    jiayongweixiuActivity.updateToast();
                }
            }

            @Override
            public void onError(Throwable e) {
                jiayongweixiuActivity.dismiss();
                jiayongweixiuActivity.updateToast();
                // The screen is updated first, then the rest of error handling is left to
                // BaseSubsribe.
                super.onError(e);
            }
        }, params);
    }

    /**
     * Sends a reservation with every field as a String. The reply's data value decides which
     * message the user sees.
     */
    public void reservationOrder(final Context mContext, LifeAndServiceInteractor interactor, String uid,
                                 String mid, String mtype, String sex, String content, String alertMsg) {
        HashMap<String, String> params = new HashMap<>();
        params.put("uid", uid);
        params.put("mid", mid);
        params.put("mtype", mtype);
        params.put("sex", sex);
        params.put("content", content);
        params.put("alertMsg", alertMsg);
        Log.e("msg", params.toString());
        jiayongweixiuActivity.showLoad("");
        interactor.reservationOrder(new BaseSubsribe<ReservationOrderBean>(){
            @Override
            public void onSuccess(ReservationOrderBean result) {
                jiayongweixiuActivity.dismiss();
                if (result.isSuccess()){
                    // A data value of -1 gets the toast saying the merchant already has this
                    // reservation. Any other value counts as a new reservation and opens the
                    // success dialog.
                    if (result.getData() == -1){
                        jiayongweixiuActivity.showToast("亲，商户已收到您的预约，无须再下单啦");
                    }else {
                        // The dialog is built on the caller's mContext, and onOk adds no action of
                        // its own.
                        DialogManager.createOrderDialog(mContext, "预约成功\n若商户长时间未回复，请电话联系", new DialogManager.OnCreateOrderListener() {
                            @Override
                            public void onOk() {
                            }
                        });
                    }
                }else {
                    jiayongweixiuActivity.showToast("预约失败");
                }
            }

            @Override
            public void onError(Throwable e) {
                jiayongweixiuActivity.dismiss();
                jiayongweixiuActivity.showToast("网速慢,请检查网络");
                super.onError(e);
            }
        }, params);
    }

    /**
     * Fetches the bottom picture for picType without a loading indicator. A reply that is not a
     * success is ignored silently, and only a network error shows a toast.
     */
    public void selectBottomPic(final Context mContext, LifeAndServiceInteractor homeInteractor,
                                       String uid, int picType) {
        Log.e("msg", "cid=" + uid);
        HashMap<String, Object> map = new HashMap<>();
        map.put("uid", uid);
        map.put("picType", picType);
        homeInteractor.selectBottomPic(new BaseSubsribe<BottomPicBean>() {
            @Override
            public void onSuccess(BottomPicBean result) {
                if (result.isSuccess()){
                    jiayongweixiuActivity.bottomPic(result.getData().getPic_url());
                }
            }

            @Override
            public void onError(Throwable e) {
                jiayongweixiuActivity.showToast("网速慢,请检查网络");
                super.onError(e);
            }
        }, map);
    }


}
