package com.garmerex.uavmanager.business.http.impl;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.garmerex.uavmanager.business.http.base.HttpRequestCallBack;
import com.garmerex.uavmanager.business.http.interfaces.IVehicleInspectionRequest;
import com.garmerex.uavmanager.business.http.model.response.VehicleInspectionResponse;

/**
 * The single operation is native and only works once the static block below has bound it at class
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
    public native void obtainVehicleInspectionData(String token, String vehicleId, HttpRequestCallBack<VehicleInspectionResponse> callBack);
}
