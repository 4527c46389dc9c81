/*
 * Shows short messages as toasts, either on the application context held by CommonLib or on a
 * context the caller passes; showCenter moves the toast to the middle of the screen.
 */
package com.garmerex.uavmanager.utils;

import android.content.Context;
import android.view.Gravity;
import android.widget.Toast;

import com.garmerex.common.CommonLib;

public class ToastUtil {

    public static final int LENGTH_LONG = Toast.LENGTH_LONG;

    /**
     * duration goes straight to Toast.makeText, so callers pass Toast's own short or long value,
     * as LENGTH_LONG above mirrors.
     */
    public static void show(String msg, int duration) {
        Toast.makeText(CommonLib.getInstance().getContext(), msg, duration).show();
    }

    public static void showCenter(String msg, int duration) {
        Toast toast = Toast.makeText(CommonLib.getInstance().getContext(), msg, duration);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }

    public static void showToast(Context context, String msg) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }
}
