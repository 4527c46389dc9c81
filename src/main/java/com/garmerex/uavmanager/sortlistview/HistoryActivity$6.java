/*
 * Filter choice from the floating filter bar. The year, month and day of the currently loaded
 * history are added to the chosen entry as parameters. The records ModelUtil returns for that
 * entry are then shown.
 */
package com.garmerex.uavmanager.sortlistview;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.garmerex.uavmanager.sortlistview.model.FilterEntity;
import com.garmerex.uavmanager.sortlistview.view.FilterView;
import com.garmerex.uavmanager.sortlistview.util.ModelUtil;
import java.util.Calendar;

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
    public void onItemFilterClick(FilterEntity filterEntity) {
        // 选择加载: 取加载历史时选的那一天(月份从 0 数起)
        Calendar day = Calendar.getInstance();
        // Precondition: historyParamList is not null. This holds once any history list has been
        // loaded, because after that the field is only ever replaced with new objects.
        day.setTimeInMillis(HistoryActivity.access$600(this$0).timeStartOfDay);
        filterEntity.setParam("year", day.get(Calendar.YEAR));
        filterEntity.setParam("month", day.get(Calendar.MONTH));
        filterEntity.setParam("day", day.get(Calendar.DAY_OF_MONTH));
        HistoryActivity.access$1200(this$0, ModelUtil.getFilterTravelingData(filterEntity));
    }
}
