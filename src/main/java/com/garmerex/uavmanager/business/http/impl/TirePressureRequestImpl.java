package com.garmerex.uavmanager.business.http.impl;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.garmerex.uavmanager.business.http.base.HttpRequestCallBack;
import com.garmerex.uavmanager.business.http.base.RequestResponse;
import com.garmerex.uavmanager.business.http.interfaces.ITirePressureRequest;
import com.garmerex.uavmanager.business.http.model.response.TirePressureResponse;

/**
 * 胎压相关网络请求接口内容实现类
 */

public class TirePressureRequestImpl implements ITirePressureRequest {

    static {
        // Runs once on class initialisation; one entry per native method, two here.
        fixHelper.fixfunc(new int[]{15194, 15195});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    @Override
    public native void obtainTirePressureData(String userId, String serial, HttpRequestCallBack<TirePressureResponse> callBack);

    /**
     * All four TPMS values arrive as strings, so no range or format is checked here.
     */
    @Override
    public native void setTirePressurePreValues(String userId, String TPMS1, String TPMS2, String TPMS3, String TPMS4, String physicalSerial, String serial, String isApp, HttpRequestCallBack<RequestResponse> callBack);
}
