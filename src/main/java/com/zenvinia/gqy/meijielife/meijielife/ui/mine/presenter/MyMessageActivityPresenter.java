/*
 * Loads a paged message list for the messages screen and fetches a bottom picture, reporting both
 * results to the MyMessageActivity given at construction. Both requests go through
 * MyFabuInteractor with a HashMap of parameters and a BaseSubsribe callback. selectMyMessage shows
 * a loading indicator, which both of its callbacks dismiss. selectBottomPic runs without an
 * indicator and updates the view only when the response reports success.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.mine.presenter;

import android.content.Context;
import android.util.Log;

import com.zenvinia.gqy.meijielife.meijielife.data.api.BaseSubsribe;
import com.zenvinia.gqy.meijielife.meijielife.model.BottomPicBean;
import com.zenvinia.gqy.meijielife.meijielife.model.MyMessageBean;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.activity.MyMessageActivity;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.api.MyFabuInteractor;

import java.util.HashMap;
import java.util.List;

public class MyMessageActivityPresenter {
    private MyMessageActivity myMessageActivity;

    public MyMessageActivityPresenter(MyMessageActivity myMessageActivity) {
        this.myMessageActivity = myMessageActivity;
    }
    /**
     * Sends "uid" and "pageNow" as boxed Integers to myMessage; pageNow is passed through
     * unchanged.
     */
    public void selectMyMessage(Context mContext, MyFabuInteractor interactor,int uid,int pageNow) {
        HashMap< String, Object > params = new HashMap<>();
        params.put("uid", uid);
        params.put("pageNow", pageNow);
        Log.e("------params-----", params.toString());

        myMessageActivity.showLoad("");

        interactor.myMessage(new BaseSubsribe<MyMessageBean>() {

            /**
             *访问成功回调
             *
             */
            @Override
            public void onSuccess(MyMessageBean result) {
                // Dismissing before the success check clears the indicator on both branches.
                myMessageActivity.dismiss();

                if (result.isSuccess()) {
                    List<MyMessageBean.DataBean> dataBeanList = result.getData();
                    // The returned list goes to the adapter as is; a false success flag shows a
                    // "no messages yet" toast and leaves the adapter unchanged.
                    myMessageActivity.updateAdapter(dataBeanList);
                } else {
                    myMessageActivity.showToast("还没有消息");
                }
            }

            /**
             * 访问失败回调
             *
             * @param e
             */
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // A transport error clears the indicator and shows the slow-network toast.
                myMessageActivity.dismiss();
                myMessageActivity.showToast("网速慢,请检查网络");
            }

        }, params);
    }

    /**
     * Sends a String uid and "picType"; the log line prints the uid under the label "cid=".
     */
    public void selectBottomPic(Context mContext, MyFabuInteractor interactor, String uid,int picType) {
        Log.e("msg","cid="+uid);
        HashMap<String, Object> map=new HashMap<>();
        map.put("uid", uid);
        map.put("picType", picType);
        interactor.selectBottomPic(new BaseSubsribe<BottomPicBean>() {

            /**
             *访问成功回调
             *
             */
            @Override
            public void onSuccess(BottomPicBean result) {
                if (result.isSuccess()) {
                    // Only a successful response reaches bottomPic, which receives the picture URL
                    // from the response data; a false flag is silently ignored.
                    myMessageActivity.bottomPic(result.getData().getPic_url());
                }
            }

            /**
             * 访问失败回调
             *
             * @param e
             */
            @Override
            public void onError(Throwable e) {
                myMessageActivity.showToast("网速慢,请检查网络");
                super.onError(e);
            }

        }, map);
    }
}
