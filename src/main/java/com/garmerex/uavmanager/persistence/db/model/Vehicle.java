package com.garmerex.uavmanager.persistence.db.model;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;

/**
 * Row model for the Vehicle table.
 */
public class Vehicle {

    private int id;
    /**
     * These booleans map to INTEGER columns, so writing them needs a 0/1 conversion and reading
     * them needs the reverse.
     */
    private boolean currentVehicleFlag;
    private boolean bindDeviceFlag;
    /**
     * Unlike User, the String fields here have no initialiser and start as null.
     */
    private String obeId;
    private boolean addVehicleFlag;
    private String branch;
    private String vehicleModel;
    private String drivingUrl;
    /**
     * Dates and times are kept as TEXT and are not parsed or checked in this class.
     */
    private String insuranceTime;
    private String insuranceCompany;
    private String insuranceCity;
    private String oilType;
    private String ageAuditTime;
    private String createTime;

    static {
        fixHelper.fixfunc(new int[]{15720, 15721, 15722, 15723, 15724, 15725, 15726, 15727, 15728, 15729, 15730, 15731,
                15732, 15733, 15734, 15735, 15736, 15737, 15738, 15739, 15740, 15741, 15742, 15743, 15744, 15745, 15746,
                15747});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    public native int getId();

    public native void setId(int id);

    public native boolean isCurrentVehicleFlag();

    public native void setCurrentVehicleFlag(boolean currentVehicleFlag);

    public native boolean isBindDeviceFlag();

    public native void setBindDeviceFlag(boolean bindDeviceFlag);

    public native String getObeId();

    public native void setObeId(String obeId);

    public native boolean isAddVehicleFlag();

    public native void setAddVehicleFlag(boolean addVehicleFlag);

    public native String getBranch();

    public native void setBranch(String branch);

    public native String getVehicleModel();

    public native void setVehicleModel(String vehicleModel);

    public native String getDrivingUrl();

    public native void setDrivingUrl(String drivingUrl);

    public native String getInsuranceTime();

    public native void setInsuranceTime(String insuranceTime);

    public native String getInsuranceCompany();

    public native void setInsuranceCompany(String insuranceCompany);

    public native String getInsuranceCity();

    public native void setInsuranceCity(String insuranceCity);

    public native String getOilType();

    public native void setOilType(String oilType);

    public native String getAgeAuditTime();

    public native void setAgeAuditTime(String ageAuditTime);

    public native String getCreateTime();

    public native void setCreateTime(String createTime);

}
