/*
 * Presenter for the family-leisure screen. Each public method puts its arguments into a HashMap
 * keyed by server field names and passes it, with an anonymous BaseSubsribe callback, to the given
 * LifeAndServiceInteractor. The reply is then sent back to the JiaTingXiuXianActivity held since
 * construction. Three methods load paged lists (leisure, interest activities, short trips) into
 * separate adapters, one submits a reservation behind a loading indicator, and one fetches a
 * bottom image URL. The activity reference is the only state, and nothing here orders or cancels
 * requests that run at the same time.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.jiatingxiuxian.presenter;

import android.content.Context;
import android.util.Log;

import com.zenvinia.gqy.meijielife.meijielife.data.api.BaseSubsribe;
import com.zenvinia.gqy.meijielife.meijielife.model.BottomPicBean;
import com.zenvinia.gqy.meijielife.meijielife.model.DuanTuYouListBean;
import com.zenvinia.gqy.meijielife.meijielife.model.LeisureTimeBean;
import com.zenvinia.gqy.meijielife.meijielife.model.ReservationOrderBean;
import com.zenvinia.gqy.meijielife.meijielife.model.XingQuHuoDongListBean;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiatingxiuxian.activity.JiaTingXiuXianActivity;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiazheng.api.LifeAndServiceInteractor;

import java.util.HashMap;
import java.util.List;

public class JiaTingXiuXianActivityPresenter {
    /**
     * Every callback below writes to this activity, so each result lands on the screen that
     * created this presenter.
     */
    private JiaTingXiuXianActivity jiaTingXiuXianActivity;

    public JiaTingXiuXianActivityPresenter(JiaTingXiuXianActivity jiaTingXiuXianActivity) {
        this.jiaTingXiuXianActivity = jiaTingXiuXianActivity;
    }

    /**
     * 查询家庭休闲列表
     */
    public void selestJiaTingXiuXianInfo(Context mCintext, LifeAndServiceInteractor interactor, String mtype, int uid, int pageNow) {
        // Keys must match the server's field names. uid and pageNow are boxed as Integer, and
        // pageNow is sent unchanged, so the caller alone decides which page is requested.
        HashMap<String, Object> params = new HashMap<>();
        params.put("mtype", mtype);
        params.put("uid", uid);
        params.put("pageNow", pageNow);
        Log.e("------params-----", params.toString());
        interactor.obtainJiaTingXiuXianList(new BaseSubsribe<LeisureTimeBean>() {
            @Override
            public void onSuccess(LeisureTimeBean result) {
                // Only a successful reply reaches updateAdapterXiuXian. A failed reply is left to
                // the activity's updateToast, and a transport error takes onError with the
                // slow-network text.
                if (result.isSuccess()) {
                    List<LeisureTimeBean.DataBean> dataBeanList = result.getData();
                    jiaTingXiuXianActivity.updateAdapterXiuXian(dataBeanList);
                } else {
                    jiaTingXiuXianActivity.updateToast();
                }
            }

            @Override
            public void onError(Throwable e) {
                // The base class handles the error first, then the toast is shown.
                super.onError(e);
                jiaTingXiuXianActivity.showToast("网速慢,请检查网络");
            }
        }, params);
    }

    /**
     * 查询兴趣活动商户
     */
    public void obtainXingQuHuoDongList(Context mContext, LifeAndServiceInteractor interactor, int uid, int pageNow) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("uid", uid);
        params.put("pageNow", pageNow);
        Log.e("------params-----", params.toString());
        interactor.obtainXingQuHuoDongList(new BaseSubsribe<XingQuHuoDongListBean>() {
            @Override
            public void onSuccess(XingQuHuoDongListBean result) {
                // Unlike the leisure and short-trip lists, a failed reply here shows a fixed
                // no-more-merchants text, and a transport error falls to updateToast instead of
                // the slow-network text.
                if (result.isSuccess()) {
                    Log.e("------result-----", result.toString());
                    List<XingQuHuoDongListBean.DataBean> dataBeanList = result.getData();
                    jiaTingXiuXianActivity.updateAdapterXingQu(dataBeanList);
                } else {
                    jiaTingXiuXianActivity.showToast("没有更多的商户");
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                jiaTingXiuXianActivity.updateToast();
            }
        }, params);
    }

    /**
     * 查询短途游列表
     */
    public void selectDuanTuYouList(Context mContext, LifeAndServiceInteractor interactor, int uid, int pageNow) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("uid", uid);
        params.put("pageNow", pageNow);
        Log.e("------params-----", params.toString());
        interactor.selectDuanTuList(new BaseSubsribe<DuanTuYouListBean>() {
            @Override
            public void onSuccess(DuanTuYouListBean result) {
                // Same split as the leisure list: data goes to updateAdapterDuanTu, a failed reply
                // to updateToast, and a network error to the slow-network toast.
                if (result.isSuccess()) {
                    Log.e("------result-----", result.toString());
                    List<DuanTuYouListBean.DataBean> dataBeanList = result.getData();
                    jiaTingXiuXianActivity.updateAdapterDuanTu(dataBeanList);
                } else {
                    jiaTingXiuXianActivity.updateToast();
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                jiaTingXiuXianActivity.showToast("网速慢,请检查网络");
            }
        }, params);
    }

    /**
     * 预约提交
     */
    public void reservationOrder(Context mContext, LifeAndServiceInteractor interactor, String shopid, String shopname, String quarters,
                                 String ordertime, String uid, int orderState) {
        // Every value is sent as a String, unlike the Object-valued maps of the list queries.
        // orderState is converted with String.valueOf, so 1 becomes "1".
        HashMap<String, String> params = new HashMap<>();
        params.put("shopid", shopid);
        params.put("shopname", shopname);
        params.put("quarters", quarters);
        params.put("ordertime", ordertime);
        params.put("uid", uid);
        params.put("orderState", String.valueOf(orderState));
        Log.e("msg", params.toString());
        // The loading indicator opened here is closed by dismiss in both callbacks, so every
        // outcome hides it before any toast.
        jiaTingXiuXianActivity.showLoad("");
        interactor.reservationOrder(new BaseSubsribe<ReservationOrderBean>() {
            @Override
            public void onSuccess(ReservationOrderBean result) {
                // The "booked" toast is shown only when isSuccess holds; a failed reply shows the
                // server message.
                jiaTingXiuXianActivity.dismiss();
                if (!result.isSuccess()) {
                    jiaTingXiuXianActivity.showToast(result.getMsg());
                } else {
                    jiaTingXiuXianActivity.showToast("已预约！");
                }
            }

            @Override
            public void onError(Throwable e) {
                // Dismissing first hides the loading indicator even on a network failure. Here
                // super.onError runs last, after the toast.
                jiaTingXiuXianActivity.dismiss();
                jiaTingXiuXianActivity.showToast("网速慢,请检查网络");
                super.onError(e);
            }
        }, params);
    }

    /**
     * 查询底部图片
     */
    public void selectBottomPic(Context mContext, LifeAndServiceInteractor homeInteractor, String uid, int picType) {
        Log.e("msg", "cid=" + uid);
        HashMap<String, Object> map = new HashMap<>();
        map.put("uid", uid);
        map.put("picType", picType);
        homeInteractor.selectBottomPic(new BaseSubsribe<BottomPicBean>() {
            @Override
            public void onSuccess(BottomPicBean result) {
                // No loading indicator is shown, and a reply with isSuccess false is ignored
                // without any message, so the bottom image stays as it was.
                if (result.isSuccess()) {
                    // Only the pic_url field of the data is passed on; bottomPic in the activity
                    // handles the display.
                    jiaTingXiuXianActivity.bottomPic(result.getData().getPic_url());
                }
            }

            @Override
            public void onError(Throwable e) {
                // The toast comes before the base error handling, the reverse of the order used in
                // the list queries.
                jiaTingXiuXianActivity.showToast("网速慢,请检查网络");
                super.onError(e);
            }
        }, map);
    }
}
