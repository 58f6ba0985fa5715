/*
 * Connects LvZhiXianHuaActivity to LifeAndServiceInteractor. A list fetch, a reservation and a
 * bottom-picture lookup each build a parameter map, send one asynchronous request and update the
 * stored activity from a BaseSubsribe callback. The list fetch and the reservation show a loading
 * indicator first and dismiss it in every callback branch; the bottom-picture lookup shows none.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.jujiameishi.presenter;

import android.content.Context;
import android.util.Log;

import com.zenvinia.gqy.meijielife.meijielife.data.api.BaseSubsribe;
import com.zenvinia.gqy.meijielife.meijielife.model.BottomPicBean;
import com.zenvinia.gqy.meijielife.meijielife.model.FlowerBean;
import com.zenvinia.gqy.meijielife.meijielife.model.ReservationOrderBean;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiazheng.api.LifeAndServiceInteractor;
import com.zenvinia.gqy.meijielife.meijielife.ui.jujiameishi.activity.LvZhiXianHuaActivity;

import java.util.HashMap;
import java.util.List;

public class LvZhiXianHuaActivityPresenter {
    private LvZhiXianHuaActivity lvZhiXianHuaActivity;

    public LvZhiXianHuaActivityPresenter(LvZhiXianHuaActivity lvZhiXianHuaActivity) {
        this.lvZhiXianHuaActivity = lvZhiXianHuaActivity;
    }

    /**
     * This takes no paging flag. updateAdapter receives only the list, so how pages are combined
     * is left to the activity.
     */
    public void obtainLvZhiXianHuaList(Context mContext, LifeAndServiceInteractor interactor, String mtype, int uid, int pageNow) {

        HashMap<String, Object> params = new HashMap<>();
        params.put("mtype", mtype);
        params.put("uid", uid);
        params.put("pageNow", pageNow);
        Log.e("msg", params.toString());
        // The indicator is shown before the request so that both callbacks can close it; each path
        // below calls dismiss() first.
        lvZhiXianHuaActivity.showLoad("");
        interactor.obtainLvZhiXianHuaList(new BaseSubsribe<FlowerBean>() {
            @Override
            public void onSuccess(FlowerBean result) {
                lvZhiXianHuaActivity.dismiss();
                if (result.isSuccess()) {
                    List<FlowerBean.DataBean> dataBeanList = result.getData();
                    lvZhiXianHuaActivity.updateAdapter(dataBeanList);
                } else {
                    // Both this server-side failure and the network error below call
                    // requestFailure after the toast, so the activity gets the same failure signal
                    // either way.
                    lvZhiXianHuaActivity.updateToast();
                    lvZhiXianHuaActivity.requestFailure();
                }
            }

            @Override
            public void onError(Throwable e) {
                lvZhiXianHuaActivity.dismiss();
                lvZhiXianHuaActivity.showToast("网速慢,请检查网络");
                lvZhiXianHuaActivity.requestFailure();
                super.onError(e);
            }
        }, params);
    }


    /** 预约订单 */
    public void reservationOrder(Context mContext, LifeAndServiceInteractor interactor, String uid, String mid, String mtype,
                                 String sex, String content, String alertMsg) {
        HashMap<String, String> params = new HashMap<>();
        params.put("uid", uid);
        params.put("mid", mid);
        params.put("mtype", mtype);
        params.put("sex", sex);
        params.put("content", content);
        params.put("alertMsg", alertMsg);
        Log.e("msg", params.toString());
        lvZhiXianHuaActivity.showLoad("");
        interactor.reservationOrder(new BaseSubsribe<ReservationOrderBean>() {
            @Override
            public void onSuccess(ReservationOrderBean result) {
                lvZhiXianHuaActivity.dismiss();
                if (result.isSuccess()) {
                    // A successful reply with data -1 gets its own toast. Any other value shows
                    // the plain success toast, and this screen opens no dialog.
                    if (result.getData() == -1) {
                        lvZhiXianHuaActivity.showToast("亲，商户已收到您的预约，无须再下单啦");
                    } else {
                        lvZhiXianHuaActivity.showToast("预约成功");
                    }
                } else {
                    lvZhiXianHuaActivity.showToast("预约失败");
                }
            }

            @Override
            public void onError(Throwable e) {
                lvZhiXianHuaActivity.dismiss();
                lvZhiXianHuaActivity.showToast("网速慢,请检查网络");
                // This runs after the dismiss and the toast, so the screen is updated before
                // BaseSubsribe's default handling.
                super.onError(e);
            }
        }, params);
    }

    /**
     * The uid is logged under the label cid. The map that is sent holds uid as a String and
     * picType as an Integer.
     */
    public void selectBottomPic(Context mContext, LifeAndServiceInteractor homeInteractor, String uid, int picType) {
        Log.e("msg", "cid=" + uid);
        HashMap<String, Object> map = new HashMap<>();
        map.put("uid", uid);
        map.put("picType", picType);
        homeInteractor.selectBottomPic(new BaseSubsribe<BottomPicBean>() {
            @Override
            public void onSuccess(BottomPicBean result) {
                // A failed reply leaves the current picture unchanged; a successful one passes
                // only pic_url on to the activity.
                if (result.isSuccess()) {
                    lvZhiXianHuaActivity.bottomPic(result.getData().getPic_url());
                }
            }

            @Override
            public void onError(Throwable e) {
                lvZhiXianHuaActivity.showToast("网速慢,请检查网络");
                super.onError(e);
            }
        }, map);
    }

}
