/*
 * Posted by onRefresh with a one-second delay to end the list's pull-to-refresh state, whether or
 * not the history request sent there has finished.
 */
package com.garmerex.uavmanager.sortlistview;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;

class HistoryActivity$8 implements Runnable {
    final HistoryActivity this$0;

    static {
        fixHelper.fixfunc(new int[]{14730, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }
    
    HistoryActivity$8(HistoryActivity activity) {
        this.this$0 = activity;
    }
    
    @Override
    public void run() {
        this$0.smoothListView.stopRefresh();
    }
}
