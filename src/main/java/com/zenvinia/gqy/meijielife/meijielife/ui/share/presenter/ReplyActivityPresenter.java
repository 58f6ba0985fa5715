/*
 * Keeps the ReplyActivity passed to its constructor. replyComment accepts the replying and
 * replied-to user ids, both texts, sid and pageNow, but it sends no request and updates no view.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.share.presenter;

import android.content.Context;

import com.zenvinia.gqy.meijielife.meijielife.ui.share.activity.ReplyActivity;
import com.zenvinia.gqy.meijielife.meijielife.ui.share.api.FabuJiaohuanInteractor;

public class ReplyActivityPresenter {
    private ReplyActivity replyActivity;

    public ReplyActivityPresenter(ReplyActivity replyActivity) {
        this.replyActivity = replyActivity;
    }

    public void replyComment(final Context mContext, FabuJiaohuanInteractor interactor, final int uid, int reuid, String content, String recontent, final int sid, final int pageNow) {
    }
}
