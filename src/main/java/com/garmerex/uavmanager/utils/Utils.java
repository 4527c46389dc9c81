/*
 * Groups unrelated static helpers: text checks (blank, phone, email), a login test that reads the
 * saved account id and token from shared preferences, query lookup in a URL, debug logging and
 * toasts.
 */
package com.garmerex.uavmanager.utils;

import android.content.Context;
import android.net.Uri;
import android.util.Log;
import android.widget.Toast;

import com.garmerex.common.CommonLib;
import com.garmerex.common.utils.SharedPreferencesUtil;

import java.util.regex.Pattern;

public class Utils {

    /**
     * Exactly eleven digits starting with 1: "12345678901" matches, while a ten-digit number or
     * one with a leading "+" does not.
     */
    private static final Pattern MOBILE = Pattern.compile("^1\\d{10}$");
    private static final Pattern EMAIL = Pattern.compile("^[\\w.+-]+@[\\w-]+(\\.[\\w-]+)+$");

    /**
     * Logged in when an account is saved and, if checkToken, a token as well.
     */
    public static boolean isLogin(boolean checkToken) {
        // A missing "token" key yields the default, so with checkToken true a user without a
        // stored token counts as logged out.
        String token = SharedPreferencesUtil.getStringValue(CommonLib.getInstance().getContext(), "token", "");
        return !isNull(SpfUtiles.getUserInfoId()) && (!checkToken || !isNull(token));
    }

    public static void printLog(String tag, String msg) {
        Log.d(tag, msg);
    }

    public static String getURLvalue(String url, String key) {
        // Returns null when the key is absent from the query string.
        return Uri.parse(url).getQueryParameter(key);
    }

    public static boolean isTextNull(String text) {
        // Unlike isNull, text made only of whitespace also counts as empty.
        return text == null || text.trim().length() == 0;
    }

    public static boolean isNull(String text) {
        return text == null || text.length() == 0;
    }

    public static boolean isMobilePhone(String text) {
        // Requires non-null text, because Pattern.matcher throws on null.
        return MOBILE.matcher(text).matches();
    }

    public static boolean isEmail(String text) {
        return EMAIL.matcher(text).matches();
    }

    public static void showToastShort(String msg) {
        Toast.makeText(CommonLib.getInstance().getContext(), msg, Toast.LENGTH_SHORT).show();
    }

    public static void showToastLong(Context context, String msg) {
        Toast.makeText(context, msg, Toast.LENGTH_LONG).show();
    }
}
