/*
 * Receives the open and close events of a row's swipe menu; both handlers are empty, so nothing
 * happens.
 */
package com.garmerex.uavmanager.activity.region;

import com.baoyz.swipemenulistview.SwipeMenuListView;

class RegionMenuStateListener implements SwipeMenuListView.OnMenuStateChangeListener{
    final RegionActivity activity;

    RegionMenuStateListener(RegionActivity activity){
        this.activity = activity;
    }
    @Override
    public void onMenuOpen(int position) {
    }

    @Override
    public void onMenuClose(int position) {
    }
}
