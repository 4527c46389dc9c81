/*
 * Reply with a single RegionEntity, which getRegionDetailEntity wraps into a RegionDetailEntity
 * built from a list.
 */
package com.garmerex.uavmanager.business.http.model.response;

import a.does.not.Exists0;

import android.os.Build;

import com.garmerex.uavmanager.activity.region.model.RegionDetailEntity;
import com.garmerex.uavmanager.activity.region.model.RegionEntity;
import com.garmerex.uavmanager.business.http.base.RequestResponse;

import java.util.ArrayList;
import java.util.List;

public class RegionDetailResponse extends RequestResponse {
    public RegionEntity result;

    /**
     * The one region of the reply as a list, empty when there is none.
     */
    public RegionDetailEntity getRegionDetailEntity() {
        // A new list is made on each call, so two calls give separate RegionDetailEntity objects
        // over separate lists.
        List<RegionEntity> regionEntities = new ArrayList<>();
        if (result != null) {
            regionEntities.add(result);
        }
        return new RegionDetailEntity(regionEntities);
    }

    public RegionDetailResponse() {
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }
}
