/*
 * Sends the tire pressure requests of ITirePressureRequest: reading the current data for a device
 * number and setting the pressure and temperature limits. Each method builds an IpUtils
 * RequestBody, posts it through the tire pressure service with the user info id and
 * Contacts.ANDROID, and returns at once; replies come back through TirePressureDataCallback or
 * SetTirePressureCallback. token is not read.
 */
package com.garmerex.uavmanager.business.http.impl;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.garmerex.uavmanager.business.http.base.HttpRequestCallBack;
import com.garmerex.uavmanager.business.http.base.RequestResponse;
import com.garmerex.uavmanager.business.http.communication.IpUtils;
import com.garmerex.uavmanager.business.http.communication.RequestBody;
import com.garmerex.uavmanager.business.http.factory.HttpRequestFactory;
import com.garmerex.uavmanager.business.http.interfaces.ITirePressureRequest;
import com.garmerex.uavmanager.business.http.model.request.DeviceInfo;
import com.garmerex.uavmanager.business.http.model.request.TirePressurePreRequest;
import com.garmerex.uavmanager.business.http.model.response.TirePressureResponse;
import com.garmerex.uavmanager.utils.SpfUtiles;
import com.garmerex.uavmanager.utils.contacts.Contacts;

/**
 * 胎压相关网络请求接口内容实现类
 */

public class TirePressureRequestImpl implements ITirePressureRequest {

    static {
        fixHelper.fixfunc(new int[]{15194, 15195});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    @Override
    public void obtainTirePressureData(String token, String number, HttpRequestCallBack<TirePressureResponse> callBack) {
        // number is wrapped in a DeviceInfo, which is the only argument the read request sends.
        RequestBody body = IpUtils.requestArgsToRequestBody("obtainTirePressureData", new DeviceInfo(number));
        HttpRequestFactory.getTirePressureService().obtainTirePressureData(SpfUtiles.getUserInfoId(), Contacts.ANDROID, body)
                .enqueue(new TirePressureDataCallback(this, callBack));
    }

    /**
     * The temperature and the four pressure bounds arrive as strings, so no range or format is checked here.
     */
    @Override
    public void setTirePressurePreValues(String token, String obeId, String highestTemperature, String frontLowest, String frontHighest, String rearLowest, String rearHighest, String messageId, HttpRequestCallBack<RequestResponse> callBack) {
        // The seven values go to TirePressurePreRequest in parameter order, messageId last; as all
        // are Strings, swapping two still compiles.
        RequestBody body = IpUtils.requestArgsToRequestBody("setTirePressurePreValues", new TirePressurePreRequest(obeId, highestTemperature, frontLowest, frontHighest, rearLowest, rearHighest, messageId));
        // The service method is setTirePressureData, and the reply is a plain RequestResponse.
        HttpRequestFactory.getTirePressureService().setTirePressureData(SpfUtiles.getUserInfoId(), Contacts.ANDROID, body)
                .enqueue(new SetTirePressureCallback(this, callBack));
    }
}
