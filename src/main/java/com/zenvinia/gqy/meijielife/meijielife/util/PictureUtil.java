/*
 * Image helpers for uploading: locating the public pictures directory and an app album inside it,
 * and decoding a file at reduced resolution. getSmallBitmap decodes twice. It first reads only the
 * dimensions, then decodes pixels with a sample size from calculateInSampleSize.
 */
package com.zenvinia.gqy.meijielife.meijielife.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Environment;

import java.io.File;

/**
 * 上传前的图片处理：压缩读取和存放压缩图的相册目录
 */
public class PictureUtil {
    private static final String ALBUM_NAME = "MeijieLife";
    private static final int MAX_WIDTH = 480;
    private static final int MAX_HEIGHT = 800;

    /**
     * 系统公共图片目录
     */
    public static File getPicturesDir() {
        return Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
    }

    /**
     * 存放压缩后待上传图片的目录（图片目录下的 MeijieLife），不存在时创建
     */
    public static File getAlbumDir() {
        File dir = new File(getPicturesDir(), ALBUM_NAME);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir;
    }

    /**
     * 按 480x800 的大小缩小采样读取图片，避免原图占用过多内存
     */
    public static Bitmap getSmallBitmap(String filePath) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        // With inJustDecodeBounds set no pixels are decoded; only outWidth and outHeight are
        // filled for the size calculation.
        BitmapFactory.decodeFile(filePath, options);
        options.inSampleSize = calculateInSampleSize(options, MAX_WIDTH, MAX_HEIGHT);
        options.inJustDecodeBounds = false;
        return BitmapFactory.decodeFile(filePath, options);
    }

    private static int calculateInSampleSize(BitmapFactory.Options options, int reqWidth, int reqHeight) {
        int height = options.outHeight;
        int width = options.outWidth;
        int inSampleSize = 1;
        if (height > reqHeight || width > reqWidth) {
            int heightRatio = Math.round((float) height / (float) reqHeight);
            int widthRatio = Math.round((float) width / (float) reqWidth);
            // Taking the smaller ratio keeps the decoded image at least as large as the limit on
            // one side. Example 1080×1920: the height ratio is round(2.4)=2 and the width ratio
            // round(2.25)=2, so 2 gives about 540×960.
            inSampleSize = Math.min(heightRatio, widthRatio);
        }
        // A ratio rounds to 0 when one side is well under its limit. For example, 481×100 gives a
        // width ratio of 1 and a height ratio of 0; the max keeps the sample size at least 1.
        return Math.max(inSampleSize, 1);
    }
}
