/*
 * Sort choice from the floating filter bar. ModelUtil builds the sorted record list for the chosen
 * entry, and refreshData shows it, or the no-data row when the list is empty.
 */
package com.garmerex.uavmanager.sortlistview;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.garmerex.uavmanager.sortlistview.model.FilterEntity;
import com.garmerex.uavmanager.sortlistview.view.FilterView;
import com.garmerex.uavmanager.sortlistview.util.ModelUtil;

class HistoryActivity$5 implements FilterView.OnItemSortClickListener {
    final HistoryActivity this$0;

    static {
        fixHelper.fixfunc(new int[]{15139, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }
    
    HistoryActivity$5(HistoryActivity activity) {
        this.this$0 = activity;
    }
    
    @Override
    public void onItemSortClick(FilterEntity filterEntity) {
        HistoryActivity.access$1200(this$0, ModelUtil.getSortTravelingData(filterEntity));
    }
}
