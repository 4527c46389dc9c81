/*
 * Handles the reply to a fence on/off switch request. A failure message is shown in a toast, and
 * in every case the list is fetched again.
 */
package com.garmerex.uavmanager.activity.vehicle.trace;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.garmerex.uavmanager.business.http.base.HttpRequestCallBack;
import com.garmerex.uavmanager.business.http.base.RequestResponse;
import com.garmerex.uavmanager.utils.ToastUtil;

class FenceActionCallBack implements HttpRequestCallBack {

    final ElectronicFenceActivity activity;

    static {
        fixHelper.fixfunc(new int[]{14480, 14481, 14482});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    FenceActionCallBack(ElectronicFenceActivity activity) {
        this.activity = activity;
    }


    /**
     * Not an override. It is reached only through the Object overload below, which casts. A null
     * response shows nothing but still triggers a reload.
     */
    public void onResult(RequestResponse response) {
        if (response != null && !response.isSuccess()) {
            ToastUtil.showToast(activity, response.getMessage());
        }
        // 以服务器的列表为准（失败时开关复原）
        ElectronicFenceActivity.reloadFenceData(activity);
    }

    @Override
    public void onResult(Object response) {
        onResult((RequestResponse) response);
    }

    @Override
    public void onError(Exception e) {
        // Network and parse errors also trigger a reload, so the list is redrawn from the server's
        // values.
        ToastUtil.showToast(activity, e.getMessage());
        ElectronicFenceActivity.reloadFenceData(activity);
    }
}
