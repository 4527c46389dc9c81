/*
 * Holds the chosen car list entry and car detail in one lazily created shared instance, so any
 * code that calls getInstance reads what another part stored. Each slot has its own set, get and
 * clear methods. Clearing sets a slot back to null, which is also its starting value, so readers
 * must handle null.
 */
package com.garmerex.uavmanager.model.params;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.garmerex.uavmanager.business.http.model.response.LoveCarDetailResponse;
import com.garmerex.uavmanager.business.http.model.response.LoveCarListResponse;

public class LoveCarParams {

    private static LoveCarParams mInstance;

    static {
        fixHelper.fixfunc(new int[]{14936, 14937, 14938, 14939, 14940, 14941});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    public static LoveCarParams getInstance() {
        if (mInstance == null) {
            mInstance = new LoveCarParams();
        }
        return mInstance;
    }

    /**
     * Independent of loveCarDetail: setting or clearing one leaves the other untouched, so the two
     * can refer to different cars unless callers keep them in step.
     */
    private LoveCarListResponse.CarList.CarData carData;

    public void clearCarData() {
        carData = null;
    }

    public void setCarData(LoveCarListResponse.CarList.CarData carData) {
        this.carData = carData;
    }

    public LoveCarListResponse.CarList.CarData getCarData() {
        return carData;
    }

    private LoveCarDetailResponse.LoveCarDetail loveCarDetail;

    public void clearLoveCarDetail() {
        loveCarDetail = null;
    }

    public void setLoveCarDetail(LoveCarDetailResponse.LoveCarDetail loveCarDetail) {
        this.loveCarDetail = loveCarDetail;
    }

    public LoveCarDetailResponse.LoveCarDetail getLoveCarDetail() {
        return loveCarDetail;
    }
}
