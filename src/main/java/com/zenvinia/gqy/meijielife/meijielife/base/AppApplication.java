/*
 * Process-wide state held by the Application object. onCreate stores the instance in a static
 * field, initialises LocalPathUtil and builds one ApiService from BaseApiAdapter's Retrofit, which
 * it serves through an AppComponent. The signed-in user is cached in memory and persisted as Gson
 * JSON; every other kind of value has its own preferences file, read through static helpers that
 * go through the static instance. Those helpers therefore work only after onCreate has run. Two
 * file helpers empty a picture folder and have the media scanner rescan it.
 */
package com.zenvinia.gqy.meijielife.meijielife.base;

import android.app.Application;
import android.content.Context;
import android.media.MediaScannerConnection;

import com.google.gson.Gson;
import com.zenvinia.gqy.meijielife.meijielife.data.api.ApiService;
import com.zenvinia.gqy.meijielife.meijielife.model.LoginBean;
import com.zenvinia.gqy.meijielife.meijielife.util.LocalPathUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * The application: holds the signed-in user (kept across restarts), the small key/value stores
 * the screens read and write, and the AppComponent that gives screens the ApiService.
 */
public class AppApplication extends Application {

    /**
     * One SharedPreferences file per kind of value, so equal keys in different files never
     * collide.
     */
    private static final String USER_FILE = "userbean";
    private static final String FREE_TIP_FILE = "free_tip";
    private static final String BOOL_FILE = "bool_value";
    private static final String PWD_FILE = "pwd_value";
    private static final String IEMI_FILE = "iemi_value";
    private static final String CID_FILE = "cid_value";
    private static final String CLEAN_TYPE_FILE = "clean_type_tip";

    /**
     * Set in onCreate; every static getter and setter dereferences it, so calling one before then
     * throws NullPointerException.
     */
    private static AppApplication instance;

    private AppComponent appComponent;
    private LoginBean.DataBean userbean;
    /**
     * Kept only in memory, so it is back to 0 after the process restarts.
     */
    private int xinzuoSelectId;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        LocalPathUtil.init(this);
        // Created once here, so every screen's component gets this same service.
        final ApiService service = BaseApiAdapter.getInstance().create(ApiService.class);
        appComponent = new AppComponent() {
            @Override
            public ApiService getService() {
                return service;
            }
        };
    }

    public static AppApplication getInstance() {
        return instance;
    }

    public static AppApplication get(Context context) {
        return (AppApplication) context.getApplicationContext();
    }

    public AppComponent getAppComponent() {
        return appComponent;
    }

    /**
     * The signed-in user; an empty bean (getId() == 0) when nobody has signed in.
     */
    public LoginBean.DataBean getUserbean(Context context) {
        // Loaded lazily from preferences on the first call; after that the cached bean is returned
        // without reading the file again.
        if (userbean == null) {
            String json = getSharedPreferences(USER_FILE, Context.MODE_PRIVATE).getString("user", null);
            if (json != null) {
                userbean = new Gson().fromJson(json, LoginBean.DataBean.class);
            }
        }
        // While nobody is signed in, each call returns a fresh empty bean, so changes made to it
        // are not stored.
        return userbean != null ? userbean : new LoginBean.DataBean();
    }

    /**
     * A null bean signs out: the cache is cleared, and putString with null removes the "user"
     * entry.
     */
    public void setUserbean(Context context, LoginBean.DataBean bean) {
        userbean = bean;
        // apply() updates the in-memory preferences at once and writes the file in the background.
        getSharedPreferences(USER_FILE, Context.MODE_PRIVATE).edit()
                .putString("user", bean == null ? null : new Gson().toJson(bean)).apply();
    }

    public int getXinzuoSelectId() {
        return xinzuoSelectId;
    }

    public void setXinzuoSelectId(int xinzuoSelectId) {
        this.xinzuoSelectId = xinzuoSelectId;
    }

    /** Push client id. */
    public void setCidValue(String key, String value) {
        writeString(CID_FILE, key, value);
    }

    public static String getCidValue(String key) {
        return readString(CID_FILE, key);
    }

    /** Free-form tips ("shopsnum", "count", order contact fields ...); "" when unset. */
    public static String getFreeTip(String key) {
        return readString(FREE_TIP_FILE, key);
    }

    public static void setFreeTip(String key, String value) {
        writeString(FREE_TIP_FILE, key, value);
    }

    /** Flags such as "is_login"; false when unset. */
    public static boolean getBoolValue(String key) {
        return instance.getSharedPreferences(BOOL_FILE, Context.MODE_PRIVATE).getBoolean(key, false);
    }

    public static void setBooleanValue(String key, boolean value) {
        instance.getSharedPreferences(BOOL_FILE, Context.MODE_PRIVATE).edit().putBoolean(key, value).apply();
    }

    /** Gesture password. */
    public static String getPwdValue(String key) {
        return readString(PWD_FILE, key);
    }

    public static void setPwdValue(String key, String value) {
        writeString(PWD_FILE, key, value);
    }

    /** Device id. */
    public static String getIEMIValue(String key) {
        return readString(IEMI_FILE, key);
    }

    public static void setIEMIValue(String key, String value) {
        writeString(IEMI_FILE, key, value);
    }

    /** Cleaning types of the user's shop, comma separated. */
    public static String getCleanTypeTip(String key) {
        return readString(CLEAN_TYPE_FILE, key);
    }

    public static void setCleanTypeTip(String key, String value) {
        writeString(CLEAN_TYPE_FILE, key, value);
    }

    /**
     * Deletes the files inside dir (and below); the directory itself stays for later pictures.
     */
    public static void deleteFile(File dir) {
        // A null or missing dir is left alone.
        if (dir == null || !dir.exists()) {
            return;
        }
        File[] files = dir.listFiles();
        // listFiles returns null when dir is not a directory or cannot be read; in that case dir
        // itself is deleted.
        if (files == null) {
            dir.delete();
            return;
        }
        for (File file : files) {
            // Subdirectories are emptied first because File.delete removes a directory only when
            // it is empty.
            if (file.isDirectory()) {
                deleteFile(file);
            }
            file.delete();
        }
    }

    /**
     * Has the media scanner bring its records of dir and the files in it up to date.
     */
    public static void updateFileFromDatabase(Context context, File dir) {
        if (dir == null) {
            return;
        }
        List<String> paths = new ArrayList<>();
        // The directory's path goes first, then each direct child; the contents of subfolders are
        // not listed.
        paths.add(dir.getAbsolutePath());
        File[] files = dir.listFiles();
        if (files != null) {
            for (File file : files) {
                paths.add(file.getAbsolutePath());
            }
        }
        // Scans asynchronously, with no MIME types and no completion callback.
        MediaScannerConnection.scanFile(context.getApplicationContext(), paths.toArray(new String[0]), null, null);
    }

    private static String readString(String file, String key) {
        // A missing key reads as an empty string, never as null.
        return instance.getSharedPreferences(file, Context.MODE_PRIVATE).getString(key, "");
    }

    private static void writeString(String file, String key, String value) {
        instance.getSharedPreferences(file, Context.MODE_PRIVATE).edit().putString(key, value).apply();
    }
}
