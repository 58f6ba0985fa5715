/*
 * Reads an image file shrunk by a power of two so a note picture is decoded no larger than needed.
 * A first pass reads only the size, and a second pass decodes the pixels.
 */
package com.zenvinia.gqy.meijielife.meijielife.util.noteadd;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

/**
 * 笔记插图的压缩读取
 */
public class ImageUtils {

    /**
     * 按不小于 reqWidth x reqHeight 的最大缩小倍数采样读取图片
     */
    public static Bitmap getSmallBitmap(String filePath, int reqWidth, int reqHeight) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // With inJustDecodeBounds set, decodeFile returns no bitmap and only fills outWidth and
        // outHeight.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(filePath, options);
        int inSampleSize = 1;
        if (reqWidth > 0 && reqHeight > 0) {
            int halfHeight = options.outHeight / 2;
            int halfWidth = options.outWidth / 2;
            // Example: a 4000x3000 image with 1000x750 wanted gives halves of 2000x1500. Factors 1
            // and 2 pass, 4 stops the loop, and the result is 1000x750. A zero or negative wanted
            // size leaves the factor at 1.
            while (halfHeight / inSampleSize >= reqHeight && halfWidth / inSampleSize >= reqWidth) {
                inSampleSize *= 2;
            }
        }
        options.inSampleSize = inSampleSize;
        options.inJustDecodeBounds = false;
        return BitmapFactory.decodeFile(filePath, options);
    }
}
