/*
 * Loads one page of posts for JiaxiangtechanFragment. selectTechan sends uid and pageNow through
 * FabuJiaohuanInteractor's selectTechan, and its BaseSubsribe callback pushes the list or a toast
 * back to the fragment given to the constructor. Replies are parsed into the same
 * JiaohuanKongjianBean type used for the other post lists.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.share.presenter;

import android.content.Context;
import android.util.Log;

import com.zenvinia.gqy.meijielife.meijielife.data.api.BaseSubsribe;
import com.zenvinia.gqy.meijielife.meijielife.model.JiaohuanKongjianBean;
import com.zenvinia.gqy.meijielife.meijielife.ui.share.api.FabuJiaohuanInteractor;
import com.zenvinia.gqy.meijielife.meijielife.ui.share.fragment.JiaxiangtechanFragment;

import java.util.HashMap;
import java.util.List;

public class JiaxiangtechanFragmentPresenter {
    private JiaxiangtechanFragment jiaxiangtechanFragment;

    public JiaxiangtechanFragmentPresenter(JiaxiangtechanFragment jiaxiangtechanFragment) {
        this.jiaxiangtechanFragment = jiaxiangtechanFragment;
    }

    /**
     * pageNow is final because the callback reads it later to choose how a non-success reply is
     * handled.
     */
    public void selectTechan(final Context mContext, FabuJiaohuanInteractor interactor, int uid, final int pageNow) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("uid", uid);
        params.put("pageNow", pageNow);
        Log.e("-------params-------", params.toString());

        interactor.selectTechan(new BaseSubsribe<JiaohuanKongjianBean>() {

            @Override
            public void onSuccess(JiaohuanKongjianBean result) {
                // Logs the whole parsed reply before isSuccess is checked, so every reply is
                // logged, whether it succeeded or not.
                Log.e("JiaohuanKongjianBean","" +  result.toString());
                if (result.isSuccess()) {
                    List<JiaohuanKongjianBean.DataBean> dataBeanList = result.getData();
                    jiaxiangtechanFragment.updateData(dataBeanList, pageNow);
                } else {
                    jiaxiangtechanFragment.showToast("暂无发布");
                    // The first page is still passed to updateData even when the reply is
                    // unsuccessful. For pageNow 2 or higher only the toast appears.
                    if (pageNow == 1) {
                        jiaxiangtechanFragment.updateData(result.getData(), pageNow);
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                jiaxiangtechanFragment.showToast("网速慢,请检查网络");
            }
        }, params);
    }
}
