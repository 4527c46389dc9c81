package com.garmerex.uavmanager.business.http.impl;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.garmerex.uavmanager.business.http.base.HttpRequestCallBack;
import com.garmerex.uavmanager.business.http.base.RequestResponse;
import com.garmerex.uavmanager.business.http.interfaces.IRegionRequest;
import com.garmerex.uavmanager.business.http.model.response.RegionDetailResponse;
import com.garmerex.uavmanager.business.http.model.response.RegionListResponse;

/**
 * 区域相关网络请求接口内容实现类
 */

public class RegionRequestImpl implements IRegionRequest {

    static {
        // Runs once on class initialisation, before any request method; three entries, one per
        // native method.
        fixHelper.fixfunc(new int[]{15472, 15473, 15474});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    @Override
    public native void fetchRegionList(String userId, HttpRequestCallBack<RegionListResponse> callBack);

    /**
     * isApp is a plain string, so its accepted values are not enforced here.
     */
    @Override
    public native void fetchRegionDetail(String regionId, String userId, String isApp, HttpRequestCallBack<RegionDetailResponse> callBack);

    @Override
    public native void deleteRegion(String userId, String regionId, HttpRequestCallBack<RequestResponse> callBack);
}
