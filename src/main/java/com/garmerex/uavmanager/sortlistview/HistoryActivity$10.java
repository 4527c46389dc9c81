/*
 * Receives the reply to the UAV-list request sent by HistoryActivity.checkMyUAVS and turns it into
 * a multi-choice dialog of UAV ids. The progress dialog handed in at construction is dismissed on
 * every path. A failed request and an empty list both fall back to the load-history guide dialog.
 * A confirmed choice goes to HistoryActivity$12 and a cancel goes to HistoryActivity$11.
 */
package com.garmerex.uavmanager.sortlistview;

import a.does.not.Exists0;

import android.os.Build;

import com.afollestad.materialdialogs.MaterialDialog;
import com.ali.fixHelper;
import com.garmerex.uavmanager.business.http.base.HttpRequestCallBack;
import com.garmerex.uavmanager.business.http.model.response.LoveCarListResponse;
import android.widget.Toast;
import com.garmerex.uavmanager.R;
import java.util.ArrayList;
import java.util.List;

class HistoryActivity$10 implements HttpRequestCallBack {
    final HistoryActivity this$0;
    final MaterialDialog val$prgDlg;

    static {
        fixHelper.fixfunc(new int[]{14360, 14361, 14362});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }
    
    HistoryActivity$10(HistoryActivity activity, MaterialDialog prgDlg) {
        this.this$0 = activity;
        this.val$prgDlg = prgDlg;
    }
    
    @Override
    public void onError(Exception e) {
        val$prgDlg.dismiss();
        Toast.makeText(HistoryActivity.access$200(this$0), R.string.common_error, Toast.LENGTH_SHORT).show();
        HistoryActivity.access$500(this$0);
    }
    
    @Override
    public void onResult(Object result) {
        // Narrows the untyped callback to the typed overload; a reply of any other type throws
        // ClassCastException here.
        onResult((LoveCarListResponse) result);
    }

    public void onResult(LoveCarListResponse loveCarListResponse) {
        val$prgDlg.dismiss();
        List<String> ids = new ArrayList<>();
        // A null at any level (response, result or cars) ends the loop at once, so a missing part
        // yields an empty id list rather than an exception.
        for (int i = 0; loveCarListResponse != null && loveCarListResponse.result != null
                && loveCarListResponse.result.cars != null && i < loveCarListResponse.result.cars.length; i++) {
            ids.add(loveCarListResponse.result.cars[i].id);
        }
        if (ids.isEmpty()) {
            Toast.makeText(HistoryActivity.access$200(this$0), R.string.history_no_uav, Toast.LENGTH_SHORT).show();
            HistoryActivity.access$500(this$0);
            return;
        }
        // Passing null as the preselection means no item is ticked when the dialog opens.
        new MaterialDialog.Builder(HistoryActivity.access$200(this$0)).title(R.string.history_choose_uav).items(ids)
                .itemsCallbackMultiChoice(null, new HistoryActivity$12(this$0)).positiveText(R.string.vehicle_confirm)
                .negativeText(R.string.cancel).onNegative(new HistoryActivity$11(this$0)).show();
    }
}
