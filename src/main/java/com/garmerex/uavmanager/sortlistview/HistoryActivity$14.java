/*
 * Date-picker callback. It turns the chosen day into a new HistoryParamList that keeps the UAV ids
 * chosen before, then loads that day's history list.
 */
package com.garmerex.uavmanager.sortlistview;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.novachevskyi.datepicker.CalendarDatePickerDialog;
import com.garmerex.uavmanager.business.http.model.request.HistoryParamList;
import java.util.Calendar;

class HistoryActivity$14 implements CalendarDatePickerDialog.OnDateSetListener {
    final HistoryActivity this$0;

    static {
        fixHelper.fixfunc(new int[]{14238, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }
    
    HistoryActivity$14(HistoryActivity activity) {
        this.this$0 = activity;
    }
    
    @Override
    public void onDateSet(CalendarDatePickerDialog dialog, int year, int monthOfYear, int dayOfMonth) {
        // 所选那天的零点
        Calendar day = Calendar.getInstance();
        // Without clear(), the fields not set below (hour, minute, second, millisecond) would keep
        // the current time of day. monthOfYear is taken as zero-based, matching the Calendar.MONTH
        // value selectDate opens with.
        day.clear();
        day.set(year, monthOfYear, dayOfMonth);
        HistoryParamList old = HistoryActivity.access$600(this$0);
        // If the title was tapped before any UAV was chosen, old is null and the ids stay null.
        HistoryActivity.access$602(this$0, new HistoryParamList(old == null ? null : old.IDs, day.getTimeInMillis()));
        HistoryActivity.access$700(this$0);
    }
}
