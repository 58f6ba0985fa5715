/*
 * Queries orders for the cancelled-orders fragment. obtainMyOrderInfo sends the order state to
 * MyOrderInteractor.queryOrder and reports the outcome to the fragment given at construction. No
 * loading dialog is opened, so the callbacks only show toasts.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.mine.presenter;

import android.content.Context;
import android.util.Log;

import com.zenvinia.gqy.meijielife.meijielife.data.api.BaseSubsribe;
import com.zenvinia.gqy.meijielife.meijielife.model.MyOrderBean;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.api.MyOrderInteractor;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.fragment.MyorderHasBeenCancleFragment;

import java.util.HashMap;

public class MyorderHasBeenCancleFragmentPresenter {
    private MyorderHasBeenCancleFragment myorderHasBeenCancleFragment;

    public MyorderHasBeenCancleFragmentPresenter(MyorderHasBeenCancleFragment myorderHasBeenCancleFragment){
        this.myorderHasBeenCancleFragment = myorderHasBeenCancleFragment;
    }
    public void obtainMyOrderInfo(Context mContext,MyOrderInteractor myOrderInteractor,int orderState) {
        HashMap<String,Object> params = new HashMap<>();
        // orderState goes out as its decimal string, e.g. 3 becomes "3"; no uid or page number is
        // sent.
        params.put("orderState",String.valueOf(orderState));
        Log.e("msg",params.toString());
        myOrderInteractor.queryOrder(new BaseSubsribe<MyOrderBean>() {
            @Override
            public void onSuccess(MyOrderBean result) {
                // Both branches show the server's own msg, so success and failure look alike to
                // the user; only a thrown error gets the fixed network text.
                if(result.isSuccess())
                {
                    result.getData();
                    myorderHasBeenCancleFragment.showToast(result.getMsg());
                }
                else
                {
                    myorderHasBeenCancleFragment.showToast(result.getMsg());
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                myorderHasBeenCancleFragment.showToast("网速慢,请检查网络");
            }
        },params);

    }
}
