/*
 * Posts and loads comments for LinlibangActivity. linliComments submits uid, content and sid, and
 * linliSelectComments requests one page of comments for a sid. Both go through
 * FabuJiaohuanInteractor with a BaseSubsribe callback, and results return only through the
 * activity's showToast, hideInput and updateView. Nothing is cached between calls; the activity
 * field set in the constructor is the only state.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.share.presenter;

import android.content.Context;
import android.util.Log;
import android.widget.EditText;

import com.zenvinia.gqy.meijielife.meijielife.data.api.BaseSubsribe;
import com.zenvinia.gqy.meijielife.meijielife.model.FabuJiaohuanBean;
import com.zenvinia.gqy.meijielife.meijielife.model.LinliComments;
import com.zenvinia.gqy.meijielife.meijielife.ui.share.activity.LinlibangActivity;
import com.zenvinia.gqy.meijielife.meijielife.ui.share.api.FabuJiaohuanInteractor;

import java.util.HashMap;
import java.util.List;

public class LinlibangActivityPresenter {
    private LinlibangActivity linlibangActivity;

    public LinlibangActivityPresenter(LinlibangActivity linlibangActivity) {
        this.linlibangActivity = linlibangActivity;
    }

    /**
     * mContext and etHuiFu are final so the success callback can pass them to hideInput once the
     * server answers. Sid goes into the map under the key sid.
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
                    linlibangActivity.showToast("留言成功");
                    // hideInput runs only when isSuccess is true. A failed post shows the failure
                    // toast and leaves etHuiFu alone.
                    linlibangActivity.hideInput(mContext, etHuiFu);
                } else {
                    linlibangActivity.showToast("留言失败");
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                linlibangActivity.showToast("网速慢,请检查网络");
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
                    // Only the list reaches updateView; pageNow is not forwarded, so this
                    // presenter does not tell the activity whether the page is the first or a
                    // later one.
                    List<LinliComments.DataBean> dataBeanList = result.getData();
                    linlibangActivity.updateView(dataBeanList);
                } else {
                    // Any non-success reply becomes a "no more comments" toast, and updateView is
                    // not called.
                    linlibangActivity.showToast("暂无更多留言");
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                linlibangActivity.showToast("网速慢,请检查网络");
            }
        }, params);
    }


}
