/*
 * Connects UAVTrackingActivity's six annotated view fields to views in its layout and clears them
 * again. It is reached from ButterKnife.bind(this) in iniView; the one-argument constructor
 * searches from the window's decor view. Each lookup is required, so a missing id or a view of the
 * wrong type makes binding throw instead of leaving a null field.
 */
package com.garmerex.uavmanager.activity.vehicle.trace;

import a.does.not.Exists0;

import android.os.Build;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.FloatingActionButton;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ali.fixHelper;
import com.amap.api.maps.MapView;
import com.garmerex.uavmanager.R;

import io.github.yavski.fabspeeddial.FabSpeedDial;

public class UAVTrackingActivity_ViewBinding implements Unbinder {
    private UAVTrackingActivity target;

    static {
        fixHelper.fixfunc(new int[]{15053, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    @UiThread
    public UAVTrackingActivity_ViewBinding(UAVTrackingActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public UAVTrackingActivity_ViewBinding(UAVTrackingActivity target, View source) {
        this.target = target;

        // The quoted field name appears in the exception message when that lookup fails.
        target.mMapView = Utils.findRequiredViewAsType(source, R.id.gaodemap, "field 'mMapView'", MapView.class);
        target.mFabLocationMe = Utils.findRequiredViewAsType(source, R.id.fab_location_me, "field 'mFabLocationMe'", FloatingActionButton.class);
        target.mFabCheck = Utils.findRequiredViewAsType(source, R.id.fab_check, "field 'mFabCheck'", FloatingActionButton.class);
        target.mMapMode = Utils.findRequiredViewAsType(source, R.id.map_mode, "field 'mMapMode'", FabSpeedDial.class);
        target.mFab = Utils.findRequiredViewAsType(source, R.id.fab, "field 'mFab'", FloatingActionButton.class);
        target.mFabLocationUav = Utils.findRequiredViewAsType(source, R.id.fab_location_uav, "field 'mFabLocationUav'", FloatingActionButton.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        UAVTrackingActivity target = this.target;
        // Nulling target first makes a second unbind throw instead of passing silently. Afterwards
        // the activity's view fields are null and must not be touched.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mMapView = null;
        target.mFabLocationMe = null;
        target.mFabCheck = null;
        target.mMapMode = null;
        target.mFab = null;
        target.mFabLocationUav = null;
    }
}
