/*
 * Stand-in for the Amap location SDK (com.amap.api.location): the served jar can't deliver a
 * fix here (it needs its Android service and Amap's servers). AMapLocationClientOption: how
 * AMapLocationClient locates (how often, once or continuously, with the city).
 */
package com.amap.api.location;

public class AMapLocationClientOption {
    private long mInterval = 2000;
    private boolean mOnceLocation;
    private boolean mNeedAddress = true;

    /** Hight_Accuracy, the one mode the app asks for, is what the client does: GPS and network. */
    public AMapLocationClientOption setLocationMode(AMapLocationMode mode) {
        return this;
    }

    public AMapLocationClientOption setInterval(long interval) {
        mInterval = interval;
        return this;
    }

    public long getInterval() {
        return mInterval;
    }

    public AMapLocationClientOption setOnceLocation(boolean once) {
        mOnceLocation = once;
        return this;
    }

    public boolean isOnceLocation() {
        return mOnceLocation;
    }

    public AMapLocationClientOption setNeedAddress(boolean needAddress) {
        mNeedAddress = needAddress;
        return this;
    }

    public boolean isNeedAddress() {
        return mNeedAddress;
    }

    public enum AMapLocationMode {
        Hight_Accuracy
    }
}
