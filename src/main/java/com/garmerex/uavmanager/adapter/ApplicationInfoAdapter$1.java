/*
 * Click listener that ApplicationInfoAdapter creates for a row each time it binds one. It keeps
 * the adapter and the row position from that binding, and on a click it passes the clicked view
 * and that position to the adapter's OnItemListener, if one is set.
 */
package com.garmerex.uavmanager.adapter;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;

import com.ali.fixHelper;

class ApplicationInfoAdapter$1 implements View.OnClickListener {

    final ApplicationInfoAdapter this$0;
    final ApplicationInfoAdapter.ApplicationInfoViewHolder val$holder;
    final int val$position;

    static {
        fixHelper.fixfunc(new int[]{14716, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    ApplicationInfoAdapter$1(ApplicationInfoAdapter adapter,
                             ApplicationInfoAdapter.ApplicationInfoViewHolder holder,
                             int position) {
        this.this$0 = adapter;
        this.val$holder = holder;
        this.val$position = position;
    }

    @Override
    public void onClick(View v) {
        // The listener is read when the click happens, not when the row is bound, so a listener
        // set after binding still gets clicks. With no listener set, the click is dropped.
        if (ApplicationInfoAdapter.access$000(this$0) != null) {
            ApplicationInfoAdapter.access$000(this$0).onItemClick(v, val$position);
        }
    }
}
