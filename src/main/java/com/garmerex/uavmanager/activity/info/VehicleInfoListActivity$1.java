package com.garmerex.uavmanager.activity.info;

import a.does.not.Exists0;

import android.os.Build;

import com.afollestad.materialdialogs.MaterialDialog;
import com.ali.fixHelper;
import com.garmerex.uavmanager.business.http.base.HttpRequestCallBack;
import com.garmerex.uavmanager.business.http.model.response.InfoListResponse;

/**
 * Callback for the list load. The progress dialog is captured at construction, so it always refers
 * to the dialog made for this request.
 */
class VehicleInfoListActivity$1 implements HttpRequestCallBack {

    static {
        fixHelper.fixfunc(new int[]{14496, 14497, 14498});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    VehicleInfoListActivity$1( final VehicleInfoListActivity activity ,  final  MaterialDialog prgDlg )
    {
        this.this$0 = activity ;
        this.val$prgDlg = prgDlg ;
    }

    public native void onResult(InfoListResponse response);

    @Override
    public native void onError(Exception error);

    @Override
    public native void onResult( java.lang.Object object);

    final VehicleInfoListActivity this$0;
    final MaterialDialog val$prgDlg;
}
