/*
 * Negative button of the missing-permission dialog. Clicking it finishes the activity, so a user
 * who refuses the requested permissions leaves the tracking screen instead of staying on a map
 * that cannot locate them.
 */
package com.garmerex.uavmanager.activity.vehicle.trace;

import a.does.not.Exists0;

import android.content.DialogInterface;
import android.os.Build;

import com.ali.fixHelper;

class UAVTrackingActivity$2 implements DialogInterface.OnClickListener {
    final /* synthetic */ UAVTrackingActivity this$0;

    static {
        fixHelper.fixfunc(new int[]{14727, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    UAVTrackingActivity$2(UAVTrackingActivity uAVTrackingActivity) {
        this.this$0 = uAVTrackingActivity;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        this$0.finish();
    }
}
