/*
 * Serializable pairing of a Param with a list of points, where each point is an inner list of
 * numbers as in the field's example. It keeps the objects it is given and does not copy them.
 */
package com.garmerex.uavmanager.activity.region.model;

import java.io.Serializable;
import java.util.List;

public class Waypoint implements Serializable {
    private Param param;
    private List<List<Double>> point; // ((1,25),(1,23))

    public void setParam(Param param) {
        this.param = param;
    }

    public Param getParam() {
        return param;
    }

    public void setPoint(List<List<Double>> point) {
        this.point = point;
    }

    public List<List<Double>> getPoint() {
        return point;
    }
}
