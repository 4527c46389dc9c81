/*
 * Passes the result of the region list request from RegionRequestImpl on to the caller's
 * HttpRequestCallBack, with no filtering or checking of the RegionListResponse.
 */
package com.garmerex.uavmanager.business.http.impl;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.garmerex.uavmanager.business.http.base.HttpRequestCallBack;
import com.garmerex.uavmanager.business.http.model.response.RegionListResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 获取区域列表的回调
 */

class RegionListCallback implements Callback<RegionListResponse> {

    final RegionRequestImpl regionRequestImpl;
    /**
     * Raw HttpRequestCallBack, so the body is handed to onResult without a generic check.
     */
    final HttpRequestCallBack callBack;

    static {
        fixHelper.fixfunc(new int[]{15106, 15107});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    RegionListCallback(RegionRequestImpl regionRequestImpl, HttpRequestCallBack callBack) {

        this.regionRequestImpl = regionRequestImpl;
        this.callBack = callBack;

    }

    @Override
    public void onResponse(Call<RegionListResponse> call, Response<RegionListResponse> response) {
        // An error status arrives here too, with a null body that goes to onResult.
        callBack.onResult(response.body());
    }

    @Override
    public void onFailure(Call<RegionListResponse> call, Throwable t) {
        callBack.onError(new Exception(t));
    }
}
