package com.garmerex.uavmanager.adapter;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;

import com.ali.fixHelper;

/**
 * Click listener holding the adapter, a holder and a position, fixed when it is constructed. Its
 * onClick passes the position to the adapter's listener.
 */
class VehicleInfoListAdapter$2 implements View.OnClickListener {
    // Field names are referenced by the patched method body.
    final VehicleInfoListAdapter this$0;
    final VehicleInfoListAdapter.VehicleInfoListViewHolder val$holder;
    final int val$position;

    static {
        fixHelper.fixfunc(new int[]{16052, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    VehicleInfoListAdapter$2(VehicleInfoListAdapter adapter, VehicleInfoListAdapter
            .VehicleInfoListViewHolder holder, int position) {
        this.this$0 = adapter;
        val$holder = holder;
        val$position = position;
    }

    @Override
    public void onClick(View view) {
        VehicleInfoListAdapter.access$000(this$0).onClick(view, val$position);
    }

}
