/*
 * Builds and tracks pop-up dialogs from one shared instance: a two-button confirm dialog and a
 * one-button notice, each kept in its own field, plus a short toast helper. Both show methods go
 * through buildDialog for the shared layout, title and text. They then wire the buttons to
 * listener classes that dismiss the matching dialog and, except for cancel, call the caller's
 * listener. Showing a dialog first dismisses any earlier one of the same kind, so at most one of
 * each kind is open at a time.
 */
package com.garmerex.uavmanager.common;

import a.does.not.Exists0;

import android.app.Dialog;
import android.content.Context;
import android.os.Build;
import android.view.View;

import com.ali.fixHelper;
import android.widget.TextView;
import android.widget.Toast;
import com.garmerex.uavmanager.R;

/**
 * Description: common dialog tool class
 */
public class CommonDialog {

    private static CommonDialog mInstance;

    static {
        fixHelper.fixfunc(new int[]{15479, 15480, 15481, 15482, 15483});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    public static CommonDialog getInstance() {
        if (mInstance == null) {
            mInstance = new CommonDialog();
        }
        return mInstance;
    }

    private Dialog mCommonDialog;

    public Dialog showCommonDialog(Context context, String title,
                                        String content, String positiveText,
                                        String negativeText, View.OnClickListener positiveClick) {
        // The previous dialog is closed before its field is overwritten, so a dialog still on
        // screen never loses its only reference.
        dismissCommonDialog();
        mCommonDialog = buildDialog(context, title, content);
        TextView positive = (TextView) mCommonDialog.findViewById(R.id.dialog_common_positive);
        TextView negative = (TextView) mCommonDialog.findViewById(R.id.dialog_common_negative);
        positive.setText(positiveText);
        negative.setText(negativeText);
        positive.setOnClickListener(new CommonDialog$1(this, positiveClick));
        negative.setOnClickListener(new CommonDialog$2(this, positiveClick));
        mCommonDialog.show();
        return mCommonDialog;
    }

    /**
     * Does nothing when no dialog is open. Clearing the field means the button listeners and
     * outside callers can both call this, and the dialog is dismissed only once.
     */
    public void dismissCommonDialog() {
        if (mCommonDialog != null) {
            mCommonDialog.dismiss();
            mCommonDialog = null;
        }
    }


    private Dialog mSingleDialog;

    public void showSingleCommonDialog(Context context, String title,
                                              String content, String buttonText,
                                              View.OnClickListener click) {
        dismissSingleCommonDialog();
        mSingleDialog = buildDialog(context, title, content);
        TextView button = (TextView) mSingleDialog.findViewById(R.id.dialog_common_positive);
        button.setText(buttonText);
        button.setOnClickListener(new CommonDialog$3(this, click));
        // The layout has two buttons. Hiding the negative one with GONE leaves the positive button
        // as the only choice and gives its space back to the layout.
        mSingleDialog.findViewById(R.id.dialog_common_negative).setVisibility(View.GONE);
        mSingleDialog.show();
    }

    public void dismissSingleCommonDialog() {
        if (mSingleDialog != null) {
            mSingleDialog.dismiss();
            mSingleDialog = null;
        }
    }

    /**
     * show toast
     * @param context
     * @param msg
     */
    public void showToast(Context context, String msg) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }


    private static Dialog buildDialog(Context context, String title, String content) {
        // The dialog uses a transparent-background style. dialog_common supplies the title,
        // content and both button views that the show methods look up by id.
        Dialog dialog = new Dialog(context, R.style.BackgroundTransparentDialog);
        dialog.setContentView(R.layout.dialog_common);
        ((TextView) dialog.findViewById(R.id.dialog_common_title)).setText(title);
        ((TextView) dialog.findViewById(R.id.dialog_common_content)).setText(content);
        return dialog;
    }
}
