/*
 * Forwards the reply to a region detail request sent by RegionRequestImpl to the caller, the
 * RegionDetailResponse body to onResult and any failure to onError.
 */
package com.garmerex.uavmanager.business.http.impl;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.garmerex.uavmanager.business.http.base.HttpRequestCallBack;
import com.garmerex.uavmanager.business.http.model.response.RegionDetailResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 获取区域详情的回调
 */

class RegionDetailCallback implements Callback<RegionDetailResponse> {

    final RegionRequestImpl regionRequestImpl;
    final HttpRequestCallBack callBack;

    static {
        fixHelper.fixfunc(new int[]{15066, 15067});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    RegionDetailCallback(RegionRequestImpl regionRequestImpl, HttpRequestCallBack callBack) {

        this.regionRequestImpl = regionRequestImpl;
        this.callBack = callBack;

    }

    @Override
    public void onResponse(Call<RegionDetailResponse> call, Response<RegionDetailResponse> response) {
        // Reached for any HTTP status; outside 2xx body() is null and onResult receives that null.
        callBack.onResult(response.body());
    }

    @Override
    public void onFailure(Call<RegionDetailResponse> call, Throwable t) {
        // The cause is kept inside the new Exception, so the caller can read it with getCause().
        callBack.onError(new Exception(t));
    }
}
