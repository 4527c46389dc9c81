/*
 * Listener for the map-mode speed dial, set in initListener. onPrepareMenu returns true without
 * changing the inflated menu, and closing the menu does nothing. A selected item is passed,
 * together with the activity's AMap read through access$000, to FabMenuListener.showMapType, and
 * that call's result is returned.
 */
package com.garmerex.uavmanager.activity.vehicle.trace;

import a.does.not.Exists0;

import android.os.Build;
import android.support.design.internal.NavigationMenu;
import android.view.MenuItem;

import com.ali.fixHelper;

import io.github.yavski.fabspeeddial.FabSpeedDial;

class UAVTrackingActivity$1 implements FabSpeedDial.MenuListener {
    final /* synthetic */ UAVTrackingActivity this$0;

    static {
        fixHelper.fixfunc(new int[]{14583, 14584, 14585});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    UAVTrackingActivity$1(UAVTrackingActivity uAVTrackingActivity) {
        this.this$0 = uAVTrackingActivity;
    }

    @Override
    public boolean onPrepareMenu(NavigationMenu navigationMenu) {
        return true;
    }

    @Override
    public boolean onMenuItemSelected(MenuItem menuItem) {
        return FabMenuListener.showMapType(UAVTrackingActivity.access$000(this$0), menuItem);
    }

    @Override
    public void onMenuClosed() {
    }
}
