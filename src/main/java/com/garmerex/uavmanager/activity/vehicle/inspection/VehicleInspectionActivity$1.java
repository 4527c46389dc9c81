/*
 * Handles the reply to the vehicle inspection query sent by VehicleInspectionActivity. Every path
 * first closes the waiting dialog that was opened before the request. A failed reply shows a
 * toast. A good reply is stored in the activity, and the score text, the last-maintenance text and
 * the list adapter are filled through the activity's static accessors. The Object overload of
 * onResult only casts its argument and forwards it to the typed overload.
 */
package com.garmerex.uavmanager.activity.vehicle.inspection;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.garmerex.uavmanager.R;
import com.garmerex.uavmanager.business.http.base.HttpRequestCallBack;
import com.garmerex.uavmanager.business.http.model.response.VehicleInspectionResponse;
import com.garmerex.uavmanager.utils.ToastUtil;
import com.garmerex.uavmanager.utils.dialog.DialogUtils;
import android.widget.Toast;

class VehicleInspectionActivity$1 implements HttpRequestCallBack {
    final VehicleInspectionActivity this$0;

    // Binds the bodies of the native methods below; the SDK check never holds.
    static {
        fixHelper.fixfunc(new int[]{14897, 14898, 14899});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    VehicleInspectionActivity$1(VehicleInspectionActivity activity) {
        this.this$0 = activity;
    }

    public void onResult(VehicleInspectionResponse result) {
        DialogUtils.dismissWaitingDialog();
        // A reply counts as failed when it is null, not successful, or has no result body. A null
        // reply shows the local receive-error text; otherwise the server's own message is shown.
        if (result == null || !result.isSuccess() || result.result == null) {
            ToastUtil.showCenter(result == null ? this$0.getString(R.string.recv_data_error)
                    : result.getMessage(), Toast.LENGTH_SHORT);
            return;
        }
        VehicleInspectionActivity.access$002(this$0, result.result);
        VehicleInspectionActivity.access$100(this$0).setText(result.result.score);
        VehicleInspectionActivity.access$200(this$0).setText(result.result.last_maintenance_time);
        VehicleInspectionActivity.access$300(this$0).setResult(result.result);
    }

    @Override
    public void onError(Exception e) {
        DialogUtils.dismissWaitingDialog();
        ToastUtil.showCenter(this$0.getString(R.string.common_error), Toast.LENGTH_SHORT);
    }

    @Override
    public void onResult(Object responseData) {
        // Any response type other than VehicleInspectionResponse makes this cast throw
        // ClassCastException.
        onResult((VehicleInspectionResponse) responseData);
    }
}
