/*
 * Relays the reply to a region delete request sent by RegionRequestImpl to the waiting
 * HttpRequestCallBack, with the parsed RequestResponse going to onResult and any failure to
 * onError.
 */
package com.garmerex.uavmanager.business.http.impl;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.garmerex.uavmanager.business.http.base.HttpRequestCallBack;
import com.garmerex.uavmanager.business.http.base.RequestResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 删除区域的回调
 */

class DeleteRegionCallback implements Callback<RequestResponse> {

    final RegionRequestImpl regionRequestImpl;
    /**
     * Declared raw, so the body reaches onResult without a generic type check.
     */
    final HttpRequestCallBack callBack;

    static {
        fixHelper.fixfunc(new int[]{15016, 15017});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    DeleteRegionCallback(RegionRequestImpl regionRequestImpl, HttpRequestCallBack callBack) {

        this.regionRequestImpl = regionRequestImpl;
        this.callBack = callBack;

    }

    @Override
    public void onResponse(Call<RequestResponse> call, Response<RequestResponse> response) {
        // Called for every HTTP reply; on a non-2xx status body() is null and that null is what
        // onResult gets.
        callBack.onResult(response.body());
    }

    @Override
    public void onFailure(Call<RequestResponse> call, Throwable t) {
        callBack.onError(new Exception(t));
    }
}
