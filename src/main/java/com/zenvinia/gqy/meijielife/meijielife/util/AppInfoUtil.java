/*
 * Reads a device identifier for the app. It prefers the telephony device id and falls back to the
 * system ANDROID_ID.
 */
package com.zenvinia.gqy.meijielife.meijielife.util;

import android.annotation.SuppressLint;
import android.content.Context;
import android.provider.Settings;
import android.telephony.TelephonyManager;

/**
 * 设备信息
 */
public class AppInfoUtil {

    /**
     * 设备号（IMEI）；系统不给应用读取 IMEI 时（没有权限或 10.0 以上）用 ANDROID_ID 代替
     */
    @SuppressLint({"MissingPermission", "HardwareIds"})
    public static String getIMEI(Context context) {
        String id = null;
        // Reading the device id without permission throws SecurityException. That is caught here
        // so the ANDROID_ID fallback below still runs.
        try {
            TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            if (tm != null) {
                id = tm.getDeviceId();
            }
        } catch (SecurityException e) {
            e.printStackTrace();
        }
        // An empty id also counts as missing, not just null.
        if (id == null || id.length() == 0) {
            id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        }
        // Callers always get a non-null string, possibly empty.
        return id == null ? "" : id;
    }
}
