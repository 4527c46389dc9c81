package com.garmerex.uavmanager.activity.region.model;

import android.graphics.drawable.Drawable;

import java.io.Serializable;

/**
 * One work region (地块) as /region/list and /region/detail send it: code, name, address, the
 * boundary area and the planned waypoints.
 */
public class RegionEntity implements Serializable {
    private String regionSetCode; //区域编码
    private String azureRegionSetName; //区域名称
    private String address; //地址
    private Area area; //边界与障碍
    private Waypoint waypoint; //航点

    public RegionEntity() {
    }

    public String getRegionSetCode() {
        return regionSetCode;
    }

    public String getAzureRegionSetName() {
        return azureRegionSetName;
    }

    public String getAddress() {
        return address;
    }

    public Area getArea() {
        return area;
    }

    public Waypoint getWaypoint() {
        return waypoint;
    }

    /**
     * The regions carry no picture: the row shows no icon.
     */
    public Drawable getImageResource() {
        return null;
    }
}
