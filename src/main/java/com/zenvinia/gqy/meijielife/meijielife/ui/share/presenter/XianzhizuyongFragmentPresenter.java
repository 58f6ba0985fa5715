/*
 * Loads one page of listings for XianzhizuyongFragment through ShareDataInteractor. The result
 * always goes back through loadDataCallback: the parsed bean on success, or null on error.
 * loadType is passed through unchanged so the fragment can tell which load has finished.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.share.presenter;

import android.content.Context;
import android.util.Log;

import com.zenvinia.gqy.meijielife.meijielife.data.api.BaseSubsribe;
import com.zenvinia.gqy.meijielife.meijielife.model.XianZhiZuYongListBean;
import com.zenvinia.gqy.meijielife.meijielife.ui.share.api.ShareDataInteractor;
import com.zenvinia.gqy.meijielife.meijielife.ui.share.fragment.XianzhizuyongFragment;

import java.util.HashMap;

public class XianzhizuyongFragmentPresenter {
    private XianzhizuyongFragment xianzhizuyongFragment;

    public XianzhizuyongFragmentPresenter(XianzhizuyongFragment xianzhizuyongFragment) {
        this.xianzhizuyongFragment = xianzhizuyongFragment;
    }

    public void selectXianZhiZuYongList(Context mContext, ShareDataInteractor interactor, int uid, int pageNum, final int loadType) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("uid", uid);
        // The page number is sent under the key pageNow, the same key the other presenters use,
        // even though the parameter is named pageNum.
        params.put("pageNow", pageNum);
        Log.e("-------params-------", params.toString());
        interactor.selectXianZhiZuYongList(new BaseSubsribe<XianZhiZuYongListBean>() {
            @Override
            public void onSuccess(XianZhiZuYongListBean info) {
                // The whole bean is forwarded without an isSuccess check here, so loadDataCallback
                // sees every reply.
                xianzhizuyongFragment.loadDataCallback(info, loadType);
            }

            @Override
            public void onError(Throwable e) {
                // The fragment is called with null before the base error handling runs, so
                // loadDataCallback has to accept a null info.
                xianzhizuyongFragment.loadDataCallback(null, loadType);
                super.onError(e);
            }
        }, params);
    }
}
