/*
 * Sends the inspection-data request. The single method wraps the vehicle id in a DeviceInfo model,
 * builds the body with IpUtils.requestArgsToRequestBody under its own method name, and enqueues
 * the call from HttpRequestFactory.getVehicleInspectionService(). It passes the stored user id and
 * Contacts.ANDROID, and the result goes to the caller through VehicleInspectionCallback.
 */
package com.garmerex.uavmanager.business.http.impl;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.garmerex.uavmanager.business.http.base.HttpRequestCallBack;
import com.garmerex.uavmanager.business.http.communication.IpUtils;
import com.garmerex.uavmanager.business.http.communication.RequestBody;
import com.garmerex.uavmanager.business.http.factory.HttpRequestFactory;
import com.garmerex.uavmanager.business.http.interfaces.IVehicleInspectionRequest;
import com.garmerex.uavmanager.business.http.model.request.DeviceInfo;
import com.garmerex.uavmanager.business.http.model.response.VehicleInspectionResponse;
import com.garmerex.uavmanager.utils.SpfUtiles;
import com.garmerex.uavmanager.utils.contacts.Contacts;

/**
 * The single operation reports through its callback; the static block below runs first, at class
 * initialization.
 */
public class VehicleInspectionRequestImpl implements IVehicleInspectionRequest {

    // 绑定本类的本地方法实现
    static {
        fixHelper.fixfunc(new int[]{15430, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    @Override
    public void obtainVehicleInspectionData(String token, String vehicleId, HttpRequestCallBack<VehicleInspectionResponse> callBack) {
        // Only vehicleId goes into the body.
        RequestBody body = IpUtils.requestArgsToRequestBody("obtainVehicleInspectionData", new DeviceInfo(vehicleId));
        // The user is identified by SpfUtiles.getUserInfoId() rather than by the token argument.
        HttpRequestFactory.getVehicleInspectionService().obtainVehicleInspectionData(SpfUtiles.getUserInfoId(), Contacts.ANDROID, body)
                .enqueue(new VehicleInspectionCallback(this, callBack));
    }
}
