/*
 * Stand-in for the Amap 3D map SDK (com.amap.api.maps): the served jar draws with Android GL
 * native libraries and loads its tiles from Amap's servers, neither of which can run here.
 * BitmapDescriptor: the icon of a marker, kept as the bitmap or the drawable resource id it was
 * made from (nothing is drawn here).
 */
package com.amap.api.maps.model;

import android.graphics.Bitmap;

public final class BitmapDescriptor {
    private final Bitmap mBitmap;
    private final int mResId;

    BitmapDescriptor(Bitmap bitmap, int resId) {
        mBitmap = bitmap;
        mResId = resId;
    }

    /** The bitmap given to fromBitmap, or null for a resource or default icon. */
    public Bitmap getBitmap() {
        return mBitmap;
    }

    /** The resource id given to fromResource, or 0. */
    public int getResId() {
        return mResId;
    }
}
