/*
 * Receives the start and end of each row swipe; both handlers are empty, so swiping has no extra
 * effect here.
 */
package com.garmerex.uavmanager.activity.region;

import com.baoyz.swipemenulistview.SwipeMenuListView;

class RegionSwipeListener implements SwipeMenuListView.OnSwipeListener{
    final RegionActivity activity;

    RegionSwipeListener(RegionActivity activity){
        this.activity = activity;
    }
    @Override
    public void onSwipeStart(int position) {
        // swipe start
    }

    @Override
    public void onSwipeEnd(int position) {
        // swipe end
    }
}
