/*
 * Handles the positive button of HistoryTrackingActivity's missing-permission dialog by opening
 * the system details page for this app.
 */
package com.garmerex.uavmanager.activity.vehicle.trace;

import a.does.not.Exists0;

import android.content.DialogInterface;
import android.os.Build;

import com.ali.fixHelper;

class ConfirmDialogClickListener implements DialogInterface.OnClickListener {

    final HistoryTrackingActivity activity;

    static {
        fixHelper.fixfunc(new int[]{14221, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    ConfirmDialogClickListener(HistoryTrackingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Uses the static bridge because startAppSettings is private. The activity is not
        // finished, so the user returns to it from the settings page.
        HistoryTrackingActivity.openAppSettings(activity);
    }

}
