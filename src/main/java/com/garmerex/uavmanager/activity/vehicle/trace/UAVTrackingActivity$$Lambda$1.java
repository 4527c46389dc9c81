/*
 * Click listener that holds one UAVTrackingActivity. On each click it passes the clicked view to
 * the private onLocationMeClick through the static access$lambda$0 bridge. initListener gets an
 * instance from lambdaFactory$ and sets it on the locate-me button. Each factory call builds a new
 * listener bound to the given activity.
 */
package com.garmerex.uavmanager.activity.vehicle.trace;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;

import com.ali.fixHelper;


final /* synthetic */ class UAVTrackingActivity$$Lambda$1 implements View.OnClickListener {
    private final UAVTrackingActivity arg$1;

    static {
        fixHelper.fixfunc(new int[]{14696, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    private UAVTrackingActivity$$Lambda$1(UAVTrackingActivity uAVTrackingActivity) {
        this.arg$1 = uAVTrackingActivity;
    }

    @Override
    public void onClick(View view) {
        UAVTrackingActivity.access$lambda$0(arg$1, view);
    }

    private static View.OnClickListener get$Lambda(UAVTrackingActivity uAVTrackingActivity) {
        return new UAVTrackingActivity$$Lambda$1(uAVTrackingActivity);
    }

    public static View.OnClickListener lambdaFactory$(UAVTrackingActivity uAVTrackingActivity) {
        return new UAVTrackingActivity$$Lambda$1(uAVTrackingActivity);
    }
}
