package com.garmerex.uavmanager.business.http.impl;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.garmerex.uavmanager.business.http.base.HttpRequestCallBack;

/********************************************************************
 *Description: Volley error listener.
 *
 * ****************************************************************
 */
class VolleyErrorListener implements Response.ErrorListener {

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
        // Runs once on class initialization, before onErrorResponse can be called.
        fixHelper.fixfunc(new int[]{16370, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    /**
     * Both fields are final and set only here. callBack is raw, so its type parameter is not
     * checked.
     */
    VolleyErrorListener(CommonRequestImpl owner, HttpRequestCallBack callBack) {
        this.owner = owner;
        this.callBack = callBack;
    }

    /**
     * At most one of this and the success listener runs per request. Volley delivers neither for a
     * cancelled request.
     */
    @Override
    public void onErrorResponse(VolleyError error) {
        callBack.onError(error);
    }

}
