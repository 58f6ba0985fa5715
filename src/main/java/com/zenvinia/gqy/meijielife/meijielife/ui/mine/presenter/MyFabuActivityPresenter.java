/*
 * Drives the "my releases" screen: two paged listing requests, four delete requests for different
 * release kinds, a maintenance request and a bottom-picture lookup. Each public method builds a
 * HashMap of parameters and logs it. It then calls one MyFabuInteractor method with a BaseSubsribe
 * whose callbacks report back through the MyFabuActivity held since construction. Only the two
 * listing methods show and dismiss the loading indicator; the delete, maintenance and picture
 * requests run without one. The delete methods keep the list position only inside their callback,
 * and the row is removed only after the server reports success.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.mine.presenter;

import android.content.Context;
import android.util.Log;

import com.zenvinia.gqy.meijielife.meijielife.data.api.BaseSubsribe;
import com.zenvinia.gqy.meijielife.meijielife.model.BottomPicBean;
import com.zenvinia.gqy.meijielife.meijielife.model.JiaohuanKongjianBean;
import com.zenvinia.gqy.meijielife.meijielife.model.MyOrderDelBean;
import com.zenvinia.gqy.meijielife.meijielife.model.MyReleaseData;
import com.zenvinia.gqy.meijielife.meijielife.model.MyReleaseDetailData;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.activity.MyFabuActivity;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.api.MyFabuInteractor;

import java.util.HashMap;
import java.util.List;

public class MyFabuActivityPresenter {
    /**
     * Sole state of the presenter; every callback in this class calls into this activity.
     */
    private MyFabuActivity myFabuActivity;

    public MyFabuActivityPresenter(MyFabuActivity myFabuActivity) {
        this.myFabuActivity = myFabuActivity;
    }

    /**
     * Requests one page through myFabu, parsed as JiaohuanKongjianBean, with "uid" and "pageNow"
     * as boxed Integers.
     */
    public void selectMyFabu(Context mContext, MyFabuInteractor interactor, int uid,int pageNow) {
        HashMap< String, Object > params = new HashMap<>();
        params.put("uid", uid);
        params.put("pageNow", pageNow);
        Log.e("----params----", params.toString());

        // Paired with dismiss in both callbacks, so the indicator clears whether the request
        // succeeds, fails on the server or errors.
        myFabuActivity.showLoad("");

        interactor.myFabu(new BaseSubsribe<JiaohuanKongjianBean>() {

            /**
             *访问成功回调
             *
             */
            @Override
            public void onSuccess(JiaohuanKongjianBean result) {
                myFabuActivity.dismiss();

                if (result.isSuccess()) {
                    List<JiaohuanKongjianBean.DataBean> dataBeanList = result.getData();
                    // Only the size of the returned list reaches the view here; the items
                    // themselves are not handed to an adapter in this method.
                    myFabuActivity.noData(dataBeanList.size());
                } else {
                    // A false success flag is treated as an empty page: noData gets 0 and a "no
                    // more releases" toast follows.
                    myFabuActivity.noData(0);
                    myFabuActivity.showToast("暂无更多发布");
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
                myFabuActivity.dismiss();
                myFabuActivity.showToast("网速慢,请检查网络");
            }

        }, params);
    }
    /**
     * Same parameters and loading flow as selectMyFabu, but calls myNewFabu and reads the public
     * data field of MyReleaseData.
     */
    public void selectMyNewFabu(Context mContext, MyFabuInteractor interactor, int uid,int pageNow) {
        HashMap< String, Object > params = new HashMap<>();
        params.put("uid", uid);
        params.put("pageNow", pageNow);
        Log.e("----params----", params.toString());

        myFabuActivity.showLoad("");

        interactor.myNewFabu(new BaseSubsribe<MyReleaseData>() {

            /**
             *访问成功回调
             *
             */
            @Override
            public void onSuccess(MyReleaseData result) {
                myFabuActivity.dismiss();

                if (result.success) {
                    List<MyReleaseDetailData> dataBeanList = result.data;
                    // noData gets the count before updateAdapter gets the list, so a page of 5
                    // items calls noData(5) and then updateAdapter with those 5.
                    myFabuActivity.noData(dataBeanList.size());
                    myFabuActivity.updateAdapter(dataBeanList);
                } else {
                    myFabuActivity.noData(0);
                    myFabuActivity.showToast("暂无更多发布");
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
                myFabuActivity.dismiss();
                myFabuActivity.showToast("网速慢,请检查网络");
            }

        }, params);
    }
    /**
     * Deletes by "sid" alone; no loading indicator is shown, so neither callback calls dismiss.
     */
    public void DelectFabu(Context mContext, MyFabuInteractor interactor,int sid,int position){
        HashMap<String,Object> params=new HashMap<>();
        params.put("sid",sid);
        Log.e("-------params-------",params.toString());
        interactor.delectFabu(new BaseSubsribe<MyOrderDelBean>() {
            /**
             * *访问成功回调
             *
             * @param result
             */
            @Override
            public void onSuccess(MyOrderDelBean result) {
                if (result.isSuccess()){
                    myFabuActivity.showToast("删除成功");
                    // The toast comes first, then updateList removes the row at the caller's
                    // position; a failed delete leaves the list untouched.
                    myFabuActivity.updateList(position);
                }else {
                    myFabuActivity.showToast("删除失败");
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
                // A transport error only shows the slow-network toast; the list is not changed.
                myFabuActivity.showToast("网速慢,请检查网络");
            }
        },params);
    }

    /**
     * Same flow as DelectFabu but also sends "uid" and calls deleteAixinFabu; the success and
     * failure handling is identical.
     */
    public void DeleteAixinFabu(Context mContext, MyFabuInteractor interactor,int sid ,int uid,int position){
        HashMap<String,Object> params=new HashMap<>();
        params.put("sid",sid);
        params.put("uid", uid);
        Log.e("-------params-------",params.toString());
        interactor.deleteAixinFabu(new BaseSubsribe<MyOrderDelBean>() {
            /**
             * *访问成功回调
             *
             * @param result
             */
            @Override
            public void onSuccess(MyOrderDelBean result) {
                if (result.isSuccess()){
                    myFabuActivity.showToast("删除成功");
                    myFabuActivity.updateList(position);
                }else {
                    myFabuActivity.showToast("删除失败");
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
                myFabuActivity.showToast("网速慢,请检查网络");
            }
        },params);
    }

    /**
     * Same sid/uid delete flow, routed to deleteXianzhizuyongFabu.
     */
    public void DeleteXianzhizuyongFabu(Context mContext, MyFabuInteractor interactor,int sid ,int uid,int position){
        HashMap<String,Object> params=new HashMap<>();
        params.put("sid",sid);
        params.put("uid", uid);
        Log.e("-------params-------",params.toString());
        interactor.deleteXianzhizuyongFabu(new BaseSubsribe<MyOrderDelBean>() {
            /**
             * *访问成功回调
             *
             * @param result
             */
            @Override
            public void onSuccess(MyOrderDelBean result) {
                if (result.isSuccess()){
                    myFabuActivity.showToast("删除成功");
                    myFabuActivity.updateList(position);
                }else {
                    myFabuActivity.showToast("删除失败");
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
                myFabuActivity.showToast("网速慢,请检查网络");
            }
        },params);
    }

    /**
     * Same sid/uid delete flow, routed to deleteCheweizushouFabu.
     */
    public void DeleteCheweizushouFabu(Context mContext, MyFabuInteractor interactor,int sid ,int uid,int position){
        HashMap<String,Object> params=new HashMap<>();
        params.put("sid",sid);
        params.put("uid", uid);
        Log.e("-------params-------",params.toString());
        interactor.deleteCheweizushouFabu(new BaseSubsribe<MyOrderDelBean>() {
            /**
             * *访问成功回调
             *
             * @param result
             */
            @Override
            public void onSuccess(MyOrderDelBean result) {
                if (result.isSuccess()){
                    myFabuActivity.showToast("删除成功");
                    myFabuActivity.updateList(position);
                }else {
                    myFabuActivity.showToast("删除失败");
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
                myFabuActivity.showToast("网速慢,请检查网络");
            }
        },params);
    }


    //**************************维护****************************
    public void weihuFabu(Context mContext, MyFabuInteractor interactor,int sid){
        // Sends only "sid"; takes no position and reports success or failure by toast alone,
        // leaving the list as it was.
        HashMap<String,Object> params=new HashMap<>();
        params.put("sid",sid);
        Log.e("-------params-------",params.toString());
        interactor.weihuFabu(new BaseSubsribe<MyOrderDelBean>() {
            /**
             * *访问成功回调
             *
             * @param result
             */
            @Override
            public void onSuccess(MyOrderDelBean result) {
                if (result.isSuccess()){
                    myFabuActivity.showToast("维护成功");
                }else {
                    myFabuActivity.showToast("维护失败");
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
                myFabuActivity.showToast("网速慢,请检查网络");
            }
        },params);
    }
    /**
     * Here uid is a String rather than the int used by the other methods, and the log line labels
     * it "cid=".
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
                    // Passes the picture URL from the response data to the view only when the
                    // success flag is set; a false flag changes nothing on screen.
                    myFabuActivity.bottomPic(result.getData().getPic_url());
                }
            }

            /**
             * 访问失败回调
             *
             * @param e
             */
            @Override
            public void onError(Throwable e) {
                // The toast is shown before super.onError here, the reverse of the order in the
                // other callbacks.
                myFabuActivity.showToast("网速慢,请检查网络");
                super.onError(e);
            }

        }, map);
    }
}
