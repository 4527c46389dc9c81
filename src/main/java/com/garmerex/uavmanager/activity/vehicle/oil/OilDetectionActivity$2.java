/*
 * Handles the reply to a week query made by the previous and next week buttons. It closes the
 * waiting dialog and shows an error toast for a null or unsuccessful reply. Otherwise it replaces
 * the activity's day list with the returned week, shows the range text and redraws. The range text
 * uses the start and end that the activity had already shifted before sending, not dates taken
 * from the reply.
 */
package com.garmerex.uavmanager.activity.vehicle.oil;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.garmerex.uavmanager.business.http.base.HttpRequestCallBack;
import com.garmerex.uavmanager.business.http.model.response.OilWeekResponse;
import android.widget.Toast;
import com.garmerex.uavmanager.R;
import com.garmerex.uavmanager.utils.ToastUtil;
import com.garmerex.uavmanager.utils.dialog.DialogUtils;

class OilDetectionActivity$2 implements HttpRequestCallBack {
    final OilDetectionActivity this$0;

    // Binds the bodies of the native methods below; the SDK check never holds.
    static {
        fixHelper.fixfunc(new int[]{14955, 14956, 14957});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    OilDetectionActivity$2(OilDetectionActivity activity) {
        this.this$0 = activity;
    }

    public void onResult(OilWeekResponse result) {
        DialogUtils.dismissWaitingDialog();
        if (result == null || !result.isSuccess()) {
            ToastUtil.showCenter(result == null ? this$0.getString(R.string.recv_data_error) : result.getMessage(), Toast.LENGTH_SHORT);
            return;
        }
        // A missing result or day array gives an empty list, which refreshView shows as empty
        // lists and an empty chart.
        OilDetectionActivity.access$602(this$0, OilDetectionActivity.access$900(this$0, result.result));
        OilDetectionActivity.access$500(this$0).setText(OilDetectionActivity.access$300(this$0) + " ~ "
                + OilDetectionActivity.access$400(this$0));
        OilDetectionActivity.access$800(this$0);
    }

    @Override
    public void onError(Exception e) {
        DialogUtils.dismissWaitingDialog();
        ToastUtil.showCenter(this$0.getString(R.string.common_error), Toast.LENGTH_SHORT);
    }

    @Override
    public void onResult(Object responseData) {
        onResult((OilWeekResponse) responseData);
    }
}
