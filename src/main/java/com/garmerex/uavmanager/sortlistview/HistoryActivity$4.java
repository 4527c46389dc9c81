/*
 * Category choice from the floating filter bar. ModelUtil turns the selected category and
 * sub-category into a list of records, and refreshData shows it, or the no-data row if the list is
 * empty.
 */
package com.garmerex.uavmanager.sortlistview;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.garmerex.uavmanager.sortlistview.model.FilterEntity;
import com.garmerex.uavmanager.sortlistview.model.FilterTwoEntity;
import com.garmerex.uavmanager.sortlistview.view.FilterView;
import com.garmerex.uavmanager.sortlistview.util.ModelUtil;

class HistoryActivity$4 implements FilterView.OnItemCategoryClickListener {
    final HistoryActivity this$0;

    static {
        fixHelper.fixfunc(new int[]{15105, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }
    
    HistoryActivity$4(HistoryActivity activity) {
        this.this$0 = activity;
    }
    
    @Override
    public void onItemCategoryClick(FilterTwoEntity filterTwoEntity, FilterEntity filterEntity) {
        HistoryActivity.access$1200(this$0, ModelUtil.getCategoryTravelingData(filterTwoEntity, filterEntity));
    }
}
