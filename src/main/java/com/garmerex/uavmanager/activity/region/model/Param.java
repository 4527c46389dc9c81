/*
 * Serializable group of three integer settings for a waypoint plan: line spacing, spacing between
 * waypoints and a count of outer waypoints. It is only plain getters and setters, and each field
 * is 0 until it is set.
 */
package com.garmerex.uavmanager.activity.region.model;

import java.io.Serializable;

public class Param implements Serializable {
    private int linespace; //间距
    private int pointspace; //航点间距
    private int pointnum;//外航点数目

    public void setLinespace(int linespace) {
        this.linespace = linespace;
    }

    public int getLinespace() {
        return linespace;
    }

    public void setPointspace(int pointspace) {
        this.pointspace = pointspace;
    }

    public int getPointspace() {
        return pointspace;
    }

    public void setPointnum(int pointnum) {
        this.pointnum = pointnum;
    }

    public int getPointnum() {
        return pointnum;
    }
}
