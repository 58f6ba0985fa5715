/*
 * Serves a list screen with three server calls, and each call reports back to the single activity
 * given to the constructor. obtainZhongDianGongInfo fetches one page of listings and hands them to
 * the activity's adapter along with the caller's more value. reservationOrder books a merchant and
 * answers with a toast or a success dialog. selectBottomPic loads the URL of the bottom banner
 * image. The first two calls wrap their request in a loading indicator that each callback
 * dismisses before doing anything else; the banner call shows no indicator.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.jiazheng.presenter;

import android.content.Context;
import android.util.Log;

import com.zenvinia.gqy.meijielife.meijielife.data.api.BaseSubsribe;
import com.zenvinia.gqy.meijielife.meijielife.model.BaoMuBean;
import com.zenvinia.gqy.meijielife.meijielife.model.BottomPicBean;
import com.zenvinia.gqy.meijielife.meijielife.model.ReservationOrderBean;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiazheng.activity.JiaZhengZhongDianGongActivity;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiazheng.api.LifeAndServiceInteractor;
import com.zenvinia.gqy.meijielife.meijielife.util.DialogManager;

import java.util.HashMap;
import java.util.List;

public class ZhongDianGongActivityPresenter {
    private JiaZhengZhongDianGongActivity zhongDianGongActivity;

    public ZhongDianGongActivityPresenter(JiaZhengZhongDianGongActivity zhongDianGongActivity) {
        this.zhongDianGongActivity = zhongDianGongActivity;
    }

    /**
     * 中点工信息列表
     */
    public void obtainZhongDianGongInfo(final Context mContext, LifeAndServiceInteractor interactor,
                                        String mtype, int uid, int pageNow, final int more) {
        // The values have mixed types, so this map is String to Object and uid and pageNow go in
        // as Integers, unlike the all-string map in reservationOrder.
        HashMap<String, Object> map = new HashMap<>();
        map.put("mtype", mtype);
        map.put("uid", uid);
        map.put("pageNow", pageNow);
        Log.e("msg", map.toString());
        zhongDianGongActivity.showLoad("");
        // The listing is requested through obtainShopDetailList, and the reply is parsed as a
        // BaoMuBean.
        interactor.obtainShopDetailList(new BaseSubsribe<BaoMuBean>() {
            @Override
            public void onSuccess(BaoMuBean result) {
                zhongDianGongActivity.dismiss();
                if (result.isSuccess()) {
                    List<BaoMuBean.DataBean> dataBeanList = result.getData();
                    // The anonymous callback captures more, which is why it must be final, and
                    // passes it to updateAdapter unchanged along with this page's data.
                    zhongDianGongActivity.updateAdapter(dataBeanList, more);
                } else {
                    // A reply flagged unsuccessful never reaches the adapter and only triggers the
                    // activity's updateToast.
                    zhongDianGongActivity.updateToast();
                }
            }

            @Override
            public void onError(Throwable e) {
                zhongDianGongActivity.dismiss();
                zhongDianGongActivity.showToast("网速慢,请检查网络");
                super.onError(e);
            }
        }, map);
    }

    /**
     * 预约下单
     */
    public void reservationOrder(final Context mContext, LifeAndServiceInteractor interactor,
                                 final String uid, String mid, String mtype
            , String sex, String content, String alertMsg) {
        HashMap<String, String> map = new HashMap<>();
        map.put("uid", uid);
        map.put("mid", mid);
        map.put("mtype", mtype);
        map.put("sex", sex);
        map.put("content", content);
        map.put("alertMsg", alertMsg);
        Log.e("msg", map.toString());
        // The loader is shown before the request, and both callbacks below dismiss it before any
        // other feedback.
        zhongDianGongActivity.showLoad("");
        interactor.reservationOrder(new BaseSubsribe<ReservationOrderBean>() {
            @Override
            public void onSuccess(ReservationOrderBean result) {
                zhongDianGongActivity.dismiss();
                if (result.isSuccess()) {
                    // In a successful reply, -1 means the merchant already has this booking and is
                    // shown only as a toast. Any other value opens the confirmation dialog.
                    if (result.getData() == -1) {
                        zhongDianGongActivity.showToast("亲，商户已收到您的预约，无须再下单啦");
                    } else {
                        DialogManager.createOrderDialog(mContext,
                                "预约成功\n若商户长时间未回复，请电话联系", new DialogManager.OnCreateOrderListener() {
                                    @Override
                                    public void onOk() {
                                    }
                                });
                    }
                } else {
                    zhongDianGongActivity.showToast("预约失败");
                }
            }

            @Override
            public void onError(Throwable e) {
                zhongDianGongActivity.dismiss();
                zhongDianGongActivity.showToast("网速慢,请检查网络");
                super.onError(e);
            }
        }, map);

    }

    /**
     * 查询底部banner图片
     */
    public void selectBottomPic(Context mContext, LifeAndServiceInteractor homeInteractor,
                                String uid, int picType) {
        // This call never shows or dismisses the loading indicator, so an error here produces only
        // the network toast.
        Log.e("msg", "cid=" + uid);
        HashMap<String, Object> map = new HashMap<>();
        map.put("uid", uid);
        map.put("picType", picType);

        homeInteractor.selectBottomPic(new BaseSubsribe<BottomPicBean>() {
            @Override
            public void onSuccess(BottomPicBean result) {
                // Only a successful reply updates the banner, and a failed one is ignored
                // silently. On success getData() must be non-null, because its pic_url is read
                // directly.
                if (result.isSuccess()) {
                    zhongDianGongActivity.bottomPic(result.getData().getPic_url());
                }
            }

            @Override
            public void onError(Throwable e) {
                zhongDianGongActivity.showToast("网速慢,请检查网络");
                super.onError(e);
            }
        }, map);
    }

}
