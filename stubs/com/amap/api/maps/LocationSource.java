/*
 * Stand-in for the Amap 3D map SDK (com.amap.api.maps): the served jar draws with Android GL
 * native libraries and loads its tiles from Amap's servers, neither of which can run here.
 * LocationSource: what feeds the map its "my location"; the map activates it while the
 * my-location layer is on and hands it a listener for the fixes.
 */
package com.amap.api.maps;

import android.location.Location;

public interface LocationSource {

    void activate(OnLocationChangedListener listener);

    void deactivate();

    interface OnLocationChangedListener {
        void onLocationChanged(Location location);
    }
}
