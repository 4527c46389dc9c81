package com.garmerex.uavmanager.sortlistview;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.garmerex.uavmanager.sortlistview.model.FilterEntity;
import com.garmerex.uavmanager.sortlistview.view.FilterView;

/**
 * Filter listener for the FilterView. Each call receives the FilterEntity chosen as the filter
 * option.
 */
class HistoryActivity$6 implements FilterView.OnItemFilterClickListener {
    final HistoryActivity this$0;

    static {
        fixHelper.fixfunc(new int[]{14769, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }
    
    HistoryActivity$6(HistoryActivity activity) {
        this.this$0 = activity;
    }
    
    @Override
    public native void onItemFilterClick(FilterEntity filterEntity);
}
