/*
 * Receives the detail of one history record, requested through a GET_HISTORY_DETAIL event, and
 * opens the tracking screen with it. Failed requests and bad replies are reported with a toast in
 * the same way as HistoryActivity$15. The progress dialog is dismissed before anything else.
 */
package com.garmerex.uavmanager.sortlistview;

import a.does.not.Exists0;

import android.os.Build;

import com.afollestad.materialdialogs.MaterialDialog;
import com.ali.fixHelper;
import com.garmerex.uavmanager.business.http.base.HttpRequestCallBack;
import com.garmerex.uavmanager.business.http.model.response.HistoryDetailResponse;
import android.content.Intent;
import android.widget.Toast;
import com.garmerex.uavmanager.R;
import com.garmerex.uavmanager.activity.vehicle.trace.HistoryTrackingActivity;

class HistoryActivity$16 implements HttpRequestCallBack {
    final HistoryActivity this$0;
    final MaterialDialog val$prgDlg;

    static {
        fixHelper.fixfunc(new int[]{14188, 14189, 14190});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }
    
    HistoryActivity$16(HistoryActivity activity, MaterialDialog prgDlg) {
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
        onResult((HistoryDetailResponse) result);
    }

    public void onResult(HistoryDetailResponse result) {
        val$prgDlg.dismiss();
        if (result == null || !result.isSuccess() || result.result == null) {
            Toast.makeText(HistoryActivity.access$200(this$0), result == null ? HistoryActivity.access$200(this$0)
                    .getString(R.string.recv_data_error) : result.getMessage(), Toast.LENGTH_SHORT).show();
            return;
        }
        // 在地图上画出这次飞行的航迹
        this$0.startActivity(new Intent(HistoryActivity.access$200(this$0), HistoryTrackingActivity.class)
                .putExtra("history", result.result).putExtra("parentTAG", HistoryActivity.TAG));
    }
}
