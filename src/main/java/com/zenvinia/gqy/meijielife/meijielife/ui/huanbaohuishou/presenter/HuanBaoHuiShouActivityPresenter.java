/*
 * Sends three kinds of requests for the activity given at construction: a paged list query, a
 * reservation order and a bottom picture lookup. Each method packs its arguments into a HashMap
 * and hands it, with a BaseSubsribe callback, to the supplied LifeAndServiceInteractor. Results
 * come back through those callbacks, not as return values, and each callback reports to the stored
 * activity.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.huanbaohuishou.presenter;

import android.content.Context;
import android.util.Log;

import com.zenvinia.gqy.meijielife.meijielife.data.api.BaseSubsribe;
import com.zenvinia.gqy.meijielife.meijielife.model.BottomPicBean;
import com.zenvinia.gqy.meijielife.meijielife.model.HuanBaoHuiShouBean;
import com.zenvinia.gqy.meijielife.meijielife.model.ReservationOrderBean;
import com.zenvinia.gqy.meijielife.meijielife.ui.huanbaohuishou.activity.HuanBaoHuiShouActivity;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiazheng.api.LifeAndServiceInteractor;
import com.zenvinia.gqy.meijielife.meijielife.util.DialogManager;

import java.util.HashMap;
import java.util.List;

/**
 * 环保回收
 */

public class HuanBaoHuiShouActivityPresenter {

    /**
     * Receives every callback result; it is set once in the constructor and never replaced.
     */
    private HuanBaoHuiShouActivity huanBaoHuiShouActivity;

    public HuanBaoHuiShouActivityPresenter(HuanBaoHuiShouActivity huanBaoHuiShouActivity){
        this.huanBaoHuiShouActivity = huanBaoHuiShouActivity;
    }

    /**
     * Requests one page of items. The values mtype, uid and pageNow are sent to the server as
     * Object values. The value more is not sent; it is only handed back to updateAdapter together
     * with the returned data.
     */
    public void obtainHuanBaoHuiShouInfo(Context mContext, LifeAndServiceInteractor homeInteractor, String mtype, int uid,int pageNow,int more){
        HashMap<String,Object> params = new HashMap<>();
        params.put("mtype",mtype);
        params.put("uid",uid);
        params.put("pageNow",pageNow);
        Log.e("msg",params.toString());
        homeInteractor.obtainHuanBaoHuiShouList(new BaseSubsribe<HuanBaoHuiShouBean>() {
            @Override
            public void onSuccess(HuanBaoHuiShouBean result) {
                // A response that arrives but reports failure calls updateToast with no data. A
                // transport error goes to onError instead.
                if (result.isSuccess()){
                    List<HuanBaoHuiShouBean.DataBean> dataBean =  result.getData();
                    huanBaoHuiShouActivity.updateAdapter(dataBean,more);
                }else {
                    huanBaoHuiShouActivity.updateToast();
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                huanBaoHuiShouActivity.showToast("网速慢,请检查网络");
            }
        },params);
    }

    /**
     * Unlike the list query, every value here is a String, so callers pass ids already converted
     * to text.
     */
    public void reservationOrder(Context mContext, LifeAndServiceInteractor homeInteractor, String uid, String mid,String mtype,String sex,String content,String alertMsg) {
        HashMap<String,String> params = new HashMap<>();
        params.put("uid",uid);//用户id
        params.put("mid",mid);//商家id
        params.put("sex",sex);
        params.put("mtype",mtype);
        params.put("content",content);//内容
        params.put("alertMsg",alertMsg);
        Log.e("msg",params.toString());
        // The loading indicator opened here is closed by dismiss as the first step of both
        // onSuccess and onError, so every finished request removes it.
        huanBaoHuiShouActivity.showLoad("");
        homeInteractor.reservationOrder(new BaseSubsribe<ReservationOrderBean>() {
            @Override
            public void onSuccess(ReservationOrderBean result) {
                huanBaoHuiShouActivity.dismiss();
                if (result.isSuccess()){
                    // A data value of -1 leads to a toast saying the merchant already has the
                    // reservation, and any other value opens the confirmation dialog. For example,
                    // data 5 shows the dialog and data -1 shows the toast.
                    if (result.getData()==-1){
                        huanBaoHuiShouActivity.showToast("亲，商户已收到您的预约，无须再下单啦");
                    }else {
                        DialogManager.createOrderDialog(mContext, "预约成功\n若商户长时间未回复，请电话联系", new DialogManager.OnCreateOrderListener() {
                            @Override
                            public void onOk() {

                            }
                        });
                    }

                }else {
                    huanBaoHuiShouActivity.showToast("预约失败");
                }
            }

            @Override
            public void onError(Throwable e) {
                huanBaoHuiShouActivity.dismiss();
                huanBaoHuiShouActivity.showToast("网速慢,请检查网络");
                super.onError(e);
            }
        },params);
    }

    public void selectBottomPic(Context mContext, LifeAndServiceInteractor homeInteractor, String uid,int picType) {
        Log.e("msg", "cid=" + uid);
        HashMap<String, Object> map = new HashMap<>();
        map.put("uid", uid);
        map.put("picType", picType);
        homeInteractor.selectBottomPic(new BaseSubsribe<BottomPicBean>() {
            @Override
            public void onSuccess(BottomPicBean result) {
                // Only a successful result updates the picture; a result that reports failure is
                // dropped with no message to the user.
                if (result.isSuccess()) {
                    huanBaoHuiShouActivity.bottomPic(result.getData().getPic_url());
                }
            }

            @Override
            public void onError(Throwable e) {
                huanBaoHuiShouActivity.showToast("网速慢,请检查网络");
                super.onError(e);
            }
        }, map);
    }
}
