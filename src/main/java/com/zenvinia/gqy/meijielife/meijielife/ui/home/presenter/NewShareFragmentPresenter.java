/*
 * Loads pages of JiaohuanKongjianBean lists for NewShareFragment from three
 * NewShareFragmentInteractor endpoints that share one request and reply shape. Each method puts
 * uid and pageNow into a parameter map. On a successful reply it passes the data list, together
 * with the caller's start and pageNow, to the fragment's updateData. A failed reply shows a toast
 * and refreshes the fragment only for the first page. The fragment given to the constructor is the
 * only state.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.home.presenter;

import android.content.Context;
import android.util.Log;

import com.zenvinia.gqy.meijielife.meijielife.data.api.BaseSubsribe;
import com.zenvinia.gqy.meijielife.meijielife.model.JiaohuanKongjianBean;
import com.zenvinia.gqy.meijielife.meijielife.ui.home.api.NewShareFragmentInteractor;
import com.zenvinia.gqy.meijielife.meijielife.ui.home.fragment.NewShareFragment;

import java.util.HashMap;
import java.util.List;

public class NewShareFragmentPresenter {
    private NewShareFragment shareFragment;

    public NewShareFragmentPresenter(NewShareFragment shareFragment) {
        this.shareFragment = shareFragment;
    }

    public void selectJiaohuanKongjian(final Context mContext, NewShareFragmentInteractor interactor, int uid, final int pageNow, final int start) {
        // Both values go in as boxed Integers under the keys uid and pageNow. start is never sent;
        // it only travels back to updateData.
        HashMap<String, Object> params = new HashMap<>();
        params.put("uid", uid);
        params.put("pageNow", pageNow);
        Log.e("-------params-------", params.toString());
        interactor.selectJiaohuanKongjian(new BaseSubsribe<JiaohuanKongjianBean>() {
            @Override
            public void onSuccess(JiaohuanKongjianBean result) {
                if (result.isSuccess()) {
                    List<JiaohuanKongjianBean.DataBean> dataBeanList = result.getData();
                    shareFragment.updateData(dataBeanList, start, pageNow);
                } else {
                    shareFragment.showToast("暂无更多发布");
                    // A failed reply reaches updateData only when pageNow is 1, so the first page
                    // is replaced by whatever data that reply carries. For pageNow 2 or more, the
                    // fragment keeps its current rows and only the toast appears.
                    if (pageNow == 1) {
                        shareFragment.updateData(result.getData(), start, pageNow);
                    }
                }
            }

            // Unlike the other two methods, a network error here shows no toast and goes only to
            // the base handler.
            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        }, params);
    }
    /**
     * Same flow as selectJiaohuanKongjian, against the interactor's selectLinlibang endpoint.
     */
    public void selectLinlibang(final Context mContext, NewShareFragmentInteractor interactor, int uid, final int pageNow, final int start) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("uid", uid);
        params.put("pageNow", pageNow);
        Log.e("-------params-------", params.toString());
        interactor.selectLinlibang(new BaseSubsribe<JiaohuanKongjianBean>() {
            @Override
            public void onSuccess(JiaohuanKongjianBean result) {
                if (result.isSuccess()) {
                    List<JiaohuanKongjianBean.DataBean> dataBeanList = result.getData();
                    shareFragment.updateData(dataBeanList, start, pageNow);
                } else {
                    shareFragment.showToast("暂无更多发布");
                    if (pageNow == 1) {
                        shareFragment.updateData(result.getData(), start, pageNow);
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                shareFragment.showToast("网速慢,请检查网络");
            }
        }, params);
    }
    /**
     * Same flow again, against selectTechan. On error, the base handler runs before the toast.
     */
    public void selectTechan(final Context mContext, NewShareFragmentInteractor interactor, int uid, final int pageNow, final int start) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("uid", uid);
        params.put("pageNow", pageNow);
        Log.e("-------params-------", params.toString());
        interactor.selectTechan(new BaseSubsribe<JiaohuanKongjianBean>() {
            @Override
            public void onSuccess(JiaohuanKongjianBean result) {
                if (result.isSuccess()) {
                    List<JiaohuanKongjianBean.DataBean> dataBeanList = result.getData();
                    shareFragment.updateData(dataBeanList, start, pageNow);
                } else {
                    shareFragment.showToast("暂无更多发布");
                    if (pageNow == 1) {
                        shareFragment.updateData(result.getData(), start, pageNow);
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                shareFragment.showToast("网速慢,请检查网络");
            }
        }, params);
    }

}
