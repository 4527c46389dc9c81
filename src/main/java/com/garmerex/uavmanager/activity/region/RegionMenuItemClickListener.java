/*
 * Carries out the swipe-menu button a user taps on a region row: the first button opens the
 * region, the second asks the server to delete it.
 */
package com.garmerex.uavmanager.activity.region;

import com.baoyz.swipemenulistview.SwipeMenu;
import com.baoyz.swipemenulistview.SwipeMenuListView;
import com.garmerex.uavmanager.activity.region.model.RegionEntity;
import com.garmerex.uavmanager.business.http.impl.RegionRequestImpl;

class RegionMenuItemClickListener implements SwipeMenuListView.OnMenuItemClickListener {
    final RegionActivity activity;

    RegionMenuItemClickListener(RegionActivity activity){
        this.activity = activity;
    }

    @Override
    public boolean onMenuItemClick(int position, SwipeMenu menu, int index) {
        RegionEntity item = RegionActivity.getAppList(activity).get(position);
        // index follows the order in which RegionMenuCreator adds items, open then delete; any
        // other index does nothing.
        switch (index) {
            case 0:
                // open
                RegionActivity.open(this.activity, item);
                break;
            case 1:
                // delete: the row goes once the server has deleted the region (RegionDeleteCallback)
                RegionRequestImpl.getInstance().deleteRegion(null, item.getRegionSetCode(),
                        new RegionDeleteCallback(activity, item));
                break;
        }
        // Returning false lets the list close the swiped menu after the action.
        return false;
    }
}
