/*
 * Drives the Linli publishing screen: posting a new entry, updating an existing one, loading the
 * industry list and loading an entry for editing. Each request is a plain map of Objects handed to
 * the interactor with an anonymous callback, and every callback talks back through the activity
 * held since construction. After a successful post or update, the code also refreshes the list in
 * LinlibangFragment through that class's static instance field when it is non-null. No state is
 * shared between the methods besides the activity reference.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.share.presenter;

import android.content.Context;
import android.util.Log;

import com.zenvinia.gqy.meijielife.meijielife.base.AppApplication;
import com.zenvinia.gqy.meijielife.meijielife.data.api.BaseSubsribe;
import com.zenvinia.gqy.meijielife.meijielife.model.FabuJiaohuanBean;
import com.zenvinia.gqy.meijielife.meijielife.model.IndustryListBean;
import com.zenvinia.gqy.meijielife.meijielife.model.JiaohuanKongjianUpdataBean;
import com.zenvinia.gqy.meijielife.meijielife.ui.share.activity.FabuLinliActivity;
import com.zenvinia.gqy.meijielife.meijielife.ui.share.api.FabuJiaohuanInteractor;
import com.zenvinia.gqy.meijielife.meijielife.ui.share.fragment.LinlibangFragment;

import java.util.HashMap;

public class FabuLinliActivityPresenter {
    /**
     * Set once by the constructor; it is the only route by which the callbacks update the screen.
     */
    private FabuLinliActivity fabuLinliActivity;

    public FabuLinliActivityPresenter(FabuLinliActivity fabuLinliActivity) {
        this.fabuLinliActivity = fabuLinliActivity;
    }

    //发布邻里邦
    public void releaseLinli(Context mContext, FabuJiaohuanInteractor registerInteractor,
                             String sname,
                             String details,
                             int type,
                             int userid,
                             String keyword,
                             String industries) {

        // Values keep their Java types in the map: type and userid are boxed Integers, and the
        // other values are Strings. The map is handed over as is, so any conversion into the
        // request happens in the interactor.
        HashMap<String, Object> stringObjectHashMap = new HashMap<String, Object>();
        stringObjectHashMap.put("sname", sname);
        stringObjectHashMap.put("details", details);
        stringObjectHashMap.put("type", type);
        stringObjectHashMap.put("userid", userid);
        stringObjectHashMap.put("keyword", keyword);
        stringObjectHashMap.put("industries", industries);

        Log.e("------params------",stringObjectHashMap.toString());

        registerInteractor.releaseLinli(new BaseSubsribe<FabuJiaohuanBean>() {
            @Override
            public void onSuccess(FabuJiaohuanBean fabuJiaohuanBean) {
                if (fabuJiaohuanBean.isSuccess()) {
                    fabuLinliActivity.showToast("发布成功");
                    // finish() is called before the fragment refresh, so the refresh runs while
                    // the activity is already finishing.
                    fabuLinliActivity.finish();
                    // When the static reference is null, the refresh is skipped and only the toast
                    // and finish take effect.
                    if (LinlibangFragment.linlibangFragment != null) {
                        LinlibangFragment.linlibangFragment.updateList();
                    }
                } else {
                    fabuLinliActivity.showToast("发布失败");
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                fabuLinliActivity.showToast("网速慢,请检查网络");
            }
        }, stringObjectHashMap);
    }

    //查询邻里邦行业列表
    public void selectIndustryList(Context mContext, FabuJiaohuanInteractor registerInteractor) {
        // The uid comes from the application's stored user bean rather than from the caller, so a
        // user bean must be available for mContext before this is called.
        int uid = AppApplication.getInstance().getUserbean(mContext).getId();
        registerInteractor.selectIndustryList(new BaseSubsribe<IndustryListBean>() {
            @Override
            public void onSuccess(IndustryListBean industryListBean) {
                if (industryListBean.isSuccess()) {
                    // A false success flag is silent here: there is no toast and no setData call,
                    // unlike the error path below.
                    fabuLinliActivity.setData(industryListBean.getData());
                }
            }

            @Override
            public void onError(Throwable e) {
                // In this callback the toast is shown before the base handler runs, the reverse of
                // the other callbacks.
                fabuLinliActivity.showToast("网速慢,请检查网络");
                super.onError(e);
            }
        }, uid);
    }

    //修改邻里邦信息
    public void updateLinli(Context mContext, FabuJiaohuanInteractor registerInteractor,
                            String sname,
                            String details,
                            int type,
                            int userid,
                            String keyword,
                            String industries,
                            int sid) {

        // Sends the same fields as releaseLinli plus sid, which selects the entry to change. The
        // success handling is identical, including the success toast text and the fragment
        // refresh.
        HashMap<String, Object> stringObjectHashMap = new HashMap<String, Object>();
        stringObjectHashMap.put("sname", sname);
        stringObjectHashMap.put("details", details);
        stringObjectHashMap.put("type", type);
        stringObjectHashMap.put("userid", userid);
        stringObjectHashMap.put("keyword", keyword);
        stringObjectHashMap.put("industries", industries);
        stringObjectHashMap.put("sid", sid);

        Log.e("------params------",stringObjectHashMap.toString());

        registerInteractor.updateLinli(new BaseSubsribe<FabuJiaohuanBean>() {
            @Override
            public void onSuccess(FabuJiaohuanBean fabuJiaohuanBean) {
                if (fabuJiaohuanBean.isSuccess()) {
                    fabuLinliActivity.showToast("发布成功");
                    fabuLinliActivity.finish();
                    if (LinlibangFragment.linlibangFragment != null) {
                        LinlibangFragment.linlibangFragment.updateList();
                    }
                } else {
                    fabuLinliActivity.showToast("发布失败");
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                fabuLinliActivity.showToast("网速慢,请检查网络");
            }
        }, stringObjectHashMap);
    }

    //查询修改发布信息
    public void selectUpdateFabu(Context mContext, FabuJiaohuanInteractor interactor, int sid) {
        Log.e("----request---sid", String.valueOf(sid));
        // Loads an entry by sid for editing. Only a successful response reaches setUpdateData;
        // otherwise a query-failure toast is shown.
        interactor.selectUpdateFabu(new BaseSubsribe<JiaohuanKongjianUpdataBean>() {
            @Override
            public void onSuccess(JiaohuanKongjianUpdataBean jiaohuanKongjianUpdataBean) {
                if (jiaohuanKongjianUpdataBean.isSuccess()) {
                    fabuLinliActivity.setUpdateData(jiaohuanKongjianUpdataBean.getData());
                } else {
                    fabuLinliActivity.showToast("信息查询失败");
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                fabuLinliActivity.showToast("网速慢,请检查网络");
            }

        }, sid);
    }
}
