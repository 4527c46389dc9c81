/*
 * Handles the reply to saving oil prices. The waiting dialog is closed on every path. A null or
 * unsuccessful reply shows an error toast and leaves the screen open, so the user can press save
 * again. A successful reply shows the save-success text and finishes OilChargeSelectActivity, and
 * a network error shows the common error text.
 */
package com.garmerex.uavmanager.activity.vehicle.oil;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.garmerex.uavmanager.business.http.base.HttpRequestCallBack;
import com.garmerex.uavmanager.business.http.base.RequestResponse;
import android.widget.Toast;
import com.garmerex.uavmanager.R;
import com.garmerex.uavmanager.utils.ToastUtil;
import com.garmerex.uavmanager.utils.dialog.DialogUtils;

class OilChargeSelectActivity$2 implements HttpRequestCallBack {
    final OilChargeSelectActivity this$0;

    // Binds the bodies of the native methods below; the SDK check never holds.
    static {
        fixHelper.fixfunc(new int[]{14324, 14325, 14326});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    OilChargeSelectActivity$2(OilChargeSelectActivity activity) {
        this.this$0 = activity;
    }

    public void onResult(RequestResponse result) {
        DialogUtils.dismissWaitingDialog();
        if (result == null || !result.isSuccess()) {
            ToastUtil.showCenter(result == null ? this$0.getString(R.string.recv_data_error) : result.getMessage(), Toast.LENGTH_SHORT);
            return;
        }
        ToastUtil.showCenter(this$0.getString(R.string.save_success), Toast.LENGTH_SHORT);
        this$0.finish();
    }

    @Override
    public void onError(Exception e) {
        DialogUtils.dismissWaitingDialog();
        ToastUtil.showCenter(this$0.getString(R.string.common_error), Toast.LENGTH_SHORT);
    }

    @Override
    public void onResult(Object responseData) {
        // Any response type other than RequestResponse makes this cast throw ClassCastException.
        onResult((RequestResponse) responseData);
    }
}
