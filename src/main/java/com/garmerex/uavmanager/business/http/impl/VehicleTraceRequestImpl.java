package com.garmerex.uavmanager.business.http.impl;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.garmerex.uavmanager.business.http.base.HttpRequestCallBack;
import com.garmerex.uavmanager.business.http.base.RequestResponse;
import com.garmerex.uavmanager.business.http.interfaces.IVehicleTraceRequest;
import com.garmerex.uavmanager.business.http.model.response.ElectricFencesResponse;
import com.garmerex.uavmanager.business.http.model.response.VehicleLocationResponse;

/**
 * All five trace and fence operations are native and report through the given callback rather than
 * a return value.
 */
public class VehicleTraceRequestImpl implements IVehicleTraceRequest {

    // 绑定本类的本地方法实现
    static {
        // Five entries, as many as the native methods below. This runs at class initialization,
        // before any of them can be called.
        fixHelper.fixfunc(new int[]{15466, 15467, 15468, 15469, 15470});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    @Override
    public native void obtainVehicleRealTimeLocation(String token, HttpRequestCallBack<VehicleLocationResponse> callBack);

    @Override
    public native void obtainElectricFences(String token, HttpRequestCallBack<ElectricFencesResponse> callBack);

    /**
     * Every fence field, coordinates and radius included, is passed as a String.
     */
    @Override
    public native void editElectricFenceInfo(String token, String fenceId, String fenceName, String fenceType, String longitude, String latitude, String radius, String points, HttpRequestCallBack<RequestResponse> callBack);

    @Override
    public native void setElectricFenceSwitch(String token, String fenceId, String switchState, HttpRequestCallBack<RequestResponse> callBack);

    @Override
    public native void deleteElectricFence(String token, String fenceId, HttpRequestCallBack<RequestResponse> callBack);

}
