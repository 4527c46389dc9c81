/*
 * Passes the UAV's reported position to the tracking activity. A successful reply with a result
 * has its lat and lon strings parsed and handed to UAVTrackingActivity.access$200. Any other
 * non-null reply shows the server message as a toast, and a null reply is ignored. Transport
 * errors toast the exception message.
 */
package com.garmerex.uavmanager.activity.vehicle.trace;

import com.garmerex.uavmanager.business.http.base.HttpRequestCallBack;
import com.garmerex.uavmanager.business.http.model.response.VehicleLocationResponse;
import com.garmerex.uavmanager.utils.ToastUtil;

/**
 * Answer of /vehicleTracking/realTimeLocation for the UAV location button of UAVTrackingActivity.
 */
class UAVLocationCallBack implements HttpRequestCallBack<VehicleLocationResponse> {

    final UAVTrackingActivity activity;

    UAVLocationCallBack(UAVTrackingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(VehicleLocationResponse response) {
        if (response != null && response.isSuccess() && response.result != null) {
            // Double.parseDouble throws NumberFormatException for non-numeric text and
            // NullPointerException for null.
            UAVTrackingActivity.access$200(activity, Double.parseDouble(response.result.lat),
                    Double.parseDouble(response.result.lon));
        } else if (response != null) {
            ToastUtil.showToast(activity, response.getMessage());
        }
    }

    @Override
    public void onError(Exception e) {
        ToastUtil.showToast(activity, e.getMessage());
    }
}
