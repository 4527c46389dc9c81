/*
 * Reads and writes string values in one private preferences file named by FILE_NAME. The file is
 * opened through the given context on every call.
 */
package com.garmerex.common.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's one preferences file.
 */
public class SharedPreferencesUtil {

    private static final String FILE_NAME = "uavmanager";

    public static SharedPreferences getPreferences(Context context) {
        return context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    public static String getStringValue(Context context, String key, String defValue) {
        return getPreferences(context).getString(key, defValue);
    }

    public static void putStringValue(Context context, String key, String value) {
        // apply writes to disk in the background and reports no failure, but reads see the new
        // value at once.
        getPreferences(context).edit().putString(key, value).apply();
    }
}
