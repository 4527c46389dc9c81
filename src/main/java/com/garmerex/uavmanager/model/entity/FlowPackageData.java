/*
 * Represents one selectable data package: seven string fields copied from a server result plus a
 * local selection flag. The converting constructor copies all seven fields from a
 * FlowPackageResponse.FlowPackageResult and leaves isSelect false. The no-argument constructor
 * leaves every field at its default for filling through setters. Price and flow amounts stay as
 * strings, so any arithmetic on them is left to the caller.
 */
package com.garmerex.uavmanager.model.entity;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.garmerex.uavmanager.business.http.model.response.FlowPackageResponse;

public class FlowPackageData {
    private String packageCode;
    private String packageDesc;
    private String packageFlow;
    private String packageId;
    private String packageName;
    private String packageType;
    private String sellPrice;

    /**
     * Not part of the server result; it starts false and changes only through setSelect, so it
     * lives only as long as this object.
     */
    private boolean isSelect;

    static {
        fixHelper.fixfunc(new int[]{14561, 14562, 14563, 14564, 14565, 14566, 14567, 14568, 14569, 14570, 14571, 14572,
                14573, 14574, 14575, 14576, 14577});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    public FlowPackageData() {
    }

    /**
     * Reads each value directly from the result's public fields; a null argument throws
     * NullPointerException on the first read.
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

    public String getPackageCode() {
        return packageCode;
    }

    public void setPackageCode(String packageCode) {
        this.packageCode = packageCode;
    }

    public String getPackageDesc() {
        return packageDesc;
    }

    public void setPackageDesc(String packageDesc) {
        this.packageDesc = packageDesc;
    }

    public String getPackageFlow() {
        return packageFlow;
    }

    public void setPackageFlow(String packageFlow) {
        this.packageFlow = packageFlow;
    }

    public String getPackageId() {
        return packageId;
    }

    public void setPackageId(String packageId) {
        this.packageId = packageId;
    }

    public String getPackageName() {
        return packageName;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public String getPackageType() {
        return packageType;
    }

    public void setPackageType(String packageType) {
        this.packageType = packageType;
    }

    public String getSellPrice() {
        return sellPrice;
    }

    public void setSellPrice(String sellPrice) {
        this.sellPrice = sellPrice;
    }

    /**
     * Follows the JavaBean boolean naming pair isSelect/setSelect for the flag.
     */
    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        this.isSelect = select;
    }

    /**
     * Includes isSelect along with the server fields, so two copies of the same package print
     * differently when only one of them is selected.
     */
    @Override
    public String toString() {
        return "FlowPackageData{" +
                "packageCode=" + packageCode +
                ", packageDesc=" + packageDesc +
                ", packageFlow=" + packageFlow +
                ", packageId=" + packageId +
                ", packageName=" + packageName +
                ", packageType=" + packageType +
                ", sellPrice=" + sellPrice +
                ", isSelect=" + isSelect +
                "}";
    }
}
