/*
 * Positive button of the missing-permission dialog. It goes through access$100 to the private
 * startAppSettings, which opens this app's system details page where permissions can be granted.
 * The dialog is not cancelable, so one of its two buttons has to end it.
 */
package com.garmerex.uavmanager.activity.vehicle.trace;

import a.does.not.Exists0;

import android.content.DialogInterface;
import android.os.Build;

import com.ali.fixHelper;

class UAVTrackingActivity$3 implements DialogInterface.OnClickListener {
    final /* synthetic */ UAVTrackingActivity this$0;

    static {
        fixHelper.fixfunc(new int[]{14681, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    UAVTrackingActivity$3(UAVTrackingActivity uAVTrackingActivity) {
        this.this$0 = uAVTrackingActivity;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        UAVTrackingActivity.access$100(this$0);
    }
}
