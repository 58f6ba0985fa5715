/*
 * Connects ShareFragment to ShareFragmentInteractor for three requests keyed by the user id: a
 * paged list load, fetching the navigation list, and saving a new navigation order. Navigation
 * replies from selectNavigateList and sortShareNavigate go to the fragment, through
 * setNavigateData and sortCallback, without any isSuccess check. The fragment given to the
 * constructor is the only state.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.home.presenter;

import android.content.Context;
import android.util.Log;

import com.zenvinia.gqy.meijielife.meijielife.data.api.BaseSubsribe;
import com.zenvinia.gqy.meijielife.meijielife.model.JiaohuanKongjianBean;
import com.zenvinia.gqy.meijielife.meijielife.model.ShareNavigateBean;
import com.zenvinia.gqy.meijielife.meijielife.ui.home.api.ShareFragmentInteractor;
import com.zenvinia.gqy.meijielife.meijielife.ui.home.fragment.ShareFragment;

import java.util.HashMap;
import java.util.List;

public class ShareFragmentPresenter {
    private ShareFragment shareFragment;

    public ShareFragmentPresenter(ShareFragment shareFragment) {
        this.shareFragment = shareFragment;
    }

    public void selectLinlibang(final Context mContext, ShareFragmentInteractor interactor, int uid, final int pageNow, final int start) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("uid", uid);
        params.put("pageNow", pageNow);
        Log.e("-------params-------", params.toString());
        interactor.selectLinlibang(new BaseSubsribe<JiaohuanKongjianBean>() {
            @Override
            public void onSuccess(JiaohuanKongjianBean result) {
                // A successful reply only reads the data list into a local variable. A failed
                // reply shows the toast for every pageNow, because the first-page branch holds no
                // statement.
                if (result.isSuccess()) {
                    List<JiaohuanKongjianBean.DataBean> dataBeanList = result.getData();
                } else {
                    shareFragment.showToast("暂无更多发布");
                    if (pageNow == 1) {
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

    public void selectNavigateList(final Context mContext, ShareFragmentInteractor interactor, int uid) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("uid", uid);
        Log.e("-------params-------", params.toString());
        interactor.selectNavigateList(new BaseSubsribe<ShareNavigateBean>() {
            @Override
            public void onSuccess(ShareNavigateBean result) {
                // The whole bean goes to the fragment whatever its success flag says.
                shareFragment.setNavigateData(result);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // A network error here is logged with the exception message and shows no toast.
                Log.e("luzx", "http onError:" + e.getMessage());
            }
        }, params);
    }

    public void sortShareNavigate(final Context mContext, ShareFragmentInteractor interactor, int uid, String sortIds) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("uid", uid);
        // sortIds is sent unchanged under the key sort; nothing here checks its format.
        map.put("sort", sortIds);
        interactor.sortShareNavigate(new BaseSubsribe<ShareNavigateBean>() {
            @Override
            public void onSuccess(ShareNavigateBean result) {
                shareFragment.sortCallback(result);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        }, map);
    }

}
