/*
 * Answers a long press on a region row with a short fixed toast.
 */
package com.garmerex.uavmanager.activity.region;

import android.view.View;
import android.widget.AdapterView;
import android.widget.Toast;

class RegionItemLongClickListener implements AdapterView.OnItemLongClickListener{
    final RegionActivity activity;

    RegionItemLongClickListener(RegionActivity activity){
        this.activity = activity;
    }
    @Override
    public boolean onItemLongClick(AdapterView<?> parent, View view,
                                   int position, long id) {
        Toast.makeText(activity.getApplicationContext(), "长按", Toast.LENGTH_SHORT)
                .show();
        // Returning true consumes the long press, so no ordinary item click follows it.
        return true;
    }
}
