package com.garmerex.uavmanager.common;

import a.does.not.Exists0;

import android.app.Dialog;
import android.content.Context;
import android.os.Build;
import android.view.View;

import com.ali.fixHelper;

/**
 * Description: common dialog tool class
 */
public class CommonDialog {

    private static CommonDialog mInstance;

    static {
        // Runs at class load, so it comes before getInstance or any native method can be called.
        fixHelper.fixfunc(new int[]{15479, 15480, 15481, 15482, 15483});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    /**
     * Creates the single instance on the first call. Every later call returns that same object.
     */
    public static CommonDialog getInstance() {
        if (mInstance == null) {
            mInstance = new CommonDialog();
        }
        return mInstance;
    }

    /**
     * The two-button dialog and the single-button dialog use separate fields, so showing or
     * dismissing one does not touch the other.
     */
    private Dialog mCommonDialog;

    public native void showCommonDialog(Context context, String title,
                                        String content, String positiveText,
                                        String negativeText, View.OnClickListener positiveClick);

    public native void dismissCommonDialog();


    private Dialog mSingleDialog;

    public native void showSingleCommonDialog(Context context, String title,
                                              String content, String buttonText,
                                              View.OnClickListener click);

    public native void dismissSingleCommonDialog();

    /**
     * show toast
     * @param context
     * @param msg
     */
    public native void showToast(Context context, String msg);

}
