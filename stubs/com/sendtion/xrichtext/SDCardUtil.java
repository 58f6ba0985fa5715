// Stand-in for com.sendtion.xrichtext.SDCardUtil (XRichText library): where the editor keeps its pictures on the
// device storage. getNetPictureDir() holds copies of the network pictures the editor showed, named by the last
// part of their URL; saveToSdCard writes a picture as JPEG and returns its path.
package com.sendtion.xrichtext;

import android.graphics.Bitmap;
import android.os.Environment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class SDCardUtil {

    private static File baseDir() {
        return new File(Environment.getExternalStorageDirectory(), "XRichText");
    }

    /** The network picture folder, without a trailing slash; made when missing. */
    public static String getNetPictureDir() {
        File dir = new File(baseDir(), "NetPicture");
        dir.mkdirs();
        return dir.getAbsolutePath();
    }

    /** Saves the bitmap as a new JPEG file and returns its path ("" when it cannot be written). */
    public static String saveToSdCard(Bitmap bitmap) {
        File dir = new File(baseDir(), "Picture");
        dir.mkdirs();
        File file = new File(dir, System.currentTimeMillis() + ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        } catch (IOException e) {
            e.printStackTrace();
            return "";
        }
        return file.getAbsolutePath();
    }
}
