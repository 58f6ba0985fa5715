package com.zenvinia.gqy.meijielife.meijielife.tools;

import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

/**
 * 显示指定时长的提示
 */
public class ShowMyToast {

    /**
     * 显示 toast，cnt 毫秒后收起
     */
    public static void showMyToast(final Toast toast, int cnt) {
        toast.show();
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                toast.cancel();
            }
        }, cnt);
    }
}
