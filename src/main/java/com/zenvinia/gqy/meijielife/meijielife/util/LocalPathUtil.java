/*
 * Picks a base directory on init, creates six subfolders under tmp (log, audio, db, pic, video,
 * apk) and stores their absolute paths in public static fields for the rest of the app. When
 * external storage is mounted, the base is the MeijieLife folder at its root; if that folder
 * cannot be made or written, the app cache directory is used instead. When storage is not mounted,
 * the cache directory is used directly. The path fields stay empty strings until init runs, and
 * each init call overwrites them.
 */
package com.zenvinia.gqy.meijielife.meijielife.util;

import android.content.Context;
import android.os.Environment;
import android.util.Log;

import java.io.File;
import java.io.IOException;

/**
 * description：存储卡可用时保存到存储卡根目录下的 MeijieLife 目录，否则保存到应用的缓存目录
 */
public class LocalPathUtil {
    private static String TAG = LocalPathUtil.class.getSimpleName();

    /**
     * Folder name under the external storage root; it is set in initSavePath and is empty before
     * that.
     */
    public static String PACK_NAME = "";

    public static String PATH_DB = "";

    public static String PATH_LOG = "";

    public static String PATH_AUDIO = "";

    public static String PATH_VIDEO = "";

    public static String PATH_PIC = "";

    public static String PATH_APK = "";

    private static boolean INSIDE = false;

    /**
     * Run this before reading any path field; an IOException is only printed, which leaves the
     * fields as they were, and the paths are logged either way.
     */
    public static void init(Context context) {
        try {
            initSavePath(context);
        } catch (IOException e) {
            e.printStackTrace();
        }
        Log.e(TAG, "PATH_DB: " + PATH_DB);
        Log.e(TAG, "PATH_LOG: " + PATH_LOG);
        Log.e(TAG, "PATH_AUDIO: " + PATH_AUDIO);
        Log.e(TAG, "PATH_PIC: " + PATH_PIC);
        Log.e(TAG, "PATH_VIDEO: " + PATH_VIDEO);
        Log.e(TAG, "PATH_APK: " + PATH_APK);
    }


    /**
     * 创建各类数据目录并记录其路径
     */
    private static void initSavePath(Context context) throws IOException {
        PACK_NAME = "MeijieLife";

        String sdState = Environment.getExternalStorageState();
        // Only the fully mounted state counts; read-only or removed storage goes to the else
        // branch.
        boolean sdcardExist = sdState.equals(android.os.Environment.MEDIA_MOUNTED);
        if (sdcardExist) {
            File sdDir = Environment.getExternalStorageDirectory();
            File packDir = new File(sdDir, PACK_NAME);

            // Example: with a writable MeijieLife folder, logs end up at <storage
            // root>/MeijieLife/tmp/log.
            String basePath = packDir.getPath();
            // INSIDE is always false in this code, so this override runs only when the
            // MeijieLife folder cannot be created or written.
            if (INSIDE || !((packDir.isDirectory() || packDir.mkdirs()) && packDir.canWrite())) {
                // 内存路径：/data/data/<package name>/cache
                basePath = context.getCacheDir().getPath();
            }

            // 日志路径
            File PathLog = new File(basePath, "tmp/log");
            // mkdirs also creates the missing tmp parent, so the first subfolder made needs no
            // separate step for it.
            if (!PathLog.exists()) {
                PathLog.mkdirs();
            }

            // 语音路径
            File PathAudio = new File(basePath, "tmp/audio");
            if (!PathAudio.exists()) {
                PathAudio.mkdirs();
            }

            // 数据库路径
            File PathDb = new File(basePath, "tmp/db");
            if (!PathDb.exists()) {
                PathDb.mkdirs();
            }

            // 图片路径
            File PathPic = new File(basePath, "tmp/pic");
            if (!PathPic.exists()) {
                PathPic.mkdirs();
            }

            // 视频路径
            File PathVideo = new File(basePath, "tmp/video");
            if (!PathVideo.exists()) {
                PathVideo.mkdirs();
            }

            // 安装包路径
            File PathApk = new File(basePath, "tmp/apk");
            if (!PathApk.exists()) {
                PathApk.mkdirs();
            }


            // All six paths come from the one chosen base, so they share a single root, either
            // external or cache.
            PATH_LOG = PathLog.getAbsolutePath();
            PATH_AUDIO = PathAudio.getAbsolutePath();
            PATH_DB = PathDb.getAbsolutePath();
            PATH_PIC = PathPic.getAbsolutePath();
            PATH_VIDEO = PathVideo.getAbsolutePath();
            PATH_APK = PathApk.getAbsolutePath();
            // All five debug lines use the PATH_VIDEO tag; PATH_APK is not logged here.
            Log.d("PATH_VIDEO", PATH_LOG);
            Log.d("PATH_VIDEO", PATH_AUDIO);
            Log.d("PATH_VIDEO", PATH_DB);
            Log.d("PATH_VIDEO", PATH_PIC);
            Log.d("PATH_VIDEO", PATH_VIDEO);

        } else {
            // 日志路径
            File PathLog = new File(context.getCacheDir(), "tmp/log");
            if (!PathLog.exists()) {
                PathLog.mkdirs();
            }

            // 语音路径
            File PathAudio = new File(context.getCacheDir(), "tmp/audio");
            if (!PathAudio.exists()) {
                PathAudio.mkdirs();
            }

            // 数据库路径
            File PathDb = new File(context.getCacheDir(), "tmp/db");
            if (!PathDb.exists()) {
                PathDb.mkdirs();
            }

            // 图片路径
            File PathPic = new File(context.getCacheDir(), "tmp/pic");
            if (!PathPic.exists()) {
                PathPic.mkdirs();
            }

            // 视频路径
            File PathVideo = new File(context.getCacheDir(), "tmp/video");
            if (!PathVideo.exists()) {
                PathVideo.mkdirs();
            }

            // 安装包路径
            File PathApk = new File(context.getCacheDir(), "tmp/apk");
            if (!PathApk.exists()) {
                PathApk.mkdirs();
            }

            PATH_LOG = PathLog.getAbsolutePath();
            PATH_AUDIO = PathAudio.getAbsolutePath();
            PATH_DB = PathDb.getAbsolutePath();
            PATH_PIC = PathPic.getAbsolutePath();
            PATH_VIDEO = PathVideo.getAbsolutePath();
            PATH_APK = PathApk.getAbsolutePath();

        }

    }
}
