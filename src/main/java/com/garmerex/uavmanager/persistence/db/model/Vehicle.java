/*
 * Mutable data holder for one Vehicle table row, filled field by field through setters since it
 * has only the implicit no-arg constructor. VehicleDao writes the three boolean flags as 1 or 0
 * and uses id to pick the row for update and delete. String fields start as null, so any field
 * left unset is stored as SQL NULL.
 */
package com.garmerex.uavmanager.persistence.db.model;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;

public class Vehicle {

    /**
     * 0 until set. VehicleDao.save does not copy back the new row id, so only objects from a query
     * carry a real id.
     */
    private int id;
    /**
     * Chooses the row that VehicleDao.queryCurrentVehicle returns. It is stored as 1 when true.
     */
    private boolean currentVehicleFlag;
    /**
     * Like the other two flags, this is stored as INTEGER 1 or 0 and read back as true only for 1.
     */
    private boolean bindDeviceFlag;
    private String obeId;
    private boolean addVehicleFlag;
    private String branch;
    /**
     * Persisted in the vehicleModel column, whose VehicleDao constant is named COL_VEHICLE_MODE.
     */
    private String vehicleModel;
    private String drivingUrl;
    /**
     * The time fields are kept as plain text, and neither this class nor VehicleDao parses or
     * checks a format.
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

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public boolean isCurrentVehicleFlag() {
        return currentVehicleFlag;
    }

    public void setCurrentVehicleFlag(boolean currentVehicleFlag) {
        this.currentVehicleFlag = currentVehicleFlag;
    }

    public boolean isBindDeviceFlag() {
        return bindDeviceFlag;
    }

    public void setBindDeviceFlag(boolean bindDeviceFlag) {
        this.bindDeviceFlag = bindDeviceFlag;
    }

    public String getObeId() {
        return obeId;
    }

    public void setObeId(String obeId) {
        this.obeId = obeId;
    }

    public boolean isAddVehicleFlag() {
        return addVehicleFlag;
    }

    public void setAddVehicleFlag(boolean addVehicleFlag) {
        this.addVehicleFlag = addVehicleFlag;
    }

    public String getBranch() {
        return branch;
    }

    public void setBranch(String branch) {
        this.branch = branch;
    }

    public String getVehicleModel() {
        return vehicleModel;
    }

    public void setVehicleModel(String vehicleModel) {
        this.vehicleModel = vehicleModel;
    }

    public String getDrivingUrl() {
        return drivingUrl;
    }

    public void setDrivingUrl(String drivingUrl) {
        this.drivingUrl = drivingUrl;
    }

    public String getInsuranceTime() {
        return insuranceTime;
    }

    public void setInsuranceTime(String insuranceTime) {
        this.insuranceTime = insuranceTime;
    }

    public String getInsuranceCompany() {
        return insuranceCompany;
    }

    public void setInsuranceCompany(String insuranceCompany) {
        this.insuranceCompany = insuranceCompany;
    }

    public String getInsuranceCity() {
        return insuranceCity;
    }

    public void setInsuranceCity(String insuranceCity) {
        this.insuranceCity = insuranceCity;
    }

    public String getOilType() {
        return oilType;
    }

    public void setOilType(String oilType) {
        this.oilType = oilType;
    }

    public String getAgeAuditTime() {
        return ageAuditTime;
    }

    public void setAgeAuditTime(String ageAuditTime) {
        this.ageAuditTime = ageAuditTime;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

}
