/*
 * Loads one goods record for the post-trade screen. selectGoods passes the wid directly to
 * PostTradeInteractor.selectGoods, with no parameter map and no loading dialog. The callback
 * either hands the returned data to the activity's updateView or shows a toast.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.mine.presenter;

import android.content.Context;

import com.zenvinia.gqy.meijielife.meijielife.data.api.BaseSubsribe;
import com.zenvinia.gqy.meijielife.meijielife.model.FlowerGoodsSelectBean;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.activity.PostTradeActivity;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.api.PostTradeInteractor;

public class PostTradeActivityPresenter {
    private PostTradeActivity postTradeActivity;

    public PostTradeActivityPresenter(PostTradeActivity postTradeActivity) {
        this.postTradeActivity = postTradeActivity;
    }

    /*
    * 获取商品信息
    * */
    public void selectGoods(Context mContext, PostTradeInteractor interactor,int wid) {
        interactor.selectGoods(new BaseSubsribe<FlowerGoodsSelectBean>() {
            @Override
            public void onSuccess(FlowerGoodsSelectBean result) {
                // Only a successful reply reaches updateView; a failed reply and a thrown error
                // show different toasts, so the two cases can be told apart.
                if (result.isSuccess()) {
                    postTradeActivity.updateView(result.getData());
                } else {
                    postTradeActivity.showToast("商品信息查询失败");
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                postTradeActivity.showToast("网速慢,请检查网络");
            }
        }, wid);
    }
}
