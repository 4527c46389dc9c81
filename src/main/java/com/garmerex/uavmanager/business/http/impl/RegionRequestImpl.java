/*
 * Sends the region requests of IRegionRequest (list, detail and delete), each as an IpUtils
 * RequestBody posted through the region service with the stored user info id and Contacts.ANDROID,
 * the reply returning through a callback class. Besides the interface methods it offers a lazily
 * created shared instance and a stored region code: setRegion_code must come before
 * getRegionDetail, which reads that code.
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
import com.garmerex.uavmanager.business.http.interfaces.IRegionRequest;
import com.garmerex.uavmanager.business.http.model.request.AddRegionParamSingle;
import com.garmerex.uavmanager.business.http.model.response.RegionDetailResponse;
import com.garmerex.uavmanager.business.http.model.response.RegionListResponse;
import com.garmerex.uavmanager.utils.SpfUtiles;
import com.garmerex.uavmanager.utils.contacts.Contacts;

/**
 * 区域相关网络请求接口内容实现类
 */

public class RegionRequestImpl implements IRegionRequest {

    /**
     * Created by the first getInstance call and reused after; objects made with new are separate
     * and keep their own region code.
     */
    private static RegionRequestImpl mInstance;

    // 当前区域编码，getRegionDetail 查询它
    private String mRegionCode;

    static {
        fixHelper.fixfunc(new int[]{15472, 15473, 15474});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    @Override
    public void fetchRegionList(String token, HttpRequestCallBack<RegionListResponse> callBack) {
        // The list request has no argument model, so null goes to IpUtils.
        RequestBody body = IpUtils.requestArgsToRequestBody("fetchRegionList", null);
        HttpRequestFactory.getRegionService().regionList(SpfUtiles.getUserInfoId(), Contacts.ANDROID, body)
                .enqueue(new RegionListCallback(this, callBack));
    }

    /**
     * phone is not sent; the path carries the logged-in account.
     */
    @Override
    public void fetchRegionDetail(String token, String regionId, String phone, HttpRequestCallBack<RegionDetailResponse> callBack) {
        // regionId becomes the regionSetCode of an AddRegionParamSingle, the same shape
        // deleteRegion sends.
        RequestBody body = IpUtils.requestArgsToRequestBody("fetchRegionDetail", regionParam(regionId));
        HttpRequestFactory.getRegionService().regionDetail(SpfUtiles.getUserInfoId(), Contacts.ANDROID, body)
                .enqueue(new RegionDetailCallback(this, callBack));
    }

    @Override
    public void deleteRegion(String token, String regionId, HttpRequestCallBack<RequestResponse> callBack) {
        RequestBody body = IpUtils.requestArgsToRequestBody("deleteRegion", regionParam(regionId));
        HttpRequestFactory.getRegionService().delete(SpfUtiles.getUserInfoId(), Contacts.ANDROID, body)
                .enqueue(new DeleteRegionCallback(this, callBack));
    }

    public static RegionRequestImpl getInstance() {
        if (mInstance == null) {
            mInstance = new RegionRequestImpl();
        }
        return mInstance;
    }

    /**
     * Only stores the code; nothing is sent until getRegionDetail.
     */
    public void setRegion_code(String regionCode) {
        mRegionCode = regionCode;
    }

    public void getRegionList(HttpRequestCallBack<RegionListResponse> callBack) {
        // A null token is fine because fetchRegionList does not read it.
        fetchRegionList(null, callBack);
    }

    public void getRegionDetail(HttpRequestCallBack<RegionDetailResponse> callBack) {
        // mRegionCode is read at call time; if setRegion_code was never called, null goes into the
        // body as the region code.
        fetchRegionDetail(null, mRegionCode, null, callBack);
    }

    private static AddRegionParamSingle regionParam(String regionSetCode) {
        AddRegionParamSingle param = new AddRegionParamSingle();
        param.setRegionSetCode(regionSetCode);
        return param;
    }
}
