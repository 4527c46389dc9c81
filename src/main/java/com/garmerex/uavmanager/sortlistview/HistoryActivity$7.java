package com.garmerex.uavmanager.sortlistview;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;
import android.widget.AbsListView;

import com.ali.fixHelper;
import com.garmerex.uavmanager.sortlistview.view.SmoothListView.SmoothListView;

/**
 * Scroll listener for the SmoothListView. Along with AbsListView's onScroll and
 * onScrollStateChanged, it receives onSmoothScrolling with the moving view.
 */
class HistoryActivity$7 implements SmoothListView.OnSmoothScrollListener {
    final HistoryActivity this$0;

    static {
        fixHelper.fixfunc(new int[]{14776, 14777, 14778});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }
    
    HistoryActivity$7(HistoryActivity activity) {
        this.this$0 = activity;
    }
    
    @Override
    public native void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount);
    
    @Override
    public native void onScrollStateChanged(AbsListView view, int scrollState);
    
    @Override
    public native void onSmoothScrolling(View view);
}
