package com.garmerex.uavmanager.sortlistview;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.garmerex.uavmanager.sortlistview.view.FilterView;

/**
 * Listener for taps on the FilterView. It receives the position of the tapped filter as
 * filterPosition.
 */
class HistoryActivity$3 implements FilterView.OnFilterClickListener {
    final HistoryActivity this$0;

    static {
        fixHelper.fixfunc(new int[]{15209, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }
    
    HistoryActivity$3(HistoryActivity activity) {
        this.this$0 = activity;
    }
    
    @Override
    public native void onFilterClick(int filterPosition);
}
