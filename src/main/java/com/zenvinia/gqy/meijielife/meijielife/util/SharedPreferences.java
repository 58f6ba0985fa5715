/*
 * Singleton wrapper over one private preference file that forwards each typed get and put to the
 * Android SharedPreferences of the application. The instance holds no state: every call fetches
 * the preference object again through preferences(), and every write goes through apply(). Each
 * getter returns the caller's default when the key is absent.
 */
package com.zenvinia.gqy.meijielife.meijielife.util;

import android.content.Context;

import com.zenvinia.gqy.meijielife.meijielife.base.AppApplication;

/**
 * App-wide key/value settings (authorization, latitude/longitude, codes, flags ...), kept in one
 * private preference file of the application. getInstance() takes no Context: the store is opened
 * on the application context that AppApplication holds.
 */
public class SharedPreferences {

    private static final String FILE_NAME = "meijielife";

    /**
     * Created eagerly when the class loads, so getInstance needs no locking.
     */
    private static final SharedPreferences instance = new SharedPreferences();

    private SharedPreferences() {
    }

    public static SharedPreferences getInstance() {
        return instance;
    }

    /**
     * Fully qualified because this class has the same simple name. It relies on
     * AppApplication.getInstance() returning the running application, so it works only once that
     * has been created.
     */
    private static android.content.SharedPreferences preferences() {
        return AppApplication.getInstance().getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    public String getString(String key, String defValue) {
        return preferences().getString(key, defValue);
    }

    public void putString(String key, String value) {
        // apply() updates the in-memory values at once and writes the file in the background, so a
        // following get already sees the new value.
        preferences().edit().putString(key, value).apply();
    }

    public int getInt(String key, int defValue) {
        return preferences().getInt(key, defValue);
    }

    public void putInt(String key, int value) {
        preferences().edit().putInt(key, value).apply();
    }

    public boolean getBoolean(String key, boolean defValue) {
        return preferences().getBoolean(key, defValue);
    }

    public void putBoolean(String key, boolean value) {
        preferences().edit().putBoolean(key, value).apply();
    }

    public long getLong(String key, long defValue) {
        return preferences().getLong(key, defValue);
    }

    public void putLong(String key, long value) {
        preferences().edit().putLong(key, value).apply();
    }

    public void remove(String key) {
        preferences().edit().remove(key).apply();
    }

    public void clear() {
        preferences().edit().clear().apply();
    }
}
