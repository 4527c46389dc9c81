package com.garmerex.uavmanager.business.http.impl;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.android.volley.Response;
import com.garmerex.uavmanager.business.http.base.HttpRequestCallBack;
import com.garmerex.uavmanager.business.http.model.response.UploadFileResponse;
import com.google.gson.Gson;

/********************************************************************
 *Description: Volley string response listener.
 *
 * ****************************************************************
 */
class VolleyStringListener implements Response.Listener<String> {

    /**
     * callback of caller.
     */
    final HttpRequestCallBack callBack;

    /**
     * owner who is holding this callback.
     */
    final CommonRequestImpl owner;

    // binds the native method bodies; the SDK_INT branch never runs
    static {
        // Runs once on class initialization, before onResponse can be called.
        fixHelper.fixfunc(new int[]{16278, 16279});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    /**
     * Both fields are final and set only here. callBack is raw, so its type parameter is not
     * checked.
     */
    VolleyStringListener(CommonRequestImpl owner, HttpRequestCallBack callBack) {
        this.owner = owner;
        this.callBack = callBack;
    }

    /**
     * Volley calls this only on success, with the body as a String. Errors go to the separate
     * error listener.
     */
    @Override
    public void onResponse(String response) {
        callBack.onResult(new Gson().fromJson(response, UploadFileResponse.class));
    }

}
