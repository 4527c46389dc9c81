package com.garmerex.uavmanager.activity.region;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;

import com.baoyz.swipemenulistview.SwipeMenu;
import com.baoyz.swipemenulistview.SwipeMenuCreator;
import com.baoyz.swipemenulistview.SwipeMenuItem;
import com.garmerex.uavmanager.R;

/**
 * Builds the same two items for every row: open at index 0 and delete at index 1. Click handling
 * depends on this order.
 */
class RegionMenuCreator implements SwipeMenuCreator {
    final RegionActivity activity;

    RegionMenuCreator(RegionActivity activity){
        this.activity = activity;
    }

    /**
     * Each item is 90 dp wide, so a fully opened row shows 180 dp of menu.
     */
    @Override
    public void create(SwipeMenu menu) {
        // create "open" item
        SwipeMenuItem openItem = new SwipeMenuItem(
                activity.getApplicationContext());
        // set item background
        openItem.setBackground(new ColorDrawable(Color.rgb(0xC9, 0xC9,
                0xCE)));
        // set item width
        openItem.setWidth(RegionActivity.dp2px(this.activity, 90));
        // set item title
        openItem.setTitle(R.string.open);
        // set item title fontsize
        openItem.setTitleSize(18);
        // set item title font color
        openItem.setTitleColor(Color.WHITE);
        // add to menu
        menu.addMenuItem(openItem);

        // create "delete" item
        SwipeMenuItem deleteItem = new SwipeMenuItem(
                activity.getApplicationContext());
        // set item background
        deleteItem.setBackground(new ColorDrawable(Color.rgb(0xF9,
                0x3F, 0x25)));
        // set item width
        deleteItem.setWidth(RegionActivity.dp2px(this.activity, 90));
        // set a icon
        deleteItem.setIcon(R.drawable.ic_delete);
        // add to menu
        menu.addMenuItem(deleteItem);
    }
}
