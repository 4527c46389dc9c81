/*
 * Answers a tap on a region row with a short fixed toast; the tapped position, view and id are not
 * used.
 */
package com.garmerex.uavmanager.activity.region;

import android.view.View;
import android.widget.AdapterView;
import android.widget.Toast;

class RegionItemClickListener implements AdapterView.OnItemClickListener{
    final RegionActivity activity;

    RegionItemClickListener(RegionActivity activity){
        this.activity = activity;
    }
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position,
                            long id) {
        Toast.makeText(activity.getApplicationContext(), "点击", Toast.LENGTH_SHORT).show();
    }
}
