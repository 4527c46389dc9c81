/*
 * Click handler for a whole car row, built on each bind with the adapter, holder and row position;
 * a click goes to the adapter's listener as onClickItem with that position and the clicked view.
 */
package com.garmerex.uavmanager.adapter;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;

import com.ali.fixHelper;

class LoveCarListAdapter$1 implements View.OnClickListener {
    // Field names are referenced by the patched method body.
    final LoveCarListAdapter this$0;
    final int val$position;
    final LoveCarListAdapter.LoveCarListViewHolder val$holder;

    static {
        fixHelper.fixfunc(new int[]{14492, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    LoveCarListAdapter$1(LoveCarListAdapter adapter, int position, LoveCarListAdapter.LoveCarListViewHolder holder) {
        this.this$0 = adapter;
        val$position = position;
        val$holder = holder;
    }

    @Override
    public void onClick(View view) {
        // The listener is fetched from the adapter on every click, so one set after binding still
        // gets the click; with none set, nothing happens.
        if (LoveCarListAdapter.access$000(this$0) != null) {
            LoveCarListAdapter.access$000(this$0).onClickItem(val$position, view);
        }
    }

}
