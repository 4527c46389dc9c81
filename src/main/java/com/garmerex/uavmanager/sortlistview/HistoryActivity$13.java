/*
 * Action-button handler for the dialog shown by guideToLoadHistory. It restarts the selection by
 * fetching the UAV list again, the same path as HistoryActivity$1.
 */
package com.garmerex.uavmanager.sortlistview;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;

import com.ali.fixHelper;

class HistoryActivity$13 implements View.OnClickListener {
    final HistoryActivity this$0;

    static {
        fixHelper.fixfunc(new int[]{14315, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }
    
    HistoryActivity$13(HistoryActivity activity) {
        this.this$0 = activity;
    }
    
    @Override
    public void onClick(View v) {
        HistoryActivity.access$1000(this$0);
    }
}
