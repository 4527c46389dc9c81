/*
 * Scroll listener for the history list. It keeps the floating filter bar in step with the bar
 * embedded in the list headers, and it records whether scrolling has stopped.
 */
package com.garmerex.uavmanager.sortlistview;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;
import android.widget.AbsListView;

import com.ali.fixHelper;
import com.garmerex.uavmanager.sortlistview.view.SmoothListView.SmoothListView;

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
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        // 列表里的筛选栏滚出标题栏时, 由吸顶的那一条代替
        boolean sticky = firstVisibleItem > HistoryActivity.access$100(this$0);
        this$0.realFilterView.setVisibility(sticky || this$0.realFilterView.isShowing() ? View.VISIBLE : View.GONE);
    }
    
    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        // Any scroll state other than idle stores false.
        HistoryActivity.access$802(this$0, scrollState == SCROLL_STATE_IDLE);
    }
    
    @Override
    public void onSmoothScrolling(View view) {
        // 下拉刷新头的高度变化不影响筛选栏
    }
}
