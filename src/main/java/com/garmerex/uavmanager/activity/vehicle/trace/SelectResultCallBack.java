/*
 * Handles the reply to a save from ElectronicFenceSelectActivity. On success it returns
 * EDIT_FENCE_RESULT_CODE and closes the form. On failure it keeps the form open with the entered
 * values and shows the message.
 */
package com.garmerex.uavmanager.activity.vehicle.trace;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.garmerex.uavmanager.business.http.base.HttpRequestCallBack;
import com.garmerex.uavmanager.business.http.base.RequestResponse;
import com.garmerex.uavmanager.utils.ToastUtil;

class SelectResultCallBack implements HttpRequestCallBack {

    final ElectronicFenceSelectActivity activity;

    static {
        fixHelper.fixfunc(new int[]{14678, 14679, 14680});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    SelectResultCallBack(ElectronicFenceSelectActivity activity){
        this.activity = activity;
    }

    public void onResult(RequestResponse response) {
        if (response != null && response.isSuccess()) {
            // The result code is set before finish so that
            // ElectronicFenceActivity.onActivityResult receives it and reloads.
            activity.setResult(ElectronicFenceSelectActivity.EDIT_FENCE_RESULT_CODE);
            activity.finish();
        } else if (response != null) {
            ToastUtil.showToast(activity, response.getMessage());
        }
    }

    @Override
    public void onResult(Object response) {
        onResult((RequestResponse) response);
    }

    @Override
    public void onError(Exception e) {
        // An error leaves the form open, so the user can press save again.
        ToastUtil.showToast(activity, e.getMessage());
    }

}
