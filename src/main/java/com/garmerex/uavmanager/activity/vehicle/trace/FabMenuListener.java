/*
 * Maps FabSpeedDial menu items on the history screen to AMap display types, and reads the map
 * through the activity's static getMap bridge.
 */
package com.garmerex.uavmanager.activity.vehicle.trace;

import a.does.not.Exists0;

import android.os.Build;
import android.support.design.internal.NavigationMenu;
import android.view.MenuItem;

import com.ali.fixHelper;
import com.amap.api.maps.AMap;
import com.garmerex.uavmanager.R;

import io.github.yavski.fabspeeddial.FabSpeedDial;

public class FabMenuListener implements FabSpeedDial.MenuListener {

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
    public boolean onPrepareMenu(NavigationMenu navigationMenu) {
        // Returns true and changes nothing, so the inflated menu is used as it is.
        return true;
    }

    @Override
    public boolean onMenuItemSelected(MenuItem menuItem) {
        return showMapType(HistoryTrackingActivity.getMap(activity), menuItem);
    }

    /**
     * Shows the map type the dial's item names; the other map screens' dials use it too.
     */
    public static boolean showMapType(AMap map, MenuItem menuItem) {
        // Any other id, unknown ids included, falls back to the normal map. The item is always
        // reported as handled.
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

    /**
     * Nothing needs to be restored when the dial closes.
     */
    @Override
    public void onMenuClosed() {
    }
}
