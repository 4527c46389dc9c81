package com.garmerex.uavmanager.sortlistview;

import a.does.not.Exists0;

import android.os.Build;

import com.afollestad.materialdialogs.MaterialDialog;
import com.ali.fixHelper;
import com.garmerex.uavmanager.business.http.base.HttpRequestCallBack;
import com.garmerex.uavmanager.business.http.model.response.HistoryListResponse;

/**
 * Request callback that keeps both the activity and the progress dialog val$prgDlg. That way
 * either result path, error or success, can reach the dialog.
 */
class HistoryActivity$15 implements HttpRequestCallBack {
    final HistoryActivity this$0;
    final MaterialDialog val$prgDlg;

    static {
        fixHelper.fixfunc(new int[]{14260, 14261, 14262});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }
    
    HistoryActivity$15(HistoryActivity activity, MaterialDialog prgDlg) {
        this.this$0 = activity;
        this.val$prgDlg = prgDlg;
    }
    
    @Override
    public native void onError(Exception e);
    
    /**
     * This Object overload is the interface method. The overload below it takes a
     * HistoryListResponse.
     */
    @Override
    public native void onResult(Object result);

    public native void onResult(HistoryListResponse result);
}
