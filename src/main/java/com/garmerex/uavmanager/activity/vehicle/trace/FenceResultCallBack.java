/*
 * Handles the reply to a fence delete request. On failure it shows the server's or the exception's
 * message, and in every case it reloads the list, as FenceActionCallBack does for switches.
 */
package com.garmerex.uavmanager.activity.vehicle.trace;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.garmerex.uavmanager.business.http.base.HttpRequestCallBack;
import com.garmerex.uavmanager.business.http.base.RequestResponse;
import com.garmerex.uavmanager.utils.ToastUtil;

class FenceResultCallBack implements HttpRequestCallBack {

    final ElectronicFenceActivity activity;

    static {
        fixHelper.fixfunc(new int[]{14419, 14420, 14421});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    FenceResultCallBack(ElectronicFenceActivity activity) {
        this.activity = activity;
    }

    /**
     * Called only through the Object overload's cast. A successful response shows nothing, and a
     * null response shows nothing but still reloads.
     */
    public void onResult(RequestResponse response) {
        if (response != null && !response.isSuccess()) {
            ToastUtil.showToast(activity, response.getMessage());
        }
        // 以服务器的列表为准（删除失败时该行仍在）
        ElectronicFenceActivity.reloadFenceData(activity);
    }

    @Override
    public void onResult(Object data) {
        onResult((RequestResponse) data);
    }

    @Override
    public void onError(Exception error) {
        // The error message comes from the exception. The reload that follows shows whether the
        // fence is still on the server.
        ToastUtil.showToast(activity, error.getMessage());
        ElectronicFenceActivity.reloadFenceData(activity);
    }

}
