/*
 * Receives the history-list reply for the chosen UAVs and day and fills the list with it. The
 * progress dialog from loadHistoryList is dismissed first on every path. A failed request shows a
 * generic error toast and leaves the list unchanged. An unsuccessful reply, or one without a body,
 * shows the server's message, or a receive-error text when there is no reply at all.
 */
package com.garmerex.uavmanager.sortlistview;

import a.does.not.Exists0;

import android.os.Build;

import com.afollestad.materialdialogs.MaterialDialog;
import com.ali.fixHelper;
import com.garmerex.uavmanager.business.http.base.HttpRequestCallBack;
import com.garmerex.uavmanager.business.http.model.response.HistoryListResponse;
import android.widget.Toast;
import com.garmerex.uavmanager.R;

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
    public void onError(Exception e) {
        val$prgDlg.dismiss();
        Toast.makeText(HistoryActivity.access$200(this$0), R.string.common_error, Toast.LENGTH_SHORT).show();
    }
    
    @Override
    public void onResult(Object result) {
        // Narrowing cast; a reply of another type throws ClassCastException.
        onResult((HistoryListResponse) result);
    }

    public void onResult(HistoryListResponse result) {
        val$prgDlg.dismiss();
        if (result == null || !result.isSuccess() || result.result == null) {
            Toast.makeText(HistoryActivity.access$200(this$0), result == null ? HistoryActivity.access$200(this$0)
                    .getString(R.string.recv_data_error) : result.getMessage(), Toast.LENGTH_SHORT).show();
            return;
        }
        // fillAdapter rebuilds the filter options from these records before it shows them.
        HistoryActivity.access$400(this$0, result.result);
    }
}
