/*
 * Handles the negative button of the missing-permission dialog that HistoryTrackingActivity
 * builds, and closes that screen.
 */
package com.garmerex.uavmanager.activity.vehicle.trace;

import a.does.not.Exists0;

import android.content.DialogInterface;
import android.os.Build;

import com.ali.fixHelper;

class CancelDialogClickListener implements DialogInterface.OnClickListener {

    final HistoryTrackingActivity activity;

    static {
        fixHelper.fixfunc(new int[]{16368, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    CancelDialogClickListener(HistoryTrackingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The dialog is built with setCancelable(false), so this button is one of only two ways
        // out of it. The which argument is ignored.
        activity.finish();
    }

}
