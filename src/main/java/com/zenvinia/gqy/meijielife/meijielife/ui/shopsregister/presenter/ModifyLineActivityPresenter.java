/*
 * Lists the current user's DuanTu lines and deletes one of them for ModifyLineActivity, using
 * ShopRegisterInteractor with BaseSubsribe callbacks. Listing is keyed by the user id from
 * AppApplication. Deleting is keyed by the line id the caller passes, and on success the activity
 * is told which list position to drop through the int overload of updateData.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.shopsregister.presenter;

import android.content.Context;
import android.util.Log;

import com.zenvinia.gqy.meijielife.meijielife.base.AppApplication;
import com.zenvinia.gqy.meijielife.meijielife.data.api.BaseSubsribe;
import com.zenvinia.gqy.meijielife.meijielife.model.DuanTuLineListBean;
import com.zenvinia.gqy.meijielife.meijielife.model.FabuJiaohuanBean;
import com.zenvinia.gqy.meijielife.meijielife.ui.shopsregister.activity.ModifyLineActivity;
import com.zenvinia.gqy.meijielife.meijielife.ui.shopsregister.api.ShopRegisterInteractor;

public class ModifyLineActivityPresenter {
    private ModifyLineActivity modifyLineActivity;

    public ModifyLineActivityPresenter(ModifyLineActivity modifyLineActivity) {
        this.modifyLineActivity = modifyLineActivity;
    }

    public void selectDuanTuLineList(Context mContext, ShopRegisterInteractor interactor) {
        Context context = mContext;
        int id = AppApplication.getInstance().getUserbean(context).getId();
        interactor.selectDuanTuLineList(new BaseSubsribe<DuanTuLineListBean>() {
            @Override
            public void onSuccess(DuanTuLineListBean duanTuLineListBean) {
                // The whole response is logged through toString before the success check.
                Log.e("----result-----",duanTuLineListBean.toString());
                // When isSuccess is false nothing is shown, and the activity keeps its current
                // data.
                if (duanTuLineListBean.isSuccess()) {
                    modifyLineActivity.updateData(duanTuLineListBean.getData());
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                modifyLineActivity.showToast("网速慢,请检查网络");
            }
        }, id);
    }

    /**
     * id is the server id of the line and position is its index in the activity's list. Nothing
     * here ties the two together, so the caller must pass a matching pair, for example id 57 at
     * position 2.
     */
    public void delDuanTuLine(final Context mContext, ShopRegisterInteractor interactor, int id, final int position) {
        interactor.delDuanTuLine(new BaseSubsribe<FabuJiaohuanBean>() {
            @Override
            public void onSuccess(FabuJiaohuanBean messageBean) {
                if (messageBean.isSuccess()) {
                    // Only the position reaches the activity; the list is not fetched again after
                    // a delete.
                    modifyLineActivity.updateData(position);
                } else {
                    modifyLineActivity.showToast("删除失败");
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                modifyLineActivity.showToast("网速慢,请检查网络");
            }
        }, id);
    }
}
