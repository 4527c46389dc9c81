/*
 * Stand-in for the Amap 3D map SDK (com.amap.api.maps): the served jar draws with Android GL
 * native libraries and loads its tiles from Amap's servers, neither of which can run here.
 * Polygon: an area the app put on the map, with a point-in-polygon test.
 */
package com.amap.api.maps.model;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class Polygon {
    private final Collection<Polygon> mOwner;
    private final List<LatLng> mPoints;

    /** Made by AMap.addPolygon; owner is the map's polygon list. */
    public Polygon(PolygonOptions options, Collection<Polygon> owner) {
        mOwner = owner;
        mPoints = new ArrayList<>(options.getPoints());
    }

    public List<LatLng> getPoints() {
        return mPoints;
    }

    /** Ray casting over latitude/longitude: true when the point lies inside the outline. */
    public boolean contains(LatLng point) {
        boolean inside = false;
        for (int i = 0, j = mPoints.size() - 1; i < mPoints.size(); j = i++) {
            LatLng a = mPoints.get(i);
            LatLng b = mPoints.get(j);
            if ((a.latitude > point.latitude) != (b.latitude > point.latitude)
                    && point.longitude < (b.longitude - a.longitude) * (point.latitude - a.latitude)
                    / (b.latitude - a.latitude) + a.longitude) {
                inside = !inside;
            }
        }
        return inside;
    }

    public void remove() {
        mOwner.remove(this);
    }
}
