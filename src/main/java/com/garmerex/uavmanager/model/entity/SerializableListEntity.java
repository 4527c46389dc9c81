package com.garmerex.uavmanager.model.entity;

import com.garmerex.uavmanager.activity.region.model.RegionEntity;

import java.io.Serializable;
import java.util.List;

/**
 * Carries a region list through an Intent's extras; the list itself must be serializable (an
 * ArrayList is).
 */
public class SerializableListEntity implements Serializable {

    private List<RegionEntity> list;

    public SerializableListEntity(List<RegionEntity> list) {
        this.list = list;
    }

    public List<RegionEntity> getList() {
        return list;
    }
}
