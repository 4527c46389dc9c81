/*
 * Click listener that DistrictListAdapter creates for each bound row. It holds the adapter and the
 * row's bind-time position, and on a click forwards the view and that position to the adapter's
 * OnItemClickListener when one is set.
 */
package com.garmerex.uavmanager.adapter;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;

import com.ali.fixHelper;

class DistrictListAdapter$1 implements View.OnClickListener {

    final DistrictListAdapter this$0;
    final DistrictListAdapter.DistrictViewHolder val$holder;
    final int val$position;

    static {
        fixHelper.fixfunc(new int[]{16328, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    DistrictListAdapter$1(DistrictListAdapter adapter,
                          DistrictListAdapter.DistrictViewHolder holder,
                          int position) {
        this.this$0 = adapter;
        this.val$holder = holder;
        this.val$position = position;
    }

    @Override
    public void onClick(View v) {
        // The adapter's listener is read when the click happens. Without one, the click is
        // ignored.
        if (DistrictListAdapter.access$000(this$0) != null) {
            DistrictListAdapter.access$000(this$0).onItemClick(v, val$position);
        }
    }
}
