package com.garmerex.uavmanager.activity.region.model;

import java.util.List;

/**
 * The regions a detail answer carries, as RegionDetailCallback hands them to RegionActivity.
 */
public class RegionDetailEntity {
    private List<RegionEntity> regionEntities;

    public RegionDetailEntity(List<RegionEntity> regionEntities) {
        this.regionEntities = regionEntities;
    }

    public List<RegionEntity> getRegionEntities() {
        return regionEntities;
    }
}
