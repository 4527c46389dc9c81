/*
 * Stand-in for the Amap location SDK (com.amap.api.location): the served jar can't deliver a
 * fix here (it needs its Android service and Amap's servers). CoordinateConverter: turns GPS
 * (WGS-84) coordinates into the GCJ-02 coordinates Amap maps use, with the published offset
 * formula; points outside China are left as they are.
 */
package com.amap.api.location;

import android.content.Context;

public class CoordinateConverter {
    private static final double A = 6378245.0;
    private static final double EE = 0.00669342162296594323;

    private DPoint mPoint;

    public CoordinateConverter(Context context) {
    }

    /** GPS is the only source type, so there is nothing to keep. */
    public CoordinateConverter from(CoordType type) {
        return this;
    }

    public CoordinateConverter coord(DPoint point) {
        mPoint = point;
        return this;
    }

    public DPoint convert() {
        return fromGps(mPoint.getLatitude(), mPoint.getLongitude());
    }

    /** The offset applies only inside China's bounding box. */
    public static boolean isAMapDataAvailable(double latitude, double longitude) {
        return longitude >= 72.004 && longitude <= 137.8347 && latitude >= 0.8293 && latitude <= 55.8271;
    }

    static DPoint fromGps(double lat, double lon) {
        if (!isAMapDataAvailable(lat, lon)) {
            return new DPoint(lat, lon);
        }
        double x = lon - 105.0;
        double y = lat - 35.0;
        double common = 0.1 * x * y + (20 * Math.sin(6 * x * Math.PI) + 20 * Math.sin(2 * x * Math.PI)) * 2 / 3;
        double dLat = -100 + 2 * x + 3 * y + 0.2 * y * y + common + 0.2 * Math.sqrt(Math.abs(x))
                + (20 * Math.sin(y * Math.PI) + 40 * Math.sin(y / 3 * Math.PI)) * 2 / 3
                + (160 * Math.sin(y / 12 * Math.PI) + 320 * Math.sin(y * Math.PI / 30)) * 2 / 3;
        double dLon = 300 + x + 2 * y + 0.1 * x * x + common + 0.1 * Math.sqrt(Math.abs(x))
                + (20 * Math.sin(x * Math.PI) + 40 * Math.sin(x / 3 * Math.PI)) * 2 / 3
                + (150 * Math.sin(x / 12 * Math.PI) + 300 * Math.sin(x / 30 * Math.PI)) * 2 / 3;
        double radLat = lat / 180 * Math.PI;
        double magic = 1 - EE * Math.sin(radLat) * Math.sin(radLat);
        double sqrtMagic = Math.sqrt(magic);
        dLat = dLat * 180 / ((A * (1 - EE)) / (magic * sqrtMagic) * Math.PI);
        dLon = dLon * 180 / (A / sqrtMagic * Math.cos(radLat) * Math.PI);
        return new DPoint(lat + dLat, lon + dLon);
    }

    public enum CoordType {
        GPS
    }
}
