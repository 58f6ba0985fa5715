/*
 * Reads and writes single values in a private SharedPreferences file named by the caller; only
 * long values can be written here.
 */
package com.zenvinia.gqy.meijielife.meijielife.util;

import android.content.Context;

/**
 * 按文件名保存在 SharedPreferences 里的零散值
 */
public class SaveUtils {

    /**
     * 读出保存的值，没有时为 null
     */
    public static Object getShareValue(Context context, String fileName, String key) {
        // getAll() hands back the stored object in whatever type it was saved as, so callers must
        // cast, e.g. to Long after putShareValue.
        return context.getSharedPreferences(fileName, Context.MODE_PRIVATE).getAll().get(key);
    }

    public static void putShareValue(Context context, String fileName, String key, long value) {
        context.getSharedPreferences(fileName, Context.MODE_PRIVATE).edit().putLong(key, value).apply();
    }
}
