package com.zenvinia.gqy.meijielife.meijielife.tools;

import android.app.Service;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.support.v4.content.FileProvider;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.zenvinia.gqy.meijielife.meijielife.base.AppApplication;
import com.zenvinia.gqy.meijielife.meijielife.util.LocalPathUtil;
import com.zenvinia.gqy.meijielife.meijielife.util.ProviderUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 后台下载新版本安装包：地址取自 AppApplication 保存的 "downloadurl"，下载完打开安装界面后结束自己。
 * 下载进行中再次启动不会重复下载。
 */
public class TaskService extends Service {
    private static final String TAG = "TaskService";
    private static final String APK_NAME = "meijielife.apk";

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private boolean downloading;

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (!downloading) {
            final String url = AppApplication.getFreeTip("downloadurl");
            if (TextUtils.isEmpty(url)) {
                Toast.makeText(this, "没有找到新版本的下载地址", Toast.LENGTH_SHORT).show();
                stopSelf();
            } else {
                downloading = true;
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        download(url);
                    }
                }).start();
            }
        }
        return START_NOT_STICKY;
    }

    private void download(String url) {
        File apk = new File(getApkDir(), APK_NAME);
        boolean ok = false;
        try {
            Response response = new OkHttpClient().newCall(new Request.Builder().url(url).build()).execute();
            try {
                if (response.isSuccessful() && response.body() != null) {
                    InputStream in = response.body().byteStream();
                    OutputStream out = new FileOutputStream(apk);
                    try {
                        byte[] buffer = new byte[8192];
                        int len;
                        while ((len = in.read(buffer)) != -1) {
                            out.write(buffer, 0, len);
                        }
                        ok = true;
                    } finally {
                        out.close();
                    }
                }
            } finally {
                response.close();
            }
        } catch (Exception e) {
            Log.e(TAG, "download " + url, e);
        }
        final boolean success = ok;
        final File file = apk;
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                downloading = false;
                if (success) {
                    install(file);
                } else {
                    Toast.makeText(TaskService.this, "下载失败，请稍后重试", Toast.LENGTH_SHORT).show();
                }
                stopSelf();
            }
        });
    }

    private File getApkDir() {
        File dir;
        if (!TextUtils.isEmpty(LocalPathUtil.PATH_APK)) {
            dir = new File(LocalPathUtil.PATH_APK);
        } else if (getExternalCacheDir() != null) {
            dir = getExternalCacheDir();
        } else {
            dir = getCacheDir();
        }
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir;
    }

    private void install(File apk) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        Uri uri;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            uri = FileProvider.getUriForFile(this, ProviderUtil.getFileProviderName(this), apk);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } else {
            uri = Uri.fromFile(apk);
        }
        intent.setDataAndType(uri, "application/vnd.android.package-archive");
        startActivity(intent);
    }
}
