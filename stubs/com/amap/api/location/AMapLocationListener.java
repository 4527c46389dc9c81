/*
 * Stand-in for the Amap location SDK (com.amap.api.location): the served jar can't deliver a
 * fix here (it needs its Android service and Amap's servers). AMapLocationListener: receives
 * every result of AMapLocationClient, failed ones included.
 */
package com.amap.api.location;

public interface AMapLocationListener {
    void onLocationChanged(AMapLocation location);
}
