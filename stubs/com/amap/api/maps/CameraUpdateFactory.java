/*
 * Stand-in for the Amap 3D map SDK (com.amap.api.maps): the served jar draws with Android GL
 * native libraries and loads its tiles from Amap's servers, neither of which can run here.
 * CameraUpdateFactory: the camera changes that AMap.moveCamera/animateCamera take.
 */
package com.amap.api.maps;

import com.amap.api.maps.model.LatLng;

public final class CameraUpdateFactory {

    private CameraUpdateFactory() {
    }

    public static CameraUpdate newLatLngZoom(LatLng target, float zoom) {
        return new CameraUpdate(target, zoom);
    }

    public static CameraUpdate newLatLng(LatLng target) {
        return new CameraUpdate(target, Float.NaN);
    }
}
