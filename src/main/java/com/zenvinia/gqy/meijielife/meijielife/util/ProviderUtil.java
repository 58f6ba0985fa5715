/*
 * Builds the FileProvider authority as the package name plus ".fileProvider", so package a.b gives
 * a.b.fileProvider.
 */
package com.zenvinia.gqy.meijielife.meijielife.util;

import android.content.Context;

public class ProviderUtil {
    public static String getFileProviderName(Context context) {
        return context.getPackageName() + ".fileProvider";
    }
}
