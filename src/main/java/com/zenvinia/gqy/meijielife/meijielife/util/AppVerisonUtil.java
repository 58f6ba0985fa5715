package com.zenvinia.gqy.meijielife.meijielife.util;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * 当前安装的版本
 */
public class AppVerisonUtil {

    /**
     * 版本名（versionName），取不到时为空串
     */
    public static String getVersionName(Context context) {
        try {
            String name = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
            return name == null ? "" : name;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return "";
        }
    }
}
