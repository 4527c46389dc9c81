/*
 * Handles the reply to the mark-as-read request for one message. On success it changes the same
 * SystemInfo object the list holds: isReaded becomes "1" and readedTime is copied from the reply,
 * or set to null when the reply has no result. A failed reply is ignored.
 */
package com.garmerex.uavmanager.activity.info;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.garmerex.uavmanager.business.http.base.HttpRequestCallBack;
import com.garmerex.uavmanager.business.http.model.response.CheckInfoResponse;
import com.garmerex.uavmanager.business.http.model.response.InfoListResponse;

class VehicleInfoListActivity$2 implements HttpRequestCallBack {

    static {
        fixHelper.fixfunc(new int[]{15979, 15980, 15981});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    VehicleInfoListActivity$2(final VehicleInfoListActivity activity, final InfoListResponse.InfoResult.SystemInfo info)
    {
        this.this$0 = activity;
        this.val$info = info ;
    }

    public void onResult(CheckInfoResponse response) {
        if (response != null && response.isSuccess()) {
            // Changed in place; nothing here tells the adapter, so the row updates only when the
            // list is redrawn.
            val$info.isReaded = "1";
            val$info.readedTime = response.result == null ? null : response.result.readedTime;
        }
    }

    @Override
    public void onError(Exception error) {
        // 标记已读失败时列表不变, 下次进入仍为未读
    }

    @Override
    public void onResult( java.lang.Object object) {
        // Casts the untyped reply to CheckInfoResponse before handling it.
        onResult((CheckInfoResponse) object);
    }

    final VehicleInfoListActivity this$0;
    final InfoListResponse.InfoResult.SystemInfo val$info;
}
