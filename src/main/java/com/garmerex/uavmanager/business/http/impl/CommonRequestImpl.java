package com.garmerex.uavmanager.business.http.impl;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;
import com.garmerex.common.CommonLib;
import com.garmerex.uavmanager.business.http.base.HttpRequestCallBack;
import com.garmerex.uavmanager.business.http.base.RequestResponse;
import com.garmerex.uavmanager.business.http.interfaces.ICommonRequest;
import com.garmerex.uavmanager.business.http.model.response.DistrictResponse;
import com.garmerex.uavmanager.business.http.model.response.FuelNumberResponse;
import com.garmerex.uavmanager.business.http.model.response.InsuranceCompanyResponse;
import com.garmerex.uavmanager.business.http.model.response.PushStatusResponse;

import java.io.File;

/********************************************************************
 * Description: 公共业务http请求.
 *
 * ****************************************************************
 */
public class CommonRequestImpl implements ICommonRequest {

    private RequestQueue queue;

    // binds the native method bodies; the SDK_INT branch never runs
    static {
        // Class initialization runs this block before the constructor or any native method can be
        // reached, so the bodies are in place before first use.
        fixHelper.fixfunc(new int[]{14928, 14929, 14930, 14931, 14932});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    /**
     * CommonLib must already hold a context. Volley.newRequestQueue starts the queue's worker
     * threads, so every new instance adds another running queue.
     */
    public CommonRequestImpl() {
        queue = Volley.newRequestQueue(CommonLib.getInstance().getContext());
    }

    /**
     * No Java body, as with every request method here; results reach the caller only through
     * callBack.
     */
    @Override
    public native void getPushStatus(String token, String userId, String condition, HttpRequestCallBack<PushStatusResponse> callBack);

    @Override
    public native void queryDistrictMessage(String token, String parentId, HttpRequestCallBack<DistrictResponse> callBack);

    @Override
    public native void queryInsuranceCompanyMessage(String token, HttpRequestCallBack<InsuranceCompanyResponse> callBack);

    @Override
    public native void queryFuelNumberMessage(String token, HttpRequestCallBack<FuelNumberResponse> callBack);

    @Override
    public native void uploadFile(String token, File file, String orderId, String type, HttpRequestCallBack<RequestResponse> callBack);

}
