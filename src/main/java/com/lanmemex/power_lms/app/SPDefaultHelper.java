/*
 * Static wrappers over the app-wide default SharedPreferences, reached through the application
 * context. Reads use fixed defaults, and writes are committed one value at a time.
 */
package com.lanmemex.power_lms.app;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.jaydenxiao.common.baseapp.BaseApplication;

/**
 * The app's default SharedPreferences. Missing strings read as "", missing flags as false and
 * missing numbers as 0.
 */
public class SPDefaultHelper {

    public static SharedPreferences getPreferences() {
        // Each helper goes through this lookup, so every key here lives in the same default file.
        return PreferenceManager.getDefaultSharedPreferences(BaseApplication.getAppContext());
    }

    public static String getString(String key) {
        return getPreferences().getString(key, "");
    }

    public static void saveString(String key, String value) {
        // commit writes synchronously, so the value is stored before the caller goes on; its
        // boolean result is ignored.
        getPreferences().edit().putString(key, value).commit();
    }

    public static boolean getBoolean(String key) {
        return getPreferences().getBoolean(key, false);
    }

    public static void saveBoolean(String key, boolean value) {
        getPreferences().edit().putBoolean(key, value).commit();
    }

    public static int getInt(String key) {
        return getPreferences().getInt(key, 0);
    }

    public static void saveInt(String key, int value) {
        getPreferences().edit().putInt(key, value).commit();
    }

    public static void remove(String key) {
        // After removal, reads of the key return the defaults again.
        getPreferences().edit().remove(key).commit();
    }
}
