/*
 * Makes the status bar icons and text dark by OR-ing the light-status-bar flag into the decor
 * view's system UI visibility, only on API 23 and above.
 */
package com.zenvinia.gqy.meijielife.meijielife.util;

import android.app.Activity;
import android.os.Build;
import android.view.View;

/**
 * 状态栏工具：浅色模式（深色图标和文字），用于白色状态栏
 */
public class StatusBarUtil {

    /**
     * 把状态栏设为浅色模式，使状态栏上的图标和文字变为深色；系统栏的其它标志保持不变。
     * 6.0 以下系统没有这个模式，不做改动。
     */
    public static void setStatusBarLightMode(Activity activity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            View decorView = activity.getWindow().getDecorView();
            decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
    }
}
