/*
 * Keeps one electric fence record in a shared instance that is made on the first getInstance call,
 * so a fence stored in one place can be read elsewhere. The slot starts null, is replaced by
 * setFenceData and becomes null again after clearFenceData.
 */
package com.garmerex.uavmanager.model.params;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.garmerex.uavmanager.business.http.model.response.ElectricFencesResponse;

public class VehicleTraceParams {

    private static VehicleTraceParams mInstance;

    static {
        fixHelper.fixfunc(new int[]{16245, 16246, 16247});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    public static VehicleTraceParams getInstance() {
        if (mInstance == null) {
            mInstance = new VehicleTraceParams();
        }
        return mInstance;
    }

    private ElectricFencesResponse.FenceList.FenceData fenceData;

    public void clearFenceData() {
        fenceData = null;
    }

    public void setFenceData(ElectricFencesResponse.FenceList.FenceData fenceData) {
        this.fenceData = fenceData;
    }

    /**
     * Returns null until setFenceData is called and again after clearFenceData, so callers must
     * check for null.
     */
    public ElectricFencesResponse.FenceList.FenceData getFenceData() {
        return fenceData;
    }
}
