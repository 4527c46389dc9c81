/*
 * Sends the fuel-related requests in the same steps as the car requests: IpUtils packs the method
 * name and a request object into a RequestBody, the service from getOilDetectionService() posts it
 * with the stored user id and Contacts.ANDROID, and enqueue returns at once. Each reply reaches
 * the caller's HttpRequestCallBack through its own OilDetectionRequestImpl$N class, and the class
 * keeps no fields between calls.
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
import com.garmerex.uavmanager.business.http.interfaces.IOilDetectionRequest;
import com.garmerex.uavmanager.business.http.model.request.DeviceInfo;
import com.garmerex.uavmanager.business.http.model.request.OilPriceSetRequest;
import com.garmerex.uavmanager.business.http.model.request.OilWeekRequest;
import com.garmerex.uavmanager.business.http.model.response.OilDetectionResponse;
import com.garmerex.uavmanager.business.http.model.response.OilPriceListResponse;
import com.garmerex.uavmanager.business.http.model.response.OilWeekResponse;
import com.garmerex.uavmanager.utils.SpfUtiles;
import com.garmerex.uavmanager.utils.contacts.Contacts;

public class OilDetectionRequestImpl implements IOilDetectionRequest {
    // binds the native method bodies
    static {
        fixHelper.fixfunc(new int[]{14979, 14980, 14981, 14982});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    @Override
    public void obtainOilDetection(String token, String carId, final HttpRequestCallBack<OilDetectionResponse> callBack) {
        // carId goes inside DeviceInfo, the same id wrapper the car requests use; the reply
        // returns through OilDetectionRequestImpl$1.
        RequestBody body = IpUtils.requestArgsToRequestBody("obtainOilDetection", new DeviceInfo(carId));
        HttpRequestFactory.getOilDetectionService().obtainOilDetection(SpfUtiles.getUserInfoId(), Contacts.ANDROID, body)
                .enqueue(new OilDetectionRequestImpl$1(this, callBack));
    }

    @Override
    public void queryOilWeek(String token, String beginDate, String endDate, final HttpRequestCallBack<OilWeekResponse> callBack) {
        // beginDate and endDate are passed as Strings in that order, with no parsing or order
        // check here, so a begin after the end is sent as is.
        RequestBody body = IpUtils.requestArgsToRequestBody("queryOilWeek", new OilWeekRequest(beginDate, endDate));
        // The tag says queryOilWeek while the service method is queryWeekOilCharge; the reply
        // comes back through OilDetectionRequestImpl$2.
        HttpRequestFactory.getOilDetectionService().queryWeekOilCharge(SpfUtiles.getUserInfoId(), Contacts.ANDROID, body)
                .enqueue(new OilDetectionRequestImpl$2(this, callBack));
    }

    @Override
    public void obtainOilPriceList(String token, final HttpRequestCallBack<OilPriceListResponse> callBack) {
        RequestBody body = IpUtils.requestArgsToRequestBody("obtainOilPriceList", null);
        // null is passed because the price list request has no parameter object.
        HttpRequestFactory.getOilDetectionService().obtainOilPriceList(SpfUtiles.getUserInfoId(), Contacts.ANDROID, body)
                .enqueue(new OilDetectionRequestImpl$3(this, callBack));
    }

    @Override
    public void setOilPrice(String token, OilPriceSetRequest req, final HttpRequestCallBack<RequestResponse> callBack) {
        // The caller's OilPriceSetRequest is passed on directly, with no wrapper and no null
        // check; the reply returns through OilDetectionRequestImpl$4.
        RequestBody body = IpUtils.requestArgsToRequestBody("setOilPrice", req);
        HttpRequestFactory.getOilDetectionService().setOilPrice(SpfUtiles.getUserInfoId(), Contacts.ANDROID, body)
                .enqueue(new OilDetectionRequestImpl$4(this, callBack));
    }

}
