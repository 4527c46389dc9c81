package com.garmerex.uavmanager.business.http.model.response;

import a.does.not.Exists0;

import android.os.Build;

import com.garmerex.uavmanager.activity.region.model.RegionEntity;
import com.garmerex.uavmanager.business.http.base.RequestResponse;

public class RegionDetailResponse extends RequestResponse {
    /**
     * This is null when "result" is absent or JSON null, so check it before use.
     */
    public RegionEntity result;

    public RegionDetailResponse() {
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }
}
