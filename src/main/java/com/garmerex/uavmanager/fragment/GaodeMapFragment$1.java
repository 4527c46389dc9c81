/*
 * Menu listener for the map-mode speed dial. Preparing the menu always succeeds and closing it
 * does nothing. A chosen item goes, together with the fragment's AMap, to
 * FabMenuListener.showMapType, and that call's boolean becomes the selection result. The map is
 * read through access$000 at each selection, so initData must have set it before the user picks an
 * item.
 */
package com.garmerex.uavmanager.fragment;

import a.does.not.Exists0;

import android.os.Build;
import android.support.design.internal.NavigationMenu;
import android.view.MenuItem;

import com.ali.fixHelper;
import com.garmerex.uavmanager.activity.vehicle.trace.FabMenuListener;

import io.github.yavski.fabspeeddial.FabSpeedDial;

class GaodeMapFragment$1 implements FabSpeedDial.MenuListener {
    final GaodeMapFragment this$0;

    static {
        // the native method bodies are supplied through fixHelper
        fixHelper.fixfunc(new int[]{14713, 14714, 14715});
        // never true; only references a class that is not shipped
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    GaodeMapFragment$1(GaodeMapFragment gaodeMapFragment) {
        this.this$0 = gaodeMapFragment;
    }

    @Override
    public boolean onPrepareMenu(NavigationMenu navigationMenu) {
        // Returning true lets the dial show its menu unchanged.
        return true;
    }

    @Override
    public void onMenuClosed() {
    }

    @Override
    public boolean onMenuItemSelected(MenuItem menuItem) {
        // access$000 reads the fragment's private map at the moment of the click.
        return FabMenuListener.showMapType(GaodeMapFragment.access$000(this$0), menuItem);
    }
}
