/*
 * Receives the car detail reply requested by LoveCarInfoActivity.requestVehicleInfo. A successful
 * reply with a non-null result fills the detail views through access$000. Any other non-error
 * reply switches the screen to the not-bound view through access$100.
 */
package com.garmerex.uavmanager.activity.vehicle.carLove;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.garmerex.uavmanager.R;
import com.garmerex.uavmanager.business.http.base.HttpRequestCallBack;
import com.garmerex.uavmanager.business.http.model.response.LoveCarDetailResponse;
import com.garmerex.uavmanager.utils.Utils;

class LoveCarInfoActivity$1 implements HttpRequestCallBack {
    final LoveCarInfoActivity outer;

    static {
        fixHelper.fixfunc(new int[]{16272, 16273, 16274});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    LoveCarInfoActivity$1(LoveCarInfoActivity outer) {
        this.outer = outer;
    }

    @Override
    public void onResult(Object response) {
        // A reply of another type would raise ClassCastException; a null reply reaches the
        // not-bound branch.
        onResult((LoveCarDetailResponse) response);
    }

    @Override
    public void onError(Exception e) {
        // Request errors only show a toast and leave whichever view is currently visible.
        Utils.showToastShort(outer.getString(R.string.common_error));
    }

    public void onResult(LoveCarDetailResponse response) {
        if (response != null && response.isSuccess() && response.result != null) {
            LoveCarInfoActivity.access$000(outer, response.result);
        } else {
            LoveCarInfoActivity.access$100(outer);
        }
    }
}
