/*
 * Listener for a fence row's on/off toggle. It reports the toggle view, the bound position and the
 * new checked state to the adapter's listener through onChecked.
 */
package com.garmerex.uavmanager.adapter;

import a.does.not.Exists0;

import android.os.Build;
import android.widget.CompoundButton;

import com.ali.fixHelper;

class ElectronicFenceAdapter$2 implements CompoundButton.OnCheckedChangeListener {

    final ElectronicFenceAdapter this$0;
    final ElectronicFenceAdapter.ElectronicFenceViewHolder val$holder;
    final int val$position;

    static {
        fixHelper.fixfunc(new int[]{15018, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    ElectronicFenceAdapter$2(ElectronicFenceAdapter adapter,
                             ElectronicFenceAdapter.ElectronicFenceViewHolder holder,
                             int position) {
        this.this$0 = adapter;
        this.val$holder = holder;
        this.val$position = position;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Since the adapter clears this listener before setting the toggle during binding, this
        // runs only for changes made after binding. The listener must already be set, or this
        // throws NullPointerException.
        ElectronicFenceAdapter.access$000(this$0).onChecked(buttonView, val$position, isChecked);
    }
}
