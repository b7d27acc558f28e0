/*
 * Keeps ad settings in one private SharedPreferences file named ads_settings, behind static
 * getters and putters keyed by the constants below. init must run before any other call, because
 * each one goes through the static field that init sets. Keys never stored read as 0, "" or false,
 * so a missing status flag means off.
 */
package com.ac.englishtoshonatranslator.b;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Ad settings store over the app's SharedPreferences. A string that was never stored reads as "".
 */
public class AdsPreferences {

    public static final String COUNT = "COUNT";
    public static final String FB_ID = "FB_ID";
    public static final String FB_INTRESTIAL_ID = "FB_INTRESTIAL_ID";
    public static final String FB_NATIVE_ID = "FB_NATIVE_ID";
    public static final String FB_NATIVE_INTER = "FB_NATIVE_INTER";
    public static final String FB_BANNER_ID = "FB_BANNER_ID";
    public static final String FB_BANNER_NATIVE_ID = "FB_BANNER_NATIVE_ID";
    public static final String FB_RACT_BANNER = "FB_RACT_BANNER";
    public static final String FB_STATUS = "FB_STATUS";
    public static final String ADMOB_APP_ID = "ADMOB_APP_ID";
    public static final String ADMOB_INTRESTIAL_ID = "ADMOB_INTRESTIAL_ID";
    public static final String ADMOB_NATIVE_ID = "ADMOB_NATIVE_ID";
    public static final String ADMOB_NATIVE_BANNER = "ADMOB_NATIVE_BANNER";
    public static final String ADMOB_BANNER_ID = "ADMOB_BANNER_ID";
    public static final String ADMOB_REWORDED_ID = "ADMOB_REWORDED_ID";
    public static final String ADMOB_STATUS = "ADMOB_STATUS";
    public static final String APPNEXT_ID = "APPNEXT_ID";
    public static final String INMOBI_STATUS = "INMOBI_STATUS";

    /**
     * Null until init, so a get or put before then throws NullPointerException.
     */
    private static SharedPreferences preferences;

    public static void init(Context context) {
        preferences = context.getSharedPreferences("ads_settings", Context.MODE_PRIVATE);
    }

    public static int getInt(String key) {
        return preferences.getInt(key, 0);
    }

    public static String getString(String key) {
        return preferences.getString(key, "");
    }

    public static boolean getBoolean(String key) {
        return preferences.getBoolean(key, false);
    }

    public static void putString(String key, String value) {
        // apply updates the in-memory values at once and writes the file in the background, so a
        // get right after a put already sees the new value.
        preferences.edit().putString(key, value).apply();
    }

    public static void putBoolean(String key, boolean value) {
        preferences.edit().putBoolean(key, value).apply();
    }
}
