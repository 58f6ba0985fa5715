/*
 * Thin wrappers for showing a short toast and for starting an activity from the given context,
 * either by class or by a ready-made intent.
 */
package com.zenvinia.gqy.meijielife.meijielife.util;

import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

/**
 * 界面常用操作：提示和跳转
 */
public class UIHelper {

    public static void ToastMessage(Context context, String msg) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }

    public static void openActivity(Context context, Class<?> cls) {
        context.startActivity(new Intent(context, cls));
    }

    public static void openActivityByIntent(Context context, Intent intent) {
        context.startActivity(intent);
    }
}
