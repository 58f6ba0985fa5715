/*
 * Queries orders for the completed-orders fragment. obtainMyOrderInfo sends the order state to
 * MyOrderInteractor.queryOrder and shows the outcome on the fragment given at construction. No
 * loading dialog is involved, so each callback only shows a toast.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.mine.presenter;

import android.content.Context;
import android.util.Log;

import com.zenvinia.gqy.meijielife.meijielife.data.api.BaseSubsribe;
import com.zenvinia.gqy.meijielife.meijielife.model.MyOrderBean;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.api.MyOrderInteractor;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.fragment.MyorderHasBeenCompletedFragment;

import java.util.HashMap;

public class MyorderHasBeenCompletedFragmentPresenter {
    private MyorderHasBeenCompletedFragment myorderHasBeenCompletedFragment;

    public MyorderHasBeenCompletedFragmentPresenter(MyorderHasBeenCompletedFragment myorderHasBeenCompletedFragment) {
        this.myorderHasBeenCompletedFragment = myorderHasBeenCompletedFragment;
    }

    public void obtainMyOrderInfo(Context mContext, MyOrderInteractor myOrderInteractor, int orderState) {
        HashMap<String, Object> params = new HashMap<>();
        // The int state is sent as a String under the key orderState, e.g. 5 becomes "5"; the map
        // holds nothing else.
        params.put("orderState", String.valueOf(orderState));
        Log.e("msg", params.toString());
        myOrderInteractor.queryOrder(new BaseSubsribe<MyOrderBean>() {
            @Override
            public void onSuccess(MyOrderBean result) {
                // Either branch toasts the server's msg, so a successful and a failed reply differ
                // only in that text; a thrown error shows the fixed network message instead.
                if (result.isSuccess()) {
                    result.getData();
                    myorderHasBeenCompletedFragment.showToast(result.getMsg());
                } else {
                    myorderHasBeenCompletedFragment.showToast(result.getMsg());
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                myorderHasBeenCompletedFragment.showToast("网速慢,请检查网络");
            }
        }, params);

    }
}
