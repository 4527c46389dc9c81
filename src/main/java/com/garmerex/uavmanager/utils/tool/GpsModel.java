/*
 * Holds one latitude/longitude pair as two doubles; the constructor stores both through the
 * setters, and toString prints both values.
 */
package com.garmerex.uavmanager.utils.tool;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;

/**
 * Gps Model for common use
 *
 *
 */
public class GpsModel {

    // 世界坐标系-地球坐标系-纬度
    private double wgLat;
    // 世界坐标系-地球坐标系-经度
    private double wgLon;

    static {
        fixHelper.fixfunc(new int[]{14392, 14393, 14394, 14395, 14396});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    public double getWgLat() {
        return wgLat;
    }

    public void setWgLat(final double wgLat) {
        this.wgLat = wgLat;
    }

    public double getWgLon() {
        return wgLon;
    }

    public void setWgLon(final double wgLon) {
        this.wgLon = wgLon;
    }

    /**
     * No range check is made: NaN or values outside ±90 latitude and ±180 longitude are stored as
     * given.
     */
    public GpsModel(final double wgLat, final double wgLon) {
        this.setWgLat(wgLat);
        this.setWgLon(wgLon);
    }

    @Override
    public String toString() {
        return "GpsModel{wgLat=" + wgLat + ", wgLon=" + wgLon + "}";
    }
}
