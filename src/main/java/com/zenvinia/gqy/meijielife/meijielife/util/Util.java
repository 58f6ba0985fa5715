/*
 * Encodes a bitmap to PNG bytes in memory, optionally recycling the bitmap once encoding is done.
 */
package com.zenvinia.gqy.meijielife.meijielife.util;

import android.graphics.Bitmap;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

public class Util {

    /**
     * 图片转为 PNG 字节（如微信分享的缩略图）；needRecycle 为 true 时转完回收图片
     */
    public static byte[] bmpToByteArray(Bitmap bmp, boolean needRecycle) {
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        // PNG is lossless, so the quality value 100 does not change the output.
        bmp.compress(Bitmap.CompressFormat.PNG, 100, output);
        // Recycling comes after compress has written the pixels; the caller must not use the
        // bitmap afterwards.
        if (needRecycle) {
            bmp.recycle();
        }
        byte[] result = output.toByteArray();
        try {
            output.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return result;
    }
}
