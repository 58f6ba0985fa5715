/*
 * Queries orders for the not-completed fragment. obtainMyOrderInfo passes the order state to
 * MyOrderInteractor.queryOrder and reports back to the fragment set at construction. Neither
 * callback touches a loading dialog; they only show toasts.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.mine.presenter;

import android.content.Context;
import android.util.Log;

import com.zenvinia.gqy.meijielife.meijielife.data.api.BaseSubsribe;
import com.zenvinia.gqy.meijielife.meijielife.model.MyOrderBean;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.api.MyOrderInteractor;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.fragment.MyorderNotCompleteFragment;

import java.util.HashMap;

public class MyorderNotCompleteFragmentPresenter {
    private MyorderNotCompleteFragment myorderNotCompleteFragment;
    public MyorderNotCompleteFragmentPresenter(MyorderNotCompleteFragment myorderNotCompleteFragment){
        this.myorderNotCompleteFragment = myorderNotCompleteFragment;
    }
    public void obtainMyOrderInfo(Context mContext,MyOrderInteractor myOrderInteractor, int orderState) {
        HashMap<String,Object> params = new HashMap<>();
        // orderState travels as its decimal string, e.g. 1 becomes "1", and is the only entry in
        // the map.
        params.put("orderState",String.valueOf(orderState));
        Log.e("msg",params.toString());
        myOrderInteractor.queryOrder(new BaseSubsribe<MyOrderBean>() {
            @Override
            public void onSuccess(MyOrderBean result) {
                // The server's msg is toasted on both success and failure, so the wording comes
                // from the reply; only onError uses the fixed network text.
                if(result.isSuccess())
                {
                    result.getData();
                    myorderNotCompleteFragment.showToast(result.getMsg());
                }
                else
                {
                    //没有更多的订单了
                    myorderNotCompleteFragment.showToast(result.getMsg());
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                myorderNotCompleteFragment.showToast("网速慢,请检查网络");
            }
        },params);

    }
}
