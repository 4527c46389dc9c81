/*
 * Stand-in for the Amap 3D map SDK (com.amap.api.maps): the served jar draws with Android GL
 * native libraries and loads its tiles from Amap's servers, neither of which can run here.
 * CameraUpdate: a change of the camera (new centre, and zoom if given) made by CameraUpdateFactory.
 */
package com.amap.api.maps;

import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;

public final class CameraUpdate {
    private final LatLng mTarget;
    private final float mZoom;

    /** zoom NaN keeps the zoom level. */
    CameraUpdate(LatLng target, float zoom) {
        mTarget = target;
        mZoom = zoom;
    }

    CameraPosition apply(CameraPosition old) {
        return CameraPosition.fromLatLngZoom(mTarget, Float.isNaN(mZoom) ? old.zoom : mZoom);
    }
}
