/*
 * Stand-in for the Amap 3D map SDK (com.amap.api.maps): the served jar draws with Android GL
 * native libraries and loads its tiles from Amap's servers, neither of which can run here.
 * MapView: a plain FrameLayout holding one AMap (no tiles are drawn). It keeps the camera across
 * onSaveInstanceState/onCreate, releases the map in onDestroy, and passes taps to the markers.
 */
package com.amap.api.maps;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;

public class MapView extends FrameLayout {
    private static final String KEY_TARGET = "com.amap.api.maps.MapView.target";
    private static final String KEY_ZOOM = "com.amap.api.maps.MapView.zoom";

    private final AMap mMap = new AMap();

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AMap getMap() {
        return mMap;
    }

    public void onCreate(Bundle savedInstanceState) {
        double[] target = savedInstanceState == null ? null : savedInstanceState.getDoubleArray(KEY_TARGET);
        if (target != null) {
            mMap.restoreCamera(CameraPosition.fromLatLngZoom(new LatLng(target[0], target[1]),
                    savedInstanceState.getFloat(KEY_ZOOM)));
        }
    }

    /** Nothing is rendered, so there is no drawing to resume or pause. */
    public void onResume() {
    }

    public void onPause() {
    }

    public void onSaveInstanceState(Bundle outState) {
        CameraPosition position = mMap.getCameraPosition();
        outState.putDoubleArray(KEY_TARGET, new double[]{position.target.latitude, position.target.longitude});
        outState.putFloat(KEY_ZOOM, position.zoom);
    }

    public void onDestroy() {
        mMap.destroy();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_UP) {
            mMap.onTap(event.getX(), event.getY(), getWidth(), getHeight(),
                    24 * getResources().getDisplayMetrics().density);
        }
        return true;
    }
}
