/*
 * Sends the worker's service-time query and save requests through WorkTimeSettingInteractor and
 * routes each reply back to the WorkTimeSettingActivity it was built with. selectBaojieTime sends
 * mtype and uid, shows the activity's loading indicator around the call and passes the returned
 * list to updateDataTime. settingBaojieTime sends uid, mtype, week and wordinates and reports the
 * result through update and a toast. Each call builds its own parameter map, so no request state
 * is kept between calls.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.mine.presenter;

import android.content.Context;
import android.util.Log;

import com.zenvinia.gqy.meijielife.meijielife.data.api.BaseSubsribe;
import com.zenvinia.gqy.meijielife.meijielife.model.BaoJieTimeBean;
import com.zenvinia.gqy.meijielife.meijielife.model.BaoJieTimeSettingBean;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.activity.WorkTimeSettingActivity;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.api.WorkTimeSettingInteractor;

import java.util.HashMap;
import java.util.List;

public class WorkTimeSettingActivityPresenter {
    /**
     * The only state: every callback below calls into this activity.
     */
    private WorkTimeSettingActivity workTimeSettingActivity;


    public WorkTimeSettingActivityPresenter(WorkTimeSettingActivity workTimeSettingActivity) {
        this.workTimeSettingActivity = workTimeSettingActivity;
    }

    public void selectBaojieTime(Context mContext, WorkTimeSettingInteractor interactor, String mtype, String uid) {
        final HashMap<String, Object> params = new HashMap<>();
        params.put("mtype", mtype);
        params.put("uid", uid);

        Log.e("msg",  params.toString());

        // Opened here and closed in both onSuccess and onError, so the indicator goes away however
        // the request ends.
        workTimeSettingActivity.showLoad("");
        interactor.selectBaojieTime(new BaseSubsribe<BaoJieTimeBean>() {
            @Override
            public void onSuccess(BaoJieTimeBean result) {
                workTimeSettingActivity.dismiss();
                // A reply can arrive but still report failure. In that case the no-orders toast is
                // shown and updateDataTime is not called, so the list on screen stays as it was.
                if (result.isSuccess()) {
                    List<BaoJieTimeBean.DataBean> dataBeanList = result.getData();
                    workTimeSettingActivity.updateDataTime(dataBeanList);
                } else {
                    workTimeSettingActivity.showToast("还没有订单");
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                workTimeSettingActivity.dismiss();
                workTimeSettingActivity.showToast("网速慢,请检查网络");
            }
        }, params);
    }


    public void settingBaojieTime(Context mContext, WorkTimeSettingInteractor interactor, String uid, String mtype, String week, String wordinates) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("uid", uid);
        params.put("mtype", mtype);
        params.put("week", week);
        params.put("wordinates", wordinates);


        Log.e("---- params----", params.toString());
        interactor.settingBaojieTime(new BaseSubsribe<BaoJieTimeSettingBean>() {
            @Override
            public void onSuccess(BaoJieTimeSettingBean result) {
                // update gets the flag in both branches, and only the toast differs: the server's
                // message on success and a fixed save-failed text otherwise. No loading indicator
                // is opened for this call, so there is nothing to dismiss.
                if (result.isSuccess()) {
                    workTimeSettingActivity.update(result.isSuccess());
                    workTimeSettingActivity.showToast(result.getMsg());
                } else {
                    workTimeSettingActivity.update(result.isSuccess());
                    workTimeSettingActivity.showToast("保存失败");
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                workTimeSettingActivity.showToast("网速慢,请检查网络");
            }
        }, params);

    }

}
