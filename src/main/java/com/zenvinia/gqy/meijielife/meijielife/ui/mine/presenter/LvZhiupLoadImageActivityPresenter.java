/*
 * Loads one page of a user's goods and deletes single goods for the goods-upload screen, reporting
 * each outcome to the activity given at construction. Both methods follow the same path. They
 * build a HashMap of request parameters, log it and show a loading indicator. They then hand the
 * interactor a BaseSubsribe callback with those parameters. The callback dismisses the indicator
 * and then either refreshes the activity's list or shows a toast. The activity reference is the
 * only state the two methods share.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.mine.presenter;

import android.content.Context;
import android.util.Log;

import com.zenvinia.gqy.meijielife.meijielife.data.api.BaseSubsribe;
import com.zenvinia.gqy.meijielife.meijielife.model.FlowerGoodsBean;
import com.zenvinia.gqy.meijielife.meijielife.model.UpLoadGoogsBean;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.activity.LvZhiupLoadImageActivity;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.api.LvZhiupLoadImageInteractor;

import java.util.HashMap;
import java.util.List;

public class LvZhiupLoadImageActivityPresenter {
    /**
     * View that every callback here reports to; it is set once in the constructor and never
     * replaced.
     */
    private LvZhiupLoadImageActivity lvZhiupLoadImageActivity;

    public LvZhiupLoadImageActivityPresenter(LvZhiupLoadImageActivity lvZhiupLoadImageActivity) {
        this.lvZhiupLoadImageActivity = lvZhiupLoadImageActivity;
    }

    /**
     * Sends "uid" and "pageNow" as boxed Integers; pageNow is passed through unchanged, so page
     * numbering is whatever the server expects.
     */
    public void obtainGoodsInfo(Context mContext, LvZhiupLoadImageInteractor interactor, int uid,int pageNow) {
        HashMap< String, Object > params = new HashMap<>();
        params.put("uid", uid);
        params.put("pageNow", pageNow);
        Log.e("---params----", params.toString());

        // The indicator is shown before the request starts, and both callbacks below hide it
        // again.
        lvZhiupLoadImageActivity.showLoad("");

        interactor.queryGoods(new BaseSubsribe<FlowerGoodsBean>(){
            @Override
            public void onSuccess(FlowerGoodsBean result) {
                // Dismissing before the success check hides the indicator on both the success and
                // the failure branch.
                lvZhiupLoadImageActivity.dismiss();
                if (result.isSuccess()){
                    List<FlowerGoodsBean.DataBean> dataBeanList = result.getData();
                    // The server's list goes to the adapter as returned, and the hint that
                    // long-pressing sorts goods appears only after a successful load.
                    lvZhiupLoadImageActivity.updateAdapter(dataBeanList);
                    lvZhiupLoadImageActivity.showToast("长按可以进行商品排序");
                }else {
                    // A false success flag is reported as the user having no goods yet, not as an
                    // error.
                    lvZhiupLoadImageActivity.showToast("您还没有商品");
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // This error path only hides the indicator and shows no toast, unlike delGoods.
                lvZhiupLoadImageActivity.dismiss();
            }
        },params);
    }

    /**
     * Only "wid" is sent; position stays in the callback and reaches updateList only after the
     * server reports success, so a failed delete of row 3 leaves row 3 in place.
     */
    public void delGoods(Context mContext,LvZhiupLoadImageInteractor interactor,int wid,int position){
        HashMap< String, Object > params = new HashMap<>();
        params.put("wid", wid);
        Log.e("---params----", params.toString());

        lvZhiupLoadImageActivity.showLoad("");

        interactor.delGoods(new BaseSubsribe<UpLoadGoogsBean>(){
            @Override
            public void onSuccess(UpLoadGoogsBean result) {
                lvZhiupLoadImageActivity.dismiss();
                if (result.success){
                    lvZhiupLoadImageActivity.updateList(position);
                    // On success the toast shows the server's own msg text rather than a fixed
                    // string.
                    lvZhiupLoadImageActivity.showToast(result.msg);
                }else {
                    lvZhiupLoadImageActivity.showToast("商品删除失败");
                }

            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                lvZhiupLoadImageActivity.dismiss();
                lvZhiupLoadImageActivity.showToast("网速慢,请检查网络");
            }
        },params);
    }
}
