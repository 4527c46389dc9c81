/*
 * Reply whose result is a list of RegionEntity, handed out through getRegionEntities.
 */
package com.garmerex.uavmanager.business.http.model.response;

import a.does.not.Exists0;

import android.os.Build;

import com.garmerex.uavmanager.activity.region.model.RegionEntity;
import com.garmerex.uavmanager.business.http.base.RequestResponse;

import java.util.List;

public class RegionListResponse extends RequestResponse {
    public List<RegionEntity> result;

    /**
     * Returns the field itself, not a copy, so changes to the returned list show in this response;
     * it is null when unset.
     */
    public List<RegionEntity> getRegionEntities() {
        return result;
    }

    public RegionListResponse() {
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }
}
