/*
 * Handles the result of the real-time vehicle location request made by VehicleTrackingActivity. A
 * successful response with coordinates goes through access$000 to setUpMap, any other response
 * shows the bind-device container, and errors become a toast. The Object overload is the interface
 * entry point and casts to the typed overload.
 */
package com.garmerex.uavmanager.activity.vehicle.trace;

import a.does.not.Exists0;

import android.os.Build;

import android.view.View;

import com.ali.fixHelper;
import com.garmerex.uavmanager.business.http.base.HttpRequestCallBack;
import com.garmerex.uavmanager.business.http.model.response.VehicleLocationResponse;
import com.garmerex.uavmanager.utils.ToastUtil;

class VehicleTrackingActivity$1 implements HttpRequestCallBack {
    final /* synthetic */ VehicleTrackingActivity this$0;

    static {
        fixHelper.fixfunc(new int[]{15260, 15261, 15262});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    VehicleTrackingActivity$1(VehicleTrackingActivity vehicleTrackingActivity) {
        this.this$0 = vehicleTrackingActivity;
    }

    public void onResult(VehicleLocationResponse vehicleLocationResponse) {
        // lat and lon are strings turned into doubles; "30.5" becomes 30.5. Text that is not a
        // number throws here instead of reaching the else branch.
        if (vehicleLocationResponse != null && vehicleLocationResponse.isSuccess() && vehicleLocationResponse.result != null) {
            VehicleTrackingActivity.access$000(this$0, Double.parseDouble(vehicleLocationResponse.result.lat),
                    Double.parseDouble(vehicleLocationResponse.result.lon));
        } else {
            // 没有绑定的无人机或它还没有位置：显示绑定入口
            VehicleTrackingActivity.access$100(this$0).setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onError(Exception exception) {
        // The toast shows the exception's own message; if that message is null, the toast text
        // depends on ToastUtil.
        ToastUtil.showToast(this$0, exception.getMessage());
    }

    @Override
    public void onResult(Object obj) {
        // A payload of any other type throws ClassCastException here.
        onResult((VehicleLocationResponse) obj);
    }
}
