package com.garmerex.uavmanager.activity.vehicle.trace;

import a.does.not.Exists0;

import android.os.Build;
import android.support.design.internal.NavigationMenu;
import android.view.MenuItem;

import com.ali.fixHelper;
import com.amap.api.maps.AMap;
import com.garmerex.uavmanager.R;

import io.github.yavski.fabspeeddial.FabSpeedDial;

/**
 * Menu listener for the speed dial, tied to one activity through this$0; the three callbacks cover
 * preparing, choosing an item and closing.
 */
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
        AMap map = UAVTrackingActivity.access$000(this$0);
        int id = menuItem.getItemId();
        if (id == R.id.map_mode_satellite) {
            map.setMapType(AMap.MAP_TYPE_SATELLITE);
        } else if (id == R.id.map_mode_night) {
            map.setMapType(AMap.MAP_TYPE_NIGHT);
        } else {
            map.setMapType(AMap.MAP_TYPE_NORMAL);
        }
        return true;
    }

    @Override
    public void onMenuClosed() {
    }
}
