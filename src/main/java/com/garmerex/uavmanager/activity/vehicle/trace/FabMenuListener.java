package com.garmerex.uavmanager.activity.vehicle.trace;

import a.does.not.Exists0;

import android.os.Build;
import android.support.design.internal.NavigationMenu;
import android.view.MenuItem;

import com.ali.fixHelper;

import io.github.yavski.fabspeeddial.FabSpeedDial;

/**
 * Speed-dial menu listener tied to one HistoryTrackingActivity. That activity stays reachable
 * while the dial keeps this listener.
 */
class FabMenuListener implements FabSpeedDial.MenuListener {

    final HistoryTrackingActivity activity;

    static {
        fixHelper.fixfunc(new int[]{16330, 16331, 16332});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    FabMenuListener(HistoryTrackingActivity activity) {
        this.activity = activity;
    }


    @Override
    public native boolean onPrepareMenu(NavigationMenu navigationMenu);

    @Override
    public native boolean onMenuItemSelected(MenuItem menuItem);

    @Override
    public native void onMenuClosed();
}
