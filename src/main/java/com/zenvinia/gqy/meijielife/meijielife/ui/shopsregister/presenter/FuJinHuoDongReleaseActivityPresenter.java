/*
 * Sends release, update and lookup requests for two record types, HuoDong and DuanTu, through a
 * ShopRegisterInteractor, and routes each reply back to the bound FuJinHuoDongReleaseActivity. The
 * release and update methods pack form fields into a string-keyed map and pass it with a
 * BaseSubsribe callback. On a successful result they open the next screen through
 * NavigationManager.startXingQuImage with a ShopRegisterVo built from the caller's from value and
 * the returned data, then finish the activity. A failed result or an error only shows a toast. The
 * two select methods feed the fetched details into the activity's own update methods, and the
 * activity reference set in the constructor is the only state the callbacks share.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.shopsregister.presenter;

import android.content.Context;
import android.util.Log;

import com.zenvinia.gqy.meijielife.meijielife.data.api.BaseSubsribe;
import com.zenvinia.gqy.meijielife.meijielife.model.DuanTuYouBean;
import com.zenvinia.gqy.meijielife.meijielife.model.FabuJiaohuanBean;
import com.zenvinia.gqy.meijielife.meijielife.model.XingQuHuoDongBean;
import com.zenvinia.gqy.meijielife.meijielife.ui.shopsregister.activity.FuJinHuoDongReleaseActivity;
import com.zenvinia.gqy.meijielife.meijielife.ui.shopsregister.api.ShopRegisterInteractor;
import com.zenvinia.gqy.meijielife.meijielife.ui.shopsregister.vo.ShopRegisterVo;
import com.zenvinia.gqy.meijielife.meijielife.util.NavigationManager;

import java.util.HashMap;

public class FuJinHuoDongReleaseActivityPresenter {
    /**
     * Every callback below reports to this activity; it is assigned only in the constructor, so
     * all requests from one presenter update the same screen.
     */
    private FuJinHuoDongReleaseActivity fuJinHuoDongReleaseActivity;

    public FuJinHuoDongReleaseActivityPresenter(FuJinHuoDongReleaseActivity fuJinHuoDongReleaseActivity) {
        this.fuJinHuoDongReleaseActivity = fuJinHuoDongReleaseActivity;
    }

    /**
     * 周边活动发布
     *
     * @param interactor
     * @param aid
     * @param name
     * @param aprice
     * @param address
     * @param summary
     * @param det_introduction
     * @param matters_need
     * @param cop
     * @param starttime
     * @param endtime
     */
    public void releaseHuoDong(Context mContext, ShopRegisterInteractor interactor, String aid, String name, String aprice, String address, String summary, String det_introduction, String
            matters_need, String cop, String starttime, String endtime, final int from) {
        // The keys are the request fields handed to the interactor; values pass through unchanged,
        // so a null argument is stored as a null value, which HashMap allows.
        HashMap<String, Object> params = new HashMap<>();
        params.put("aid", aid);
        params.put("name", name);
        params.put("aprice", aprice);
        params.put("address", address);
        params.put("summary", summary);
        params.put("det_introduction", det_introduction);
        params.put("matters_need", matters_need);
        params.put("cop", cop);
        params.put("starttime", starttime);
        params.put("endtime", endtime);
        Log.e("msg", params.toString());
        // Both callbacks call dismiss before anything else, so the loading indicator is cleared
        // whether the result succeeds, is rejected or errors.
        fuJinHuoDongReleaseActivity.showLoad("");
        // from is declared final because this anonymous callback reads it when building the
        // ShopRegisterVo.
        interactor.releaseHuoDong(new BaseSubsribe<FabuJiaohuanBean>() {
            @Override
            public void onSuccess(FabuJiaohuanBean result) {
                fuJinHuoDongReleaseActivity.dismiss();
                if (result.isSuccess()) {
                    // The third ShopRegisterVo argument is 0 on both release paths and 1 on both
                    // update paths; the first is the caller's from value and the second the data
                    // carried in the result.
                    NavigationManager.startXingQuImage(fuJinHuoDongReleaseActivity,new ShopRegisterVo(from,result.getData(),0));

                    // Finishing right after starting the next screen means going back from that
                    // screen does not return to this form.
                    fuJinHuoDongReleaseActivity.finish();
                } else {
                    // A result that is not successful leaves the form open, so the user can submit
                    // again.
                    fuJinHuoDongReleaseActivity.showToast("注册失败");
                }

            }

            @Override
            public void onError(Throwable e) {
                // Here the indicator is cleared and the toast shown before the base handler runs.
                fuJinHuoDongReleaseActivity.dismiss();
                fuJinHuoDongReleaseActivity.showToast("网速慢,请检查网络");
                super.onError(e);

            }
        }, params);
    }

    /**
     * 活动详情
     *
     * @param interactor
     * @param rid
     */
    public void selectHuoDong(Context mContext, ShopRegisterInteractor interactor, int rid) {
        // This lookup shows no loading indicator, and rid goes straight to the interactor rather
        // than into a map.
        interactor.selectHuoDong(new BaseSubsribe<XingQuHuoDongBean>() {
            @Override
            public void onSuccess(XingQuHuoDongBean result) {
                // The whole result goes to updateUI on success, and the same object goes to state
                // on failure, so the activity decides how to present a rejected lookup.
                if (result.isSuccess()) {
                    fuJinHuoDongReleaseActivity.updateUI(result);
                } else {
                    fuJinHuoDongReleaseActivity.state(result);
                }

            }

            @Override
            public void onError(Throwable e) {
                // The base handler runs first and the toast follows, the reverse of the release
                // and update handlers.
                super.onError(e);
                fuJinHuoDongReleaseActivity.showToast("网速慢,请检查网络");
            }
        }, rid);
    }

    /**
     * 周边活动修改
     * @param mContext
     * @param interactor
     * @param id
     * @param aid
     * @param name
     * @param aprice
     * @param address
     * @param summary
     * @param det_introduction
     * @param matters_need
     * @param cop
     * @param starttime
     * @param endtime
     * @param from
     */
    public void updateHuoDong(Context mContext, ShopRegisterInteractor interactor, String id, String aid, String name, String aprice, String address, String summary, String det_introduction, String
            matters_need, String cop, String starttime, String endtime, final int from) {
        // Same keys as releaseHuoDong plus id, so the caller only needs to supply that extra value
        // to switch from releasing to updating.
        HashMap<String, Object> params = new HashMap<>();
        params.put("id", id);
        params.put("aid", aid);
        params.put("name", name);
        params.put("aprice", aprice);
        params.put("address", address);
        params.put("summary", summary);
        params.put("det_introduction", det_introduction);
        params.put("matters_need", matters_need);
        params.put("cop", cop);
        params.put("starttime", starttime);
        params.put("endtime", endtime);
        Log.e("msg", params.toString());
        fuJinHuoDongReleaseActivity.showLoad("");

        interactor.updateHuoDong(new BaseSubsribe<FabuJiaohuanBean>() {
            @Override
            public void onSuccess(FabuJiaohuanBean result) {
                fuJinHuoDongReleaseActivity.dismiss();
                // The whole result is logged before it is checked.
                Log.e("-----Json------",result.toString());
                if (result.isSuccess()) {
                    // Passes 1 as the third ShopRegisterVo argument where releaseHuoDong passes 0;
                    // the from value and returned data are forwarded the same way.
                    NavigationManager.startXingQuImage(fuJinHuoDongReleaseActivity,new ShopRegisterVo(from,result.getData(),1));

                    fuJinHuoDongReleaseActivity.finish();
                } else {
                    // A rejected update leaves the form open with a toast, as the release path
                    // does.
                    fuJinHuoDongReleaseActivity.showToast("修改失败");
                }

            }

            @Override
            public void onError(Throwable e) {
                fuJinHuoDongReleaseActivity.dismiss();
                fuJinHuoDongReleaseActivity.showToast("网速慢,请检查网络");
                super.onError(e);

            }
        }, params);
    }

    /**
     * 周边短途发布
     * @param interactor
     * @param scenic_area
     * @param s_price
     * @param address
     * @param summary
     * @param det_introduction
     * @param matters_need
     * @param trip_mode
     */
    public void releaseDuanTu(Context mContext, ShopRegisterInteractor interactor, String uid, String scenic_area, String s_price, String address, String summary, String det_introduction, String
            matters_need, String trip_mode, String endtime, final int from) {
        // The key set differs from releaseHuoDong: uid, scenic_area, s_price and trip_mode appear
        // here, while aid, name, aprice, cop and starttime do not; address, summary,
        // det_introduction, matters_need and endtime are shared.
        HashMap<String, Object> params = new HashMap<>();
        params.put("uid", uid);
        params.put("scenic_area", scenic_area);
        params.put("s_price", s_price);
        params.put("address", address);
        params.put("summary", summary);
        params.put("det_introduction", det_introduction);
        params.put("matters_need", matters_need);
        params.put("trip_mode", trip_mode);
        params.put("endtime", endtime);
        Log.e("----params-----", params.toString());


        // No loading indicator is shown for this request, so neither callback calls dismiss.
        interactor.releaseDuanTu(new BaseSubsribe<FabuJiaohuanBean>() {

            @Override
            public void onSuccess(FabuJiaohuanBean result) {
                Log.e("-----Json------",result.toString());
                if (result.isSuccess()) {
                    // Success follows the same path as releaseHuoDong, with 0 as the third
                    // ShopRegisterVo argument.
                    NavigationManager.startXingQuImage(fuJinHuoDongReleaseActivity,new ShopRegisterVo(from,result.getData(),0));
                    fuJinHuoDongReleaseActivity.finish();
                } else {
                    fuJinHuoDongReleaseActivity.showToast("注册失败");
                }

            }

            @Override
            public void onError(Throwable e) {
                fuJinHuoDongReleaseActivity.showToast("网速慢,请检查网络");
                super.onError(e);

            }
        }, params);
    }

    /**
     * 选中的线路详细信息
     */
    public void selectDuanTuLine(Context mContext, ShopRegisterInteractor interactor, int id) {

        // On success only the data part of the result reaches updateDuanTuUI, unlike
        // selectHuoDong, which passes the whole result; a failure shows a toast rather than
        // calling state.
        interactor.selectDuanTuLine(new BaseSubsribe<DuanTuYouBean>() {
            @Override
            public void onSuccess(DuanTuYouBean result) {
                if (result.isSuccess()) {
                    fuJinHuoDongReleaseActivity.updateDuanTuUI(result.getData());
                } else {
                    fuJinHuoDongReleaseActivity.showToast("详细信息查询失败");
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                fuJinHuoDongReleaseActivity.showToast("网速慢,请检查网络");
            }
        }, id);
    }

    public void updateDuanTu(Context mContext, ShopRegisterInteractor interactor, String id,String cid, String scenic_area, String s_price, String address, String summary, String det_introduction, String
            matters_need, String trip_mode, String endtime, final int from) {
        // Keys match releaseDuanTu except that uid is left out and id and cid are added.
        HashMap<String, Object> params = new HashMap<>();
        params.put("id", id);
        params.put("cid", cid);
        params.put("scenic_area", scenic_area);
        params.put("s_price", s_price);
        params.put("address", address);
        params.put("summary", summary);
        params.put("det_introduction", det_introduction);
        params.put("matters_need", matters_need);
        params.put("trip_mode", trip_mode);
        params.put("endtime", endtime);
        Log.e("----params-----", params.toString());


        interactor.updateDuanTu(new BaseSubsribe<FabuJiaohuanBean>() {

            @Override
            public void onSuccess(FabuJiaohuanBean result) {
                Log.e("-----Json------",result.toString());
                if (result.isSuccess()) {
                    // Uses 1 as the third ShopRegisterVo argument, matching updateHuoDong.
                    NavigationManager.startXingQuImage(fuJinHuoDongReleaseActivity,new ShopRegisterVo(from,result.getData(),1));
                    fuJinHuoDongReleaseActivity.finish();
                } else {
                    fuJinHuoDongReleaseActivity.showToast("修改失败");
                }

            }

            @Override
            public void onError(Throwable e) {
                fuJinHuoDongReleaseActivity.showToast("网速慢,请检查网络");
                super.onError(e);

            }
        }, params);
    }
}
