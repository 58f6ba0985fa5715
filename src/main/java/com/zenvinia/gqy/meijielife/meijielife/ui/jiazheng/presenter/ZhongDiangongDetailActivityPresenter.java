/*
 * Backs the hourly-worker detail screen with two requests: loading one page of worker detail data
 * and submitting a reservation. Both show the activity's loading indicator, pass a parameter map
 * and a BaseSubsribe callback to the interactor, and dismiss the indicator at the start of each
 * callback. The detail fetch uses the same interactor call and result type as the cleaning screen,
 * so both screens render the same data shape.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.jiazheng.presenter;

import android.content.Context;
import android.util.Log;

import com.zenvinia.gqy.meijielife.meijielife.data.api.BaseSubsribe;
import com.zenvinia.gqy.meijielife.meijielife.model.BaoMuDetailBean;
import com.zenvinia.gqy.meijielife.meijielife.model.ReservationOrderBean;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiazheng.activity.JiaZhengZhongDianGongDetailActivity;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiazheng.api.LifeAndServiceInteractor;
import com.zenvinia.gqy.meijielife.meijielife.util.DialogManager;

import java.util.HashMap;

public class ZhongDiangongDetailActivityPresenter{
    /**
     * Activity that shows the loading indicator, toasts and detail data. It is held for the
     * presenter's lifetime.
     */
    private JiaZhengZhongDianGongDetailActivity zhongDiangongDetailActivity;

    public ZhongDiangongDetailActivityPresenter(JiaZhengZhongDianGongDetailActivity zhongDiangongDetailActivity){
       this.zhongDiangongDetailActivity = zhongDiangongDetailActivity;
    }

    /**
     * sid and pageNow are boxed into an Object-valued map with mtype, for example sid 12 and
     * pageNow 2 are sent as Integer 12 and Integer 2.
     */
    public void selectZhongDianGongDetailInfo(final Context mContext, LifeAndServiceInteractor interactor, String mtype, int sid, int pageNow) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("mtype", mtype);
        params.put("sid", sid);
        params.put("pageNow", pageNow);
        Log.e("-------params:", params.toString());
        zhongDiangongDetailActivity.showLoad("加载中。。。");
        // Reuses obtainShopDetailPicList, so the result arrives as a BaoMuDetailBean even on this
        // screen.
        interactor.obtainShopDetailPicList(new BaseSubsribe<BaoMuDetailBean>() {
            @Override
            public void onSuccess(BaoMuDetailBean result) {
                zhongDiangongDetailActivity.dismiss();
                // On success the data object is handed straight to updateView and the server
                // message is toasted. On failure only a fixed toast is shown and the view keeps
                // its previous contents.
                if(result.isSuccess()) {
                   BaoMuDetailBean.DataBean dataBean = result.getData();
                    zhongDiangongDetailActivity.updateView(dataBean);
                    zhongDiangongDetailActivity.showToast(result.getMsg());
                }else {
                    zhongDiangongDetailActivity.showToast("信息查询失败");
                }
            }

            @Override
            public void onError(Throwable e) {
                // Base handling runs before the indicator is closed, the reverse of the order used
                // in the reservation error path below.
                super.onError(e);
                zhongDiangongDetailActivity.dismiss();
                zhongDiangongDetailActivity.showToast("网速慢,请检查网络");
            }
        }, params);
    }


    /**
     * Reservation request with the same six string fields and outcome handling as the other detail
     * screens.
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
        // Shown without a label so the user sees a blank loading indicator during submission.
        zhongDiangongDetailActivity.showLoad("");
        interactor.reservationOrder(new BaseSubsribe<ReservationOrderBean>() {
            @Override
            public void onSuccess(ReservationOrderBean result) {
                zhongDiangongDetailActivity.dismiss();
                if(result.isSuccess()) {
                    // A data value of -1 means the merchant already holds this booking, so the
                    // toast replaces the success dialog.
                    if(result.getData() == -1) {
                        zhongDiangongDetailActivity.showToast("亲，商户已收到您的预约，无须再下单啦");
                    }else {
                        String content = "预约成功\n若商户长时间未回复，请电话联系";
                        DialogManager.createOrderDialog(mContext, content, new DialogManager.OnCreateOrderListener() {
                            @Override
                            public void onOk() {

                            }
                        });
                    }
                }else {
                    zhongDiangongDetailActivity.showToast("预约失败");
                }
            }
            @Override
            public void onError(Throwable e) {
                // Dismissed first so a failed submission never leaves the indicator blocking the
                // screen.
                zhongDiangongDetailActivity.dismiss();
                zhongDiangongDetailActivity.showToast("网速慢,请检查网络");
                super.onError(e);
            }
        }, params);
    }
}
