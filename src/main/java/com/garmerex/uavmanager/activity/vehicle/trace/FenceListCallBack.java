/*
 * Receives the fence list that ElectronicFenceActivity fetched. On success it stores the list in
 * the activity and passes the same object to the adapter, which keeps the positions used by the
 * click handlers in step with what is shown.
 */
package com.garmerex.uavmanager.activity.vehicle.trace;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.garmerex.uavmanager.business.http.base.HttpRequestCallBack;
import com.garmerex.uavmanager.business.http.model.response.ElectricFencesResponse;
import com.garmerex.uavmanager.utils.ToastUtil;

class FenceListCallBack implements HttpRequestCallBack {

    final ElectronicFenceActivity activity;

    static {
        fixHelper.fixfunc(new int[]{14925, 14926, 14927});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    FenceListCallBack(ElectronicFenceActivity activity) {
        this.activity = activity;
    }

    public void onResult(ElectricFencesResponse response) {
        // A null response is ignored without any message. An unsuccessful response shows its
        // message and keeps the previous list.
        if (response != null && response.isSuccess()) {
            ElectronicFenceActivity.setFenceList(activity, response.result);
            ElectronicFenceActivity.getAdapter(activity).setFenceData(response.result);
        } else if (response != null) {
            ToastUtil.showToast(activity, response.getMessage());
        }
    }

    @Override
    public void onError(Exception e) {
        // An error keeps the old list and is not retried.
        ToastUtil.showToast(activity, e.getMessage());
    }

    @Override
    public void onResult(Object response) {
        onResult((ElectricFencesResponse) response);
    }

}
