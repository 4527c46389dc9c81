/*
 * Handles a tap on the filter bar embedded as a list header. It records which filter tab was
 * tapped and scrolls the list so that header sits just below the title bar. It then shows the
 * floating filter bar opened on the same tab.
 */
package com.garmerex.uavmanager.sortlistview;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.garmerex.uavmanager.sortlistview.view.FilterView;
import android.view.View;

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
    public void onFilterClick(int filterPosition) {
        // 列表里的筛选栏: 先把它滚到标题栏下吸住, 再由吸顶的筛选栏展开
        HistoryActivity.access$002(this$0, filterPosition);
        // The title height is stored in dp, so it is scaled by the screen density; for example, 65
        // dp at density 3.0 gives an offset of 195 px.
        float density = HistoryActivity.access$200(this$0).getResources().getDisplayMetrics().density;
        this$0.smoothListView.setSelectionFromTop(HistoryActivity.access$100(this$0),
                (int) (HistoryActivity.access$300(this$0) * density));
        this$0.realFilterView.setVisibility(View.VISIBLE);
        this$0.realFilterView.showFilterLayout(filterPosition);
    }
}
