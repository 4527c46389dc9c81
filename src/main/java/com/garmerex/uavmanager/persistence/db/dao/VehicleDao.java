package com.garmerex.uavmanager.persistence.db.dao;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.garmerex.uavmanager.persistence.db.interfaces.IDBDao;
import com.garmerex.uavmanager.persistence.db.model.Vehicle;

import java.util.List;

/**
 * Data access for the Vehicle table. Column names must stay in step with CREATE_VEHICLE_TABLE in
 * SqliteUtils.
 */
public class VehicleDao implements IDBDao<Vehicle> {

    public static final String TABLE_NAME = "Vehicle";

    public static final String COL_ID = "id";

    /**
     * The three flag columns are INTEGER in the schema, since SQLite has no boolean type, so
     * values pass through as 0 or 1.
     */
    public static final String COL_CURRENT_VEHICLE_FLAG = "currentVehicleFlag";
    public static final String COL_BIND_DEVICE_FLAG = "bindDeviceFlag";
    public static final String COL_OBE_ID = "obeId";
    public static final String COL_ADD_VEHICLE_FLAG = "addVehicleFlag";
    public static final String COL_BRANCH = "branch";
    /**
     * The constant is named MODE, but its value is the schema column "vehicleModel".
     */
    public static final String COL_VEHICLE_MODE = "vehicleModel";
    public static final String COL_DRIVING_URL = "drivingUrl";
    public static final String COL_INSURANCE_TIME = "insuranceTime";
    public static final String COL_INSURANCE_COMPANY = "insuranceCompany";
    public static final String COL_INSURANCE_CITY = "insuranceCity";
    public static final String COL_OIL_TYPE = "oilType";
    public static final String COL_AGE_AUDIT_TIME = "ageAuditTime";
    public static final String COL_CREATE_TIME = "createTime";

    static {
        fixHelper.fixfunc(new int[]{14589, 14590, 14591, 14592, 14593, 14594, 14595, 14596, 14597});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    @Override
    public native int save(Vehicle vehicle);

    @Override
    public native int delete(List<Vehicle> vehicles);

    @Override
    public native int update(Vehicle vehicle);

    /**
     * With the List overload also present, a bare delete(null) is ambiguous and will not compile.
     */
    @Override
    public native int delete(Vehicle vehicle);

    @Override
    public native List<Vehicle> findAllList();

    public native Vehicle queryCurrentVehicle();

}
