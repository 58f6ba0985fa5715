/*
 * Loads one page of posts for LinlibangFragment. selectLinlibang sends uid and pageNow to
 * FabuJiaohuanInteractor's selectLinlibang and parses the reply as JiaohuanKongjianBean. The
 * callback then updates the fragment set in the constructor or shows a toast.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.share.presenter;

import android.content.Context;
import android.util.Log;

import com.zenvinia.gqy.meijielife.meijielife.data.api.BaseSubsribe;
import com.zenvinia.gqy.meijielife.meijielife.model.JiaohuanKongjianBean;
import com.zenvinia.gqy.meijielife.meijielife.ui.share.api.FabuJiaohuanInteractor;
import com.zenvinia.gqy.meijielife.meijielife.ui.share.fragment.LinlibangFragment;

import java.util.HashMap;
import java.util.List;

public class LinlibangFragmentPresenter {
    private LinlibangFragment linlibangFragment;

    public LinlibangFragmentPresenter(LinlibangFragment linlibangFragment) {
        this.linlibangFragment = linlibangFragment;
    }

    /**
     * pageNow is final so the asynchronous callback can forward it to updateData and test it on
     * failure.
     */
    public void selectLinlibang(final Context mContext, FabuJiaohuanInteractor interactor, int uid, final int pageNow) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("uid", uid);
        params.put("pageNow", pageNow);
        Log.e("-------params-------", params.toString());

        interactor.selectLinlibang(new BaseSubsribe<JiaohuanKongjianBean>() {

            @Override
            public void onSuccess(JiaohuanKongjianBean result) {
                if (result.isSuccess()) {
                    List<JiaohuanKongjianBean.DataBean> dataBeanList = result.getData();
                    linlibangFragment.updateData(dataBeanList, pageNow);
                } else {
                    linlibangFragment.showToast("暂无发布");
                    // A failed request for page 1 still calls updateData with result.getData(). A
                    // failed request for any later page only shows the toast.
                    if (pageNow == 1) {
                        linlibangFragment.updateData(result.getData(), pageNow);
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                // The base error handling runs first, and then the slow-network toast is shown.
                super.onError(e);
                linlibangFragment.showToast("网速慢,请检查网络");
            }
        }, params);
    }
}
