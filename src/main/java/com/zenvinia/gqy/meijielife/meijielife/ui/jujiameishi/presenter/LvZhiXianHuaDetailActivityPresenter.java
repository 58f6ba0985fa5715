/*
 * Serves LvZhiXianHuaDetailActivity with two asynchronous requests through
 * LifeAndServiceInteractor: loading one item's detail by sid and wid, and placing a reservation.
 * Each request builds a parameter map and shows a loading indicator. Every BaseSubsribe callback
 * branch dismisses that indicator before it updates the view or shows a toast. The activity passed
 * to the constructor is the only state and receives every result.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.jujiameishi.presenter;

import android.content.Context;
import android.util.Log;

import com.zenvinia.gqy.meijielife.meijielife.data.api.BaseSubsribe;
import com.zenvinia.gqy.meijielife.meijielife.model.FlowerDetailBean;
import com.zenvinia.gqy.meijielife.meijielife.model.ReservationOrderBean;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiazheng.api.LifeAndServiceInteractor;
import com.zenvinia.gqy.meijielife.meijielife.ui.jujiameishi.activity.LvZhiXianHuaDetailActivity;
import com.zenvinia.gqy.meijielife.meijielife.util.DialogManager;

import java.util.HashMap;

public class LvZhiXianHuaDetailActivityPresenter {
    private LvZhiXianHuaDetailActivity lvZhiXianHuaDetailActivity;

    public LvZhiXianHuaDetailActivityPresenter(LvZhiXianHuaDetailActivity lvZhiXianHuaDetailActivity) {
        this.lvZhiXianHuaDetailActivity = lvZhiXianHuaDetailActivity;
    }

    /**
     * All four values are sent as one map, so sid 3, wid 5 and page 1 become {mtype=…, sid=3,
     * wid=5, pageNow=1}.
     */
    public void obtainLvZhiXianHuaDetailInfo(Context mContext, LifeAndServiceInteractor interactor, String mtype, int sid, int wid, int pageNow) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("mtype", mtype);
        params.put("sid", sid);
        params.put("wid", wid);
        params.put("pageNow", pageNow);
        Log.e("---- params   : ", params.toString());
        lvZhiXianHuaDetailActivity.showLoad("");
        interactor.obtainLvZhiXianHuaDetail(new BaseSubsribe<FlowerDetailBean>() {
            @Override
            public void onSuccess(FlowerDetailBean result) {
                lvZhiXianHuaDetailActivity.dismiss();
                if (result.isSuccess()) {
                    FlowerDetailBean.DataBean dataBean = result.getData();
                    // The view is filled first, and only then is the server's msg shown as a
                    // toast, so that toast follows the update.
                    lvZhiXianHuaDetailActivity.updateView(dataBean);
                    lvZhiXianHuaDetailActivity.showToast(result.getMsg());
                } else {
                    lvZhiXianHuaDetailActivity.showToast("信息查询失败");
                }

            }

            @Override
            public void onError(Throwable e) {
                // Here BaseSubsribe's handling runs before the dismiss and the toast, which is the
                // reverse of the reservation error path below.
                super.onError(e);
                lvZhiXianHuaDetailActivity.dismiss();
                lvZhiXianHuaDetailActivity.showToast("网速慢,请检查网络");
            }
        }, params);
    }

    /** 预约订单 */
    public void reservationOrder(final Context mContext, LifeAndServiceInteractor interactor, String uid, String mid,
                                 String mtype, String sex, String content, String alertMsg) {
        // Every value is a String, so callers convert ids before calling. The same six keys are
        // sent as in the other reservation methods.
        HashMap<String, String> params = new HashMap<>();
        params.put("uid", uid);
        params.put("mid", mid);
        params.put("mtype", mtype);
        params.put("sex", sex);
        params.put("content", content);
        params.put("alertMsg", alertMsg);
        Log.e("msg", params.toString());
        lvZhiXianHuaDetailActivity.showLoad("");
        interactor.reservationOrder(new BaseSubsribe<ReservationOrderBean>() {
            @Override
            public void onSuccess(ReservationOrderBean result) {
                lvZhiXianHuaDetailActivity.dismiss();
                if (result.isSuccess()) {
                    // A data value of -1 in a successful reply shows the toast. Any other value
                    // opens the confirmation dialog built from mContext, which is why that
                    // parameter is final.
                    if (result.getData() == -1) {
                        lvZhiXianHuaDetailActivity.showToast("亲，商户已收到您的预约，无须再下单啦");
                    } else {
                        DialogManager.createOrderDialog(mContext, "预约成功\n若商户长时间未回复，请电话联系",
                                new DialogManager.OnCreateOrderListener() {
                                    // The callback is empty, so confirming the dialog triggers
                                    // nothing further here.
                                    @Override
                                    public void onOk() {
                                    }
                                });
                    }

                } else {
                    lvZhiXianHuaDetailActivity.showToast("预约失败");
                }
            }

            @Override
            public void onError(Throwable e) {
                lvZhiXianHuaDetailActivity.dismiss();
                lvZhiXianHuaDetailActivity.showToast("网速慢,请检查网络");
                super.onError(e);
            }
        }, params);
    }
}
