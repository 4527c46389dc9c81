package com.garmerex.uavmanager.activity.region.model;

import android.graphics.Path;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.PathShape;

import java.io.Serializable;
import java.util.List;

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
    /**
     * Drawn from the area's edge on first use; not part of the JSON nor of the serialized form.
     */
    private transient Drawable imageResource;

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
     * The region's outline, its edge points scaled into a unit square (north up).
     */
    public Drawable getImageResource() {
        if (imageResource == null) {
            Path path = new Path();
            List<List<Double>> edge = area == null ? null : area.getEdge();
            if (edge != null && !edge.isEmpty()) {
                double minX = Double.MAX_VALUE, minY = Double.MAX_VALUE, maxX = -Double.MAX_VALUE, maxY = -Double.MAX_VALUE;
                for (List<Double> p : edge) {
                    minX = Math.min(minX, p.get(0));
                    maxX = Math.max(maxX, p.get(0));
                    minY = Math.min(minY, p.get(1));
                    maxY = Math.max(maxY, p.get(1));
                }
                double span = Math.max(Math.max(maxX - minX, maxY - minY), 1e-9);
                for (int i = 0; i < edge.size(); i++) {
                    float x = (float) ((edge.get(i).get(0) - minX) / span);
                    float y = (float) (1 - (edge.get(i).get(1) - minY) / span);
                    if (i == 0) {
                        path.moveTo(x, y);
                    } else {
                        path.lineTo(x, y);
                    }
                }
                path.close();
            }
            ShapeDrawable drawable = new ShapeDrawable(new PathShape(path, 1f, 1f));
            drawable.setIntrinsicWidth(48);
            drawable.setIntrinsicHeight(48);
            imageResource = drawable;
        }
        return imageResource;
    }
}
