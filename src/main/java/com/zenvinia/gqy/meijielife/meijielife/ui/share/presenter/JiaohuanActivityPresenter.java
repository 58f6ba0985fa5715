/*
 * Handles comments for an exchange-space entry: posting a comment and loading one page of an
 * entry's comments. Both methods build an Object map, pass it with an anonymous callback to the
 * interactor, and report back through the activity held since construction.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.share.presenter;

import android.content.Context;
import android.util.Log;
import android.widget.EditText;

import com.zenvinia.gqy.meijielife.meijielife.data.api.BaseSubsribe;
import com.zenvinia.gqy.meijielife.meijielife.model.FabuJiaohuanBean;
import com.zenvinia.gqy.meijielife.meijielife.model.LinliComments;
import com.zenvinia.gqy.meijielife.meijielife.ui.share.activity.JiaohuanActivity;
import com.zenvinia.gqy.meijielife.meijielife.ui.share.api.FabuJiaohuanInteractor;

import java.util.HashMap;
import java.util.List;

public class JiaohuanActivityPresenter {
    /**
     * Set once in the constructor; both callbacks report through it.
     */
    private JiaohuanActivity jiaohuanActivity;

    public JiaohuanActivityPresenter(JiaohuanActivity jiaohuanActivity) {
        this.jiaohuanActivity = jiaohuanActivity;
    }


    //交换空间留言
    public void linliComments(Context mContext, FabuJiaohuanInteractor registerInteractor,
                              int uid,
                              String content,
                              int sid,
                              EditText etHuiFu) {

        // uid, content and sid are sent exactly as given. mContext and etHuiFu are used only after
        // a successful post, when they are passed to hideInput.
        HashMap<String, Object> stringObjectHashMap = new HashMap<String, Object>();
        stringObjectHashMap.put("uid", uid);
        stringObjectHashMap.put("content", content);
        stringObjectHashMap.put("sid", sid);

        registerInteractor.linliComments(new BaseSubsribe<FabuJiaohuanBean>() {
            @Override
            public void onSuccess(FabuJiaohuanBean fabuJiaohuanBean) {
                if (fabuJiaohuanBean.isSuccess()) {
                    jiaohuanActivity.showToast("留言成功");
                    jiaohuanActivity.hideInput(mContext, etHuiFu);
                } else {
                    // A false flag leaves the input as it is and only shows the failure toast.
                    jiaohuanActivity.showToast("留言失败");
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                jiaohuanActivity.showToast("网速慢,请检查网络");
            }
        }, stringObjectHashMap);
    }

    //查询所有留言
    public void linliSelectComments(Context mContext, FabuJiaohuanInteractor interactor, int sid, int pageNow) {

        // sid picks the entry and pageNow the page; each call fetches a single page.
        HashMap<String, Object> stringObjectHashMap = new HashMap<String, Object>();
        stringObjectHashMap.put("sid", sid);
        stringObjectHashMap.put("pageNow", pageNow);

        interactor.linliSelectComments(new BaseSubsribe<LinliComments>() {
            @Override
            public void onSuccess(LinliComments linliComments) {
                // The whole response is logged before its success flag is checked.
                Log.e("-------params-------", linliComments.toString());
                if (linliComments.isSuccess()) {
                    List<LinliComments.DataBean> dataBeanList = linliComments.getData();
                    jiaohuanActivity.updateView(dataBeanList);
                } else {
                    jiaohuanActivity.showToast("暂无更多留言");
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                jiaohuanActivity.showToast("网速慢,请检查网络");
            }
        }, stringObjectHashMap);
    }


}
