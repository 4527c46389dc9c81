/*
 * Serializable holder for a region: its boundary as one list of coordinate pairs and its obstacles
 * as a list of such point lists. The setters keep the given lists as they are, and the getters
 * return the same objects.
 */
package com.garmerex.uavmanager.activity.region.model;

import java.io.Serializable;
import java.util.List;

public class Area implements Serializable {
    private List<List<Double>> edge;//边界点(经纬度)
    private List<List<List<Double>>> obstacle; //[[[longitude,latitude]]]

    public void setEdge(List<List<Double>> edge) {
        this.edge = edge;
    }

    public List<List<Double>> getEdge() {
        return edge;
    }

    public void setObstacle(List<List<List<Double>>> obstacle) {
        this.obstacle = obstacle;
    }

    public List<List<List<Double>>> getObstacle() {
        return obstacle;
    }
}
