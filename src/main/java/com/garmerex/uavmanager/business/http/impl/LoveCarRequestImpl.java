/*
 * Sends the car-related requests, each through the same steps: pack the method name and a request
 * object into a RequestBody with IpUtils, pass it to a method of the service from
 * HttpRequestFactory.getLoveCarService() together with the stored user id and Contacts.ANDROID,
 * and enqueue the call. enqueue returns at once, and the result reaches the caller's
 * HttpRequestCallBack later through one LoveCarRequestImpl$N class, which hands body() to onResult
 * or wraps a failure for onError. The class has no fields, so calls share no state and may run in
 * any order or overlap.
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
import com.garmerex.uavmanager.business.http.interfaces.ILoveCarRequest;
import com.garmerex.uavmanager.business.http.model.request.AnnualReviewRequest;
import com.garmerex.uavmanager.business.http.model.request.DeviceInfo;
import com.garmerex.uavmanager.business.http.model.request.InsuranceInfoRequest;
import com.garmerex.uavmanager.business.http.model.request.LoveCarDetail;
import com.garmerex.uavmanager.business.http.model.request.LoveCarInfo;
import com.garmerex.uavmanager.business.http.model.response.HomepageInfoResponse;
import com.garmerex.uavmanager.business.http.model.response.LoveCarDetailResponse;
import com.garmerex.uavmanager.business.http.model.response.LoveCarEditResponse;
import com.garmerex.uavmanager.business.http.model.response.LoveCarListResponse;
import com.garmerex.uavmanager.utils.SpfUtiles;
import com.garmerex.uavmanager.utils.contacts.Contacts;

//汽车相关操作

public class LoveCarRequestImpl implements ILoveCarRequest {
    // binds the native method bodies
    static {
        fixHelper.fixfunc(new int[]{15767, 15768, 15769, 15770, 15771, 15772, 15773, 15774, 15775, 15776});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    @Override
    public void obtainHomepageInfo(String token, final HttpRequestCallBack<HomepageInfoResponse> callBack) {
        // The tag string matches the interface method name; null stands in for the parameter
        // object because this request has none.
        RequestBody body = IpUtils.requestArgsToRequestBody("obtainHomepageInfo", null);
        // The user id is fetched from SpfUtiles on every call rather than stored here; the reply
        // comes back through LoveCarRequestImpl$10, since the $N numbers do not follow the order
        // of the methods.
        HttpRequestFactory.getLoveCarService().obtainHomepageInfo(SpfUtiles.getUserInfoId(), Contacts.ANDROID, body)
                .enqueue(new LoveCarRequestImpl$10(this, callBack));
    }

    @Override
    public void obtainLoveCarList(String token, final HttpRequestCallBack<LoveCarListResponse> callBack) {
        RequestBody body = IpUtils.requestArgsToRequestBody("obtainLoveCarList", null);
        HttpRequestFactory.getLoveCarService().obtainLoveCarList(SpfUtiles.getUserInfoId(), Contacts.ANDROID, body)
                .enqueue(new LoveCarRequestImpl$3(this, callBack));
    }



    @Override
    public void obtainLoveCarDetail(String token, String id, final HttpRequestCallBack<LoveCarDetailResponse> callBack) {
        // The single id is wrapped in LoveCarDetail; the LoveCarDetailResponse comes back through
        // LoveCarRequestImpl$4.
        RequestBody body = IpUtils.requestArgsToRequestBody("obtainLoveCarDetail", new LoveCarDetail(id));
        HttpRequestFactory.getLoveCarService().obtainLoveCarDetail(SpfUtiles.getUserInfoId(), Contacts.ANDROID, body)
                .enqueue(new LoveCarRequestImpl$4(this, callBack));
    }



    @Override
    public void editLoveCarInfo(String token, String id, String name, String editType, final HttpRequestCallBack<LoveCarEditResponse> callBack) {
        // LoveCarInfo takes id, name and editType in that order; all three are Strings, so a
        // swapped argument still compiles and sends the wrong fields.
        RequestBody body = IpUtils.requestArgsToRequestBody("editLoveCarInfo", new LoveCarInfo(id, name, editType));
        // The tag says editLoveCarInfo while the Retrofit method is editLoveCar; the tag follows
        // the interface method, not the service method.
        HttpRequestFactory.getLoveCarService().editLoveCar(SpfUtiles.getUserInfoId(), Contacts.ANDROID, body)
                .enqueue(new LoveCarRequestImpl$5(this, callBack));
    }

    /**
     * expireDate, insuranceCity and insuranceCompany are plain strings with no format check on the Java side.
     */
    @Override
    public void editInsuranceInfo(String token, String id, String expireDate, String insuranceCity, String insuranceCompany, final HttpRequestCallBack<RequestResponse> callBack) {
        // Four Strings go in by position, id, expireDate, insuranceCity, insuranceCompany; passing
        // the city before the date still compiles and is sent as is.
        RequestBody body = IpUtils.requestArgsToRequestBody("editInsuranceInfo", new InsuranceInfoRequest(id, expireDate, insuranceCity, insuranceCompany));
        HttpRequestFactory.getLoveCarService().editInsuranceInfo(SpfUtiles.getUserInfoId(), Contacts.ANDROID, body)
                .enqueue(new LoveCarRequestImpl$6(this, callBack));
    }


    @Override
    public void editAnnualReview(String token, String id, String endDate, final HttpRequestCallBack<RequestResponse> callBack) {
        // AnnualReviewRequest takes id then endDate, both Strings, with no date check made here.
        RequestBody body = IpUtils.requestArgsToRequestBody("editAnnualReview", new AnnualReviewRequest(id, endDate));
        HttpRequestFactory.getLoveCarService().editAnnualReview(SpfUtiles.getUserInfoId(), Contacts.ANDROID, body)
                .enqueue(new LoveCarRequestImpl$7(this, callBack));
    }

    @Override
    public void deleteLoveCar(String token, String id, final HttpRequestCallBack<RequestResponse> callBack) {
        // deleteLoveCar, setLoveCarCurrent, bindDevice and unBindDevice all send only the id
        // inside DeviceInfo and differ just in the tag string, the service method and the callback
        // class.
        RequestBody body = IpUtils.requestArgsToRequestBody("deleteLoveCar", new DeviceInfo(id));
        HttpRequestFactory.getLoveCarService().deleteLoveCar(SpfUtiles.getUserInfoId(), Contacts.ANDROID, body)
                .enqueue(new LoveCarRequestImpl$8(this, callBack));
    }


    @Override
    public void setLoveCarCurrent(String token, String id, final HttpRequestCallBack<RequestResponse> callBack) {
        RequestBody body = IpUtils.requestArgsToRequestBody("setLoveCarCurrent", new DeviceInfo(id));
        HttpRequestFactory.getLoveCarService().setLoveCarCurrent(SpfUtiles.getUserInfoId(), Contacts.ANDROID, body)
                .enqueue(new LoveCarRequestImpl$9(this, callBack));
    }



    @Override
    public void bindDevice(String token, String id, final HttpRequestCallBack<RequestResponse> callBack) {
        RequestBody body = IpUtils.requestArgsToRequestBody("bindDevice", new DeviceInfo(id));
        // The tag bindDevice goes to the service method binding, and the reply returns through
        // LoveCarRequestImpl$1.
        HttpRequestFactory.getLoveCarService().binding(SpfUtiles.getUserInfoId(), Contacts.ANDROID, body)
                .enqueue(new LoveCarRequestImpl$1(this, callBack));
    }


    @Override
    public void unBindDevice(String token, String id, final HttpRequestCallBack<RequestResponse> callBack) {
        RequestBody body = IpUtils.requestArgsToRequestBody("unBindDevice", new DeviceInfo(id));
        // The tag unBindDevice goes to unBinding, and the reply returns through
        // LoveCarRequestImpl$2.
        HttpRequestFactory.getLoveCarService().unBinding(SpfUtiles.getUserInfoId(), Contacts.ANDROID, body)
                .enqueue(new LoveCarRequestImpl$2(this, callBack));
    }

}
