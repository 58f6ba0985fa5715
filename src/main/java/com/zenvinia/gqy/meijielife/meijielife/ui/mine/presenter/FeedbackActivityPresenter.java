/*
 * Sends a feedback request with fixed Type, Key and AndroidTokenId fields through
 * FeedbackInteractor.goToFeedBack. No loading view is shown. Neither callback touches the stored
 * activity; each only writes a log line, so the outcome never changes the screen.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.mine.presenter;

import android.content.Context;
import android.util.Log;

import com.zenvinia.gqy.meijielife.meijielife.data.api.BaseSubsribe;
import com.zenvinia.gqy.meijielife.meijielife.model.FeedBackBean;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.activity.FeedbackActivity;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.api.FeedbackInteractor;

import java.util.HashMap;

public class FeedbackActivityPresenter  {
    private FeedbackActivity feedBackActivity;

    public FeedbackActivityPresenter(FeedbackActivity feedBackActivity) {
        this.feedBackActivity = feedBackActivity;
    }

    /**
     * Neither argument affects the map's contents, so every call sends the same three values.
     */
    public void obtainFeedBackInfo(final Context mContext, final FeedbackInteractor feedBackInteractor) {
        HashMap<String, String> params = new HashMap<>();
        params.put("Type", "FeedBack");
        params.put("Key", "123456");
        params.put("AndroidTokenId", "0");
        Log.e("msg", params.toString());

        Log.e("msg", "obtainFeedBackInfo()-----------");
        feedBackInteractor.goToFeedBack(new BaseSubsribe<FeedBackBean>() {
            @Override
            public void onSuccess(FeedBackBean feedBackBean) {
                Log.e("msg", "obtainFeedBackInfo()--------onSuccess");
            }

            @Override
            public void onError(Throwable e) {
                Log.e("msg", "obtainFeedBackInfo()--------onError---");
                super.onError(e);
            }
        },params);
    }
}
