/*
 * Stand-in for the Amap 3D map SDK (com.amap.api.maps): the served jar draws with Android GL
 * native libraries and loads its tiles from Amap's servers, neither of which can run here.
 * AMap: the map of one MapView. Nothing is rendered; it keeps in memory what the app sets
 * (markers, polygons, polylines, camera, map type, traffic, location source and listeners) and drives the location source the way the map does.
 */
package com.amap.api.maps;

import android.location.Location;

import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.Polygon;
import com.amap.api.maps.model.PolygonOptions;
import com.amap.api.maps.model.Polyline;
import com.amap.api.maps.model.PolylineOptions;

import java.util.ArrayList;
import java.util.List;

public final class AMap {
    public static final int MAP_TYPE_NORMAL = 1;
    public static final int MAP_TYPE_SATELLITE = 2;
    public static final int MAP_TYPE_NIGHT = 3;

    private final List<Marker> mMarkers = new ArrayList<>();
    private final List<Polygon> mPolygons = new ArrayList<>();
    private final List<Polyline> mPolylines = new ArrayList<>();
    private final UiSettings mUiSettings = new UiSettings();
    // The map opens on Beijing at city zoom until the app moves the camera.
    private CameraPosition mCameraPosition = CameraPosition.fromLatLngZoom(new LatLng(39.9, 116.4), 10);
    private int mMapType = MAP_TYPE_NORMAL;
    private boolean mTrafficEnabled;
    private LocationSource mLocationSource;
    private boolean mMyLocationEnabled;
    private Location mMyLocation;
    private OnMarkerClickListener mOnMarkerClickListener;
    private OnCameraChangeListener mOnCameraChangeListener;
    private final LocationSource.OnLocationChangedListener mLocationChangedListener = location -> mMyLocation = location;

    AMap() {
    }

    public Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(options);
        mMarkers.add(marker);
        return marker;
    }

    public Polygon addPolygon(PolygonOptions options) {
        Polygon polygon = new Polygon(options, mPolygons);
        mPolygons.add(polygon);
        return polygon;
    }

    public Polyline addPolyline(PolylineOptions options) {
        Polyline polyline = new Polyline(options);
        mPolylines.add(polyline);
        return polyline;
    }

    /** With no screen to clip to, every marker the app added and has not removed. */
    public List<Marker> getMapScreenMarkers() {
        return new ArrayList<>(mMarkers);
    }

    /** Stand-in readers (the SDK has none): the polygons and polylines still on the map. */
    public List<Polygon> getPolygons() {
        return new ArrayList<>(mPolygons);
    }

    public List<Polyline> getPolylines() {
        return new ArrayList<>(mPolylines);
    }

    public void clear() {
        mMarkers.clear();
        mPolygons.clear();
        mPolylines.clear();
    }

    public void moveCamera(CameraUpdate update) {
        mCameraPosition = update.apply(mCameraPosition);
        if (mOnCameraChangeListener != null) {
            mOnCameraChangeListener.onCameraChange(mCameraPosition);
            mOnCameraChangeListener.onCameraChangeFinish(mCameraPosition);
        }
    }

    /** There is no renderer to animate, so the camera jumps. */
    public void animateCamera(CameraUpdate update) {
        moveCamera(update);
    }

    public CameraPosition getCameraPosition() {
        return mCameraPosition;
    }

    public void setMapType(int mapType) {
        mMapType = mapType;
    }

    public int getMapType() {
        return mMapType;
    }

    public void setTrafficEnabled(boolean enabled) {
        mTrafficEnabled = enabled;
    }

    public boolean isTrafficEnabled() {
        return mTrafficEnabled;
    }

    public UiSettings getUiSettings() {
        return mUiSettings;
    }

    public void setLocationSource(LocationSource source) {
        if (mMyLocationEnabled && mLocationSource != null) {
            mLocationSource.deactivate();
        }
        mLocationSource = source;
        if (mMyLocationEnabled && source != null) {
            source.activate(mLocationChangedListener);
        }
    }

    /** Turning the my-location layer on activates the location source, turning it off deactivates it. */
    public void setMyLocationEnabled(boolean enabled) {
        if (enabled == mMyLocationEnabled) {
            return;
        }
        mMyLocationEnabled = enabled;
        if (mLocationSource != null) {
            if (enabled) {
                mLocationSource.activate(mLocationChangedListener);
            } else {
                mLocationSource.deactivate();
            }
        }
    }

    /** The last fix the location source handed to the map, or null. */
    public Location getMyLocation() {
        return mMyLocation;
    }

    public void setOnMarkerClickListener(OnMarkerClickListener listener) {
        mOnMarkerClickListener = listener;
    }

    public void setOnCameraChangeListener(OnCameraChangeListener listener) {
        mOnCameraChangeListener = listener;
    }

    void restoreCamera(CameraPosition position) {
        mCameraPosition = position;
    }

    /**
     * A tap at (x, y) on a width x height map view: the first marker whose point lies
     * within radius pixels (Web Mercator around the camera centre) gets the click.
     */
    boolean onTap(float x, float y, int width, int height, float radius) {
        if (mOnMarkerClickListener == null) {
            return false;
        }
        double scale = 256 * Math.pow(2, mCameraPosition.zoom);
        for (Marker marker : new ArrayList<>(mMarkers)) {
            if (marker.getPosition() != null) {
                double dx = (mercatorX(marker.getPosition()) - mercatorX(mCameraPosition.target)) * scale;
                double dy = (mercatorY(marker.getPosition()) - mercatorY(mCameraPosition.target)) * scale;
                if (Math.hypot(width / 2f + dx - x, height / 2f + dy - y) <= radius) {
                    return mOnMarkerClickListener.onMarkerClick(marker);
                }
            }
        }
        return false;
    }

    private static double mercatorX(LatLng point) {
        return (point.longitude + 180) / 360;
    }

    private static double mercatorY(LatLng point) {
        double sin = Math.sin(Math.toRadians(point.latitude));
        return 0.5 - Math.log((1 + sin) / (1 - sin)) / (4 * Math.PI);
    }

    void destroy() {
        setMyLocationEnabled(false);
        clear();
    }

    public interface OnMarkerClickListener {
        boolean onMarkerClick(Marker marker);
    }

    public interface OnCameraChangeListener {
        void onCameraChange(CameraPosition position);

        void onCameraChangeFinish(CameraPosition position);
    }
}
