/*
 * Negative-button handler of the UAV choice dialog built in HistoryActivity$10. Cancelling shows
 * the no-data row and the guide dialog, and from there the user can start the UAV choice again.
 */
package com.garmerex.uavmanager.sortlistview;

import a.does.not.Exists0;

import android.os.Build;
import android.support.annotation.NonNull;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.ali.fixHelper;

class HistoryActivity$11 implements MaterialDialog.SingleButtonCallback {
    final HistoryActivity this$0;

    static {
        fixHelper.fixfunc(new int[]{14406, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }
    
    HistoryActivity$11(HistoryActivity activity) {
        this.this$0 = activity;
    }
    
    @Override
    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
        // 取消选择: 回到引导
        HistoryActivity.access$500(this$0);
    }
}
