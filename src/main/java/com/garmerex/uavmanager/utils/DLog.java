/*
 * Forwards to android.util.Log; the Throwable form passes the message, or the text "null" when
 * there is none, together with the stack trace.
 */
package com.garmerex.uavmanager.utils;

import android.util.Log;

public class DLog {

    public static void d(String tag, String msg) {
        Log.d(tag, msg);
    }

    public static void e(String tag, String msg) {
        Log.e(tag, msg);
    }

    public static void e(String tag, Throwable throwable) {
        Log.e(tag, String.valueOf(throwable.getMessage()), throwable);
    }
}
