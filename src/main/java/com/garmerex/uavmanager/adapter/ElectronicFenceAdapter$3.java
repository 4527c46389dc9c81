/*
 * Click listener for a fence row's delete control. It reports the view and the bound position to
 * the adapter's listener through onClickView.
 */
package com.garmerex.uavmanager.adapter;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;

import com.ali.fixHelper;

class ElectronicFenceAdapter$3 implements View.OnClickListener {

    final ElectronicFenceAdapter this$0;
    final ElectronicFenceAdapter.ElectronicFenceViewHolder val$holder;
    final int val$position;

    static {
        fixHelper.fixfunc(new int[]{15065, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    ElectronicFenceAdapter$3(ElectronicFenceAdapter adapter,
                             ElectronicFenceAdapter.ElectronicFenceViewHolder holder,
                             int position) {
        this.this$0 = adapter;
        this.val$holder = holder;
        this.val$position = position;
    }

    @Override
    public void onClick(View v) {
        // The adapter's listener must be set before the delete control is pressed, because it is
        // used here without a null check.
        ElectronicFenceAdapter.access$000(this$0).onClickView(v, val$position);
    }
}
