/*
 * Posts a star rating and a text review for one order, and closes the review screen once the
 * server accepts it. insertComment puts uid, stars, content, mtype, mid and oid into a map, shows
 * the loading view, and passes a BaseSubsribe callback to MyOrderInteractor.commentOrder.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.mine.presenter;

import android.content.Context;
import android.util.Log;

import com.zenvinia.gqy.meijielife.meijielife.data.api.BaseSubsribe;
import com.zenvinia.gqy.meijielife.meijielife.model.MyOrderDelBean;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.activity.CommentOrderActivity;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.api.MyOrderInteractor;

import java.util.HashMap;

public class CommentOrderActivityPresenter {
    private CommentOrderActivity commentOrderActivity;

    public CommentOrderActivityPresenter(CommentOrderActivity commentOrderActivity) {
        this.commentOrderActivity = commentOrderActivity;
    }

    public void insertComment(final Context mContext, MyOrderInteractor myOrderInteractor, int uid,
                              int stars, String content, String mtype,
                              int mid, int oid) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("uid", uid);
        params.put("stars", stars);
        params.put("content", content);
        params.put("mtype", mtype);
        params.put("mid", mid);
        params.put("oid", oid);
        Log.e("------params------", params.toString());
        commentOrderActivity.showLoad("");
        myOrderInteractor.commentOrder(new BaseSubsribe<MyOrderDelBean>() {
            @Override
            public void onSuccess(MyOrderDelBean myOrderDelBean) {
                commentOrderActivity.dismiss();
                // Only an accepted review finishes the activity. A rejected one keeps the screen
                // open with a failure toast, so the user can submit again.
                if(myOrderDelBean.isSuccess()){
                    commentOrderActivity.showToast("评价成功");
                    commentOrderActivity.finish();
                }else {
                    commentOrderActivity.showToast("评价失败");
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                commentOrderActivity.dismiss();
            }
        }, params);
    }
}
