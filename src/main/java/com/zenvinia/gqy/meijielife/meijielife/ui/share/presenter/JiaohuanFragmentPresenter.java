/*
 * Loads one page of a user's posts for JiaohuanFragment. selectJiaohuanKongjian puts uid and
 * pageNow into a parameter map and hands it, with a BaseSubsribe callback, to
 * FabuJiaohuanInteractor. The callback sends either the returned list or a toast back to the
 * fragment given to the constructor, which is the only state held.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.share.presenter;

import android.content.Context;
import android.util.Log;

import com.zenvinia.gqy.meijielife.meijielife.data.api.BaseSubsribe;
import com.zenvinia.gqy.meijielife.meijielife.model.JiaohuanKongjianBean;
import com.zenvinia.gqy.meijielife.meijielife.ui.share.api.FabuJiaohuanInteractor;
import com.zenvinia.gqy.meijielife.meijielife.ui.share.fragment.JiaohuanFragment;

import java.util.HashMap;
import java.util.List;

public class JiaohuanFragmentPresenter {
    private JiaohuanFragment jiaohuanFragment;


    public JiaohuanFragmentPresenter(JiaohuanFragment jiaohuanFragment) {
        this.jiaohuanFragment = jiaohuanFragment;
    }

    /**
     * pageNow is final so the anonymous callback can still read it when the reply arrives, because
     * it decides what happens on a non-success reply.
     */
    public void selectJiaohuanKongjian(final Context mContext, FabuJiaohuanInteractor interactor, int uid, final int pageNow) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("uid", uid);
        params.put("pageNow", pageNow);
        Log.e("-------params-------", params.toString());

        interactor.selectJiaohuanKongjian(new BaseSubsribe<JiaohuanKongjianBean>() {

            @Override
            public void onSuccess(JiaohuanKongjianBean result) {
                if (result.isSuccess()) {
                    List<JiaohuanKongjianBean.DataBean> dataBeanList = result.getData();
                    jiaohuanFragment.updateData(dataBeanList, pageNow);
                } else {
                    jiaohuanFragment.showToast("暂无发布");
                    // On a failed first page the fragment still gets result.getData() with pageNow
                    // 1. For a later page, such as pageNow 3, only the toast is shown and
                    // updateData is not called.
                    if (pageNow == 1) {
                        jiaohuanFragment.updateData(result.getData(), pageNow);
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                // The base class error handling runs before the slow-network toast.
                super.onError(e);
                jiaohuanFragment.showToast("网速慢,请检查网络");
            }
        }, params);
    }
}
