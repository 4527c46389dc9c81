/*
 * Handles the message list reply for VehicleInfoListActivity and owns the progress dialog that the
 * request opened. A success replaces the activity's infoResult and gives the same object to the
 * adapter. A failed reply shows a data error toast, and a request error shows the common error
 * toast.
 */
package com.garmerex.uavmanager.activity.info;

import a.does.not.Exists0;

import android.os.Build;

import com.afollestad.materialdialogs.MaterialDialog;
import com.ali.fixHelper;
import com.garmerex.uavmanager.R;
import com.garmerex.uavmanager.business.http.base.HttpRequestCallBack;
import com.garmerex.uavmanager.business.http.model.response.InfoListResponse;
import com.garmerex.uavmanager.utils.ToastUtil;

class VehicleInfoListActivity$1 implements HttpRequestCallBack {

    static {
        fixHelper.fixfunc(new int[]{14496, 14497, 14498});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    VehicleInfoListActivity$1( final VehicleInfoListActivity activity ,  final  MaterialDialog prgDlg )
    {
        this.this$0 = activity ;
        this.val$prgDlg = prgDlg ;
    }

    public void onResult(InfoListResponse response) {
        // Dismissed first, so the progress dialog closes on every reply path.
        val$prgDlg.dismiss();
        if (response != null && response.isSuccess()) {
            // The field and the adapter get the same object, so a click position indexes the list
            // the rows were drawn from.
            VehicleInfoListActivity.access$002(this$0, response.result);
            VehicleInfoListActivity.access$100(this$0).setInfoResult(response.result);
        } else {
            ToastUtil.showToast(this$0, this$0.getString(R.string.recv_data_error));
        }
    }

    @Override
    public void onError(Exception error) {
        // The error path must dismiss the dialog as well; otherwise the indeterminate progress
        // would stay on screen.
        val$prgDlg.dismiss();
        ToastUtil.showToast(this$0, this$0.getString(R.string.common_error));
    }

    @Override
    public void onResult( java.lang.Object object) {
        onResult((InfoListResponse) object);
    }

    final VehicleInfoListActivity this$0;
    final MaterialDialog val$prgDlg;
}
