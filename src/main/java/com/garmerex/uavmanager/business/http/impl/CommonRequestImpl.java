/*
 * Sends the shared lookup requests (push status, districts, insurance companies, fuel numbers)
 * through Retrofit services from HttpRequestFactory, and uploads files through a Volley multipart
 * request. Each Retrofit method wraps its request model with IpUtils under its own method name. It
 * passes the stored user info id and Contacts.ANDROID to the service and enqueues a callback
 * object that forwards to the caller's HttpRequestCallBack. The upload builds its URL and token
 * header by hand and posts to this instance's own Volley queue, where VolleyStringListener parses
 * the reply into UploadFileResponse and VolleyErrorListener passes the VolleyError on. Every
 * method returns at once and reports only asynchronously.
 */
package com.garmerex.uavmanager.business.http.impl;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;
import com.garmerex.common.CommonLib;
import com.garmerex.common.utils.SharedPreferencesUtil;
import com.garmerex.uavmanager.business.http.base.HttpRequestCallBack;
import com.garmerex.uavmanager.business.http.base.RequestResponse;
import com.garmerex.uavmanager.business.http.communication.IpUtils;
import com.garmerex.uavmanager.business.http.communication.RequestBody;
import com.garmerex.uavmanager.business.http.factory.HttpRequestFactory;
import com.garmerex.uavmanager.business.http.interfaces.ICommonRequest;
import com.garmerex.uavmanager.business.http.ipconfig.IpConfig;
import com.garmerex.uavmanager.business.http.model.request.DictionaryInfo;
import com.garmerex.uavmanager.business.http.model.request.District;
import com.garmerex.uavmanager.business.http.model.request.GetPushStatusRequest;
import com.garmerex.uavmanager.business.http.model.request.UploadFileRequest;
import com.garmerex.uavmanager.business.http.model.response.DistrictResponse;
import com.garmerex.uavmanager.business.http.model.response.FuelNumberResponse;
import com.garmerex.uavmanager.business.http.model.response.InsuranceCompanyResponse;
import com.garmerex.uavmanager.business.http.model.response.PushStatusResponse;
import com.garmerex.uavmanager.business.http.model.volly.MultipartRequestParams;
import com.garmerex.uavmanager.business.http.service.CommonService;
import com.garmerex.uavmanager.utils.SpfUtiles;
import com.garmerex.uavmanager.utils.contacts.Contacts;

import java.io.File;
import java.util.Collections;
import java.util.Map;

/********************************************************************
 * Description: 公共业务http请求.
 *
 * ****************************************************************
 */
public class CommonRequestImpl implements ICommonRequest {

    /**
     * Volley queue created in the constructor and read only by uploadFile; the Retrofit calls
     * never use it.
     */
    private RequestQueue queue;

    // binds the native method bodies; the SDK_INT branch never runs
    static {
        fixHelper.fixfunc(new int[]{14928, 14929, 14930, 14931, 14932});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    /**
     * Volley.newRequestQueue also starts the queue, so each new CommonRequestImpl runs its own
     * dispatcher threads, and CommonLib must already hold a context.
     */
    public CommonRequestImpl() {
        queue = Volley.newRequestQueue(CommonLib.getInstance().getContext());
    }

    /**
     * As with every request method here, results reach the caller only through
     * callBack.
     */
    @Override
    public void getPushStatus(String token, String method, String messageId, HttpRequestCallBack<PushStatusResponse> callBack) {
        // The label passed to IpUtils matches the method name, and the same holds for each request
        // below.
        RequestBody body = IpUtils.requestArgsToRequestBody("getPushStatus", new GetPushStatusRequest(method, messageId));
        // The user info id is read from storage at call time, not from the token argument, so a
        // call made before it is stored sends whatever SpfUtiles returns then.
        HttpRequestFactory.getCommonService().getPushStatus(SpfUtiles.getUserInfoId(), Contacts.ANDROID, body)
                .enqueue(new PushStatusCallback(this, callBack));
    }

    @Override
    public void queryDistrictMessage(String token, String parentId, HttpRequestCallBack<DistrictResponse> callBack) {
        // Only parentId goes into the request model.
        RequestBody body = IpUtils.requestArgsToRequestBody("queryDistrictMessage", new District(parentId));
        HttpRequestFactory.getCommonService().queryDistrictMessage(SpfUtiles.getUserInfoId(), Contacts.ANDROID, body)
                .enqueue(new DistrictCallback(this, callBack));
    }

    @Override
    public void queryInsuranceCompanyMessage(String token, HttpRequestCallBack<InsuranceCompanyResponse> callBack) {
        // Insurance companies and fuel numbers share the DictionaryInfo request and differ only in
        // the constant passed here.
        RequestBody body = IpUtils.requestArgsToRequestBody("queryInsuranceCompanyMessage", new DictionaryInfo(DictionaryInfo.INSURANCE_COMPANY));
        HttpRequestFactory.getCommonService().queryInsuranceCompanyMessage(SpfUtiles.getUserInfoId(), Contacts.ANDROID, body)
                .enqueue(new InsuranceCompanyCallback(this, callBack));
    }

    @Override
    public void queryFuelNumberMessage(String token, HttpRequestCallBack<FuelNumberResponse> callBack) {
        // Same shape as queryInsuranceCompanyMessage, but with DictionaryInfo.FUEL_NUMBER and a
        // FuelNumberCallback.
        RequestBody body = IpUtils.requestArgsToRequestBody("queryFuelNumberMessage", new DictionaryInfo(DictionaryInfo.FUEL_NUMBER));
        HttpRequestFactory.getCommonService().queryFuelNumberMessage(SpfUtiles.getUserInfoId(), Contacts.ANDROID, body)
                .enqueue(new FuelNumberCallback(this, callBack));
    }

    @Override
    public void uploadFile(String token, File file, String orderId, String type, HttpRequestCallBack<RequestResponse> callBack) {
        // Two multipart parts are sent. "params" holds the encrypted UploadFileRequest and "file"
        // holds the file under its own name.
        MultipartRequestParams params = new MultipartRequestParams();
        params.put("params", IpUtils.requestArgsEncrypt(new UploadFileRequest(type, orderId)));
        // file must not be null, because getName is called on it here.
        params.put("file", file, file.getName());
        // With a base URL B and user info id 42, this yields B + CommonService.UPLOAD_FILE +
        // "/42/" + Contacts.ANDROID, the same two path values the Retrofit calls pass.
        String url = IpConfig.getInstance().getHttpUrl() + CommonService.UPLOAD_FILE + "/"
                + SpfUtiles.getUserInfoId() + "/" + Contacts.ANDROID;
        // The token header is read from SharedPreferences key "token", and falls back to "" if it
        // was never saved; singletonMap gives a one-entry map that cannot be changed.
        Map<String, String> headers = Collections.singletonMap("token",
                SharedPreferencesUtil.getStringValue(CommonLib.getInstance().getContext(), "token", ""));
        // With a queue from Volley.newRequestQueue, both listeners are called on the main thread,
        // and exactly one of them runs for this request.
        queue.add(new MultipartRequest(url, params, headers,
                new VolleyStringListener(this, callBack), new VolleyErrorListener(this, callBack)));
    }

}
