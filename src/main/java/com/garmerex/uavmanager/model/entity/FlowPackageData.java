package com.garmerex.uavmanager.model.entity;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.garmerex.uavmanager.business.http.model.response.FlowPackageResponse;

/**
 * One data package entry; isSelect is local selection state that no response field feeds.
 */
public class FlowPackageData {
    private String packageCode;
    private String packageDesc;
    private String packageFlow;
    private String packageId;
    private String packageName;
    private String packageType;
    /**
     * The price stays text exactly as copied; parse it before any arithmetic.
     */
    private String sellPrice;

    private boolean isSelect;

    static {
        // Runs once at class load, before any native accessor can be called.
        fixHelper.fixfunc(new int[]{14561, 14562, 14563, 14564, 14565, 14566, 14567, 14568, 14569, 14570, 14571, 14572,
                14573, 14574, 14575, 14576, 14577});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    public FlowPackageData() {
    }

    /**
     * Copies the seven text fields; isSelect starts false. A null argument throws
     * NullPointerException at the first read.
     */
    public FlowPackageData(FlowPackageResponse.FlowPackageResult flowPackageResult) {
        this.packageCode = flowPackageResult.packageCode;
        this.packageDesc = flowPackageResult.packageDesc;
        this.packageFlow = flowPackageResult.packageFlow;
        this.packageId = flowPackageResult.packageId;
        this.packageName = flowPackageResult.packageName;
        this.packageType = flowPackageResult.packageType;
        this.sellPrice = flowPackageResult.sellPrice;
    }

    public native String getPackageCode();

    public native void setPackageCode(String packageCode);

    public native String getPackageDesc();

    public native void setPackageDesc(String packageDesc);

    public native String getPackageFlow();

    public native void setPackageFlow(String packageFlow);

    public native String getPackageId();

    public native void setPackageId(String packageId);

    public native String getPackageName();

    public native void setPackageName(String packageName);

    public native String getPackageType();

    public native void setPackageType(String packageType);

    public native String getSellPrice();

    public native void setSellPrice(String sellPrice);

    public native boolean isSelect();

    public native void setSelect(boolean select);

    @Override
    public native String toString();
}
