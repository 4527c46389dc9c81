package com.garmerex.uavmanager.business.http.impl;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.garmerex.uavmanager.business.http.base.HttpRequestCallBack;
import com.garmerex.uavmanager.business.http.base.RequestResponse;
import com.garmerex.uavmanager.business.http.interfaces.ILoveCarRequest;
import com.garmerex.uavmanager.business.http.model.response.HomepageInfoResponse;
import com.garmerex.uavmanager.business.http.model.response.LoveCarDetailResponse;
import com.garmerex.uavmanager.business.http.model.response.LoveCarEditResponse;
import com.garmerex.uavmanager.business.http.model.response.LoveCarListResponse;

//汽车相关操作

public class LoveCarRequestImpl implements ILoveCarRequest {
    // binds the native method bodies
    static {
        // Runs once at class initialisation, so the bodies are bound before any native method here
        // can be called. Without it, a call fails with UnsatisfiedLinkError. The array has ten
        // entries, as many as the native methods below.
        fixHelper.fixfunc(new int[]{15767, 15768, 15769, 15770, 15771, 15772, 15773, 15774, 15775, 15776});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    /**
     * Every method returns void, so results reach the caller only through callBack.
     */
    @Override
    public native void obtainHomepageInfo(String token, final HttpRequestCallBack<HomepageInfoResponse> callBack) ;

    @Override
    public native void obtainLoveCarList(String token, final HttpRequestCallBack<LoveCarListResponse> callBack) ;



    @Override
    public native void obtainLoveCarDetail(String token, String id, final HttpRequestCallBack<LoveCarDetailResponse> callBack);



    @Override
    public native void editLoveCarInfo(String token, String id, String key, String value, final HttpRequestCallBack<LoveCarEditResponse> callBack);

    /**
     * endDate, company and url are plain strings with no format check on the Java side.
     */
    @Override
    public native void editInsuranceInfo(String token, String id, String endDate, String company, String url, final HttpRequestCallBack<RequestResponse> callBack);


    @Override
    public native void editAnnualReview(String token, String id, String endDate, final HttpRequestCallBack<RequestResponse> callBack);

    @Override
    public native void deleteLoveCar(String token, String id, final HttpRequestCallBack<RequestResponse> callBack);


    @Override
    public native void setLoveCarCurrent(String token, String id, final HttpRequestCallBack<RequestResponse> callBack);



    @Override
    public native void bindDevice(String token, String id, final HttpRequestCallBack<RequestResponse> callBack);


    @Override
    public native void unBindDevice(String token, String id, final HttpRequestCallBack<RequestResponse> callBack);

}
