package com.garmerex.uavmanager.activity.info;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.garmerex.uavmanager.business.http.base.HttpRequestCallBack;
import com.garmerex.uavmanager.business.http.base.RequestResponse;

/**
 * Callback for deleting a message. The type and id are copied at construction, so it keeps naming
 * the message the request was made for.
 */
class VehicleInfoListActivity$3 implements HttpRequestCallBack {

    static {
        fixHelper.fixfunc(new int[]{15913, 15914, 15915});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    VehicleInfoListActivity$3( final VehicleInfoListActivity activity ,  final  String messageType ,
    final  String messageId )
    {
        this.this$0 = activity ;
        this.val$messageType = messageType ;
        this.val$messageId = messageId ;
    }

    public native void onResult( RequestResponse response);

    @Override
    public native void onError(Exception error);

    @Override
    public native void onResult( java.lang.Object object);

    final VehicleInfoListActivity this$0;
    final String val$messageType;
    final String val$messageId;

}
