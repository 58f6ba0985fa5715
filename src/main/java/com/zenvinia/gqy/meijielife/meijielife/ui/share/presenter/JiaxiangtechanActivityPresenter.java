/*
 * Posts and loads comments for JiaxiangtechanAcitivty through FabuJiaohuanInteractor.
 * linliComments sends a new comment built from uid, content and sid, while linliSelectComments
 * fetches one page of comments for a sid. Both pass a BaseSubsribe callback that reports back only
 * through the activity's showToast, hideInput and updateView. The two calls are independent, and
 * posting a comment does not reload the list here.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.share.presenter;

import android.content.Context;
import android.util.Log;
import android.widget.EditText;

import com.zenvinia.gqy.meijielife.meijielife.data.api.BaseSubsribe;
import com.zenvinia.gqy.meijielife.meijielife.model.FabuJiaohuanBean;
import com.zenvinia.gqy.meijielife.meijielife.model.LinliComments;
import com.zenvinia.gqy.meijielife.meijielife.ui.share.activity.JiaxiangtechanAcitivty;
import com.zenvinia.gqy.meijielife.meijielife.ui.share.api.FabuJiaohuanInteractor;

import java.util.HashMap;
import java.util.List;

public class JiaxiangtechanActivityPresenter {

    private JiaxiangtechanAcitivty jiaxiangtechanAcitivty;

    public JiaxiangtechanActivityPresenter(JiaxiangtechanAcitivty jiaxiangtechanAcitivty) {
        this.jiaxiangtechanAcitivty = jiaxiangtechanAcitivty;
    }

    /**
     * mContext and etHuiFu are final because the success callback uses them after the request
     * completes. The parameter Sid is sent under the lowercase key sid.
     */
    public void linliComments(final Context mContext, FabuJiaohuanInteractor interactor, int uid, String content, int Sid, final EditText etHuiFu) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("uid", uid);
        params.put("content", content);
        params.put("sid", Sid);
        Log.e("-------params-------", params.toString());
        interactor.linliComments(new BaseSubsribe<FabuJiaohuanBean>() {
            @Override
            public void onSuccess(FabuJiaohuanBean result) {
                if (result.isSuccess()) {
                    jiaxiangtechanAcitivty.showToast("留言成功");
                    // hideInput is called only on success. After a failed post the activity just
                    // gets the failure toast and etHuiFu is left as it was.
                    jiaxiangtechanAcitivty.hideInput(mContext, etHuiFu);
                } else {
                    jiaxiangtechanAcitivty.showToast("留言失败");
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                jiaxiangtechanAcitivty.showToast("网速慢,请检查网络");
            }
        }, params);
    }

    public void linliSelectComments(Context mContext, FabuJiaohuanInteractor interactor, int sid, int pageNow) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("sid", sid);
        params.put("pageNow", pageNow);
        Log.e("-------params-------", params.toString());
        interactor.linliSelectComments(new BaseSubsribe<LinliComments>() {
            @Override
            public void onSuccess(LinliComments result) {
                if (result.isSuccess()) {
                    List<LinliComments.DataBean> dataBeanList = result.getData();
                    // updateView receives only the list and not pageNow, so this presenter gives
                    // it no hint whether the page is the first one or a later one.
                    jiaxiangtechanAcitivty.updateView(dataBeanList);
                } else {
                    // A non-success reply is reported as a "no more comments" toast, and the list
                    // shown is not changed.
                    jiaxiangtechanAcitivty.showToast("暂无更多留言");
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                jiaxiangtechanAcitivty.showToast("网速慢,请检查网络");
            }
        }, params);
    }
}
