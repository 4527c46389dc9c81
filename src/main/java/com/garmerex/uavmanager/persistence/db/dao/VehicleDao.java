/*
 * Stores Vehicle objects in the SQLite Vehicle table and matches rows by their integer id. Each
 * call borrows the shared database from SqliteDBManager, runs one statement and then calls
 * closeDatabase to lower the open counter. The three boolean flags are written as 1 or 0 and read
 * back as true only for 1. queryCurrentVehicle returns the first row whose current flag is 1. save
 * and update write that flag exactly as the Vehicle holds it, so keeping a single current vehicle
 * is up to the callers.
 */
package com.garmerex.uavmanager.persistence.db.dao;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.garmerex.uavmanager.persistence.db.interfaces.IDBDao;
import com.garmerex.uavmanager.persistence.db.model.Vehicle;

import java.util.List;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import com.garmerex.uavmanager.persistence.db.utils.SqliteDBManager;
import java.util.ArrayList;

public class VehicleDao implements IDBDao<Vehicle> {

    /**
     * Must match the table name in SqliteUtils.CREATE_VEHICLE_TABLE.
     */
    public static final String TABLE_NAME = "Vehicle";

    public static final String COL_ID = "id";

    /**
     * Each constant must equal a column in SqliteUtils.CREATE_VEHICLE_TABLE. COL_VEHICLE_MODE maps
     * to the vehicleModel column.
     */
    public static final String COL_CURRENT_VEHICLE_FLAG = "currentVehicleFlag";
    public static final String COL_BIND_DEVICE_FLAG = "bindDeviceFlag";
    public static final String COL_OBE_ID = "obeId";
    public static final String COL_ADD_VEHICLE_FLAG = "addVehicleFlag";
    public static final String COL_BRANCH = "branch";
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

    /**
     * Unlike UserDao.save, there is no lookup first, so every call inserts a new row. id is not
     * written, so SQLite assigns a fresh one, and the passed Vehicle's id field stays as it was.
     */
    @Override
    public int save(Vehicle vehicle) {
        try {
            SQLiteDatabase db = SqliteDBManager.getInstance().getWritableDatabase();
            // insert returns -1 on failure, which is reported as 0 saved rows.
            long rowId = db.insert(TABLE_NAME, null, toValues(vehicle));
            SqliteDBManager.getInstance().closeDatabase();
            return rowId >= 0 ? 1 : 0;
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
    }

    /**
     * Adds up the per-vehicle delete counts, and an empty list returns 0.
     */
    @Override
    public int delete(List<Vehicle> vehicles) {
        int rows = 0;
        for (Vehicle vehicle : vehicles) {
            rows += delete(vehicle);
        }
        return rows;
    }

    /**
     * Returns the number of rows changed, or 0 on error. A new Vehicle() has id 0, while ids that
     * SQLite assigns start at 1, so such an object updates no row unless its id is set from a
     * query first.
     */
    @Override
    public int update(Vehicle vehicle) {
        try {
            SQLiteDatabase db = SqliteDBManager.getInstance().getWritableDatabase();
            // String.valueOf turns id 5 into "5". The INTEGER affinity of the id column makes
            // SQLite compare it as the number 5.
            int rows = db.update(TABLE_NAME, toValues(vehicle), COL_ID + " = ?", new String[]{String.valueOf(vehicle.getId())});
            SqliteDBManager.getInstance().closeDatabase();
            return rows;
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
    }

    /**
     * Removes the row with this Vehicle's id and returns the count, which is 0 or 1 since id is
     * the primary key.
     */
    @Override
    public int delete(Vehicle vehicle) {
        try {
            SQLiteDatabase db = SqliteDBManager.getInstance().getWritableDatabase();
            int rows = db.delete(TABLE_NAME, COL_ID + " = ?", new String[]{String.valueOf(vehicle.getId())});
            SqliteDBManager.getInstance().closeDatabase();
            return rows;
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
    }

    @Override
    public List<Vehicle> findAllList() {
        // Null selection and args return every row, in whatever order SQLite produces.
        return query(null, null);
    }

    /**
     * Returns the first row flagged current, or null when there is none or the query failed.
     */
    public Vehicle queryCurrentVehicle() {
        // The text "1" is compared as the integer 1 because the column has INTEGER affinity.
        List<Vehicle> vehicles = query(COL_CURRENT_VEHICLE_FLAG + " = ?", new String[]{"1"});
        return vehicles.isEmpty() ? null : vehicles.get(0);
    }


    /**
     * Builds the column map without id, so inserts get a new key from SQLite and updates keep the
     * existing one. Booleans become 1 or 0, and null strings are stored as SQL NULL.
     */
    private static ContentValues toValues(Vehicle vehicle) {
        ContentValues values = new ContentValues();
        values.put(COL_CURRENT_VEHICLE_FLAG, vehicle.isCurrentVehicleFlag() ? 1 : 0);
        values.put(COL_BIND_DEVICE_FLAG, vehicle.isBindDeviceFlag() ? 1 : 0);
        values.put(COL_OBE_ID, vehicle.getObeId());
        values.put(COL_ADD_VEHICLE_FLAG, vehicle.isAddVehicleFlag() ? 1 : 0);
        values.put(COL_BRANCH, vehicle.getBranch());
        values.put(COL_VEHICLE_MODE, vehicle.getVehicleModel());
        values.put(COL_DRIVING_URL, vehicle.getDrivingUrl());
        values.put(COL_INSURANCE_TIME, vehicle.getInsuranceTime());
        values.put(COL_INSURANCE_COMPANY, vehicle.getInsuranceCompany());
        values.put(COL_INSURANCE_CITY, vehicle.getInsuranceCity());
        values.put(COL_OIL_TYPE, vehicle.getOilType());
        values.put(COL_AGE_AUDIT_TIME, vehicle.getAgeAuditTime());
        values.put(COL_CREATE_TIME, vehicle.getCreateTime());
        return values;
    }

    /**
     * Selects all columns with the given WHERE clause and maps each row onto a new Vehicle through
     * its setters. On an exception, the vehicles read so far are returned.
     */
    private List<Vehicle> query(String selection, String[] args) {
        List<Vehicle> vehicles = new ArrayList<>();
        try {
            SQLiteDatabase db = SqliteDBManager.getInstance().getReadableDatabase();
            Cursor c = db.query(TABLE_NAME, null, selection, args, null, null, null);
            while (c.moveToNext()) {
                Vehicle vehicle = new Vehicle();
                vehicle.setId(c.getInt(c.getColumnIndex(COL_ID)));
                // Only a stored 1 reads back as true. Because toValues writes only 1 or 0, the
                // flags survive a save-and-read cycle unchanged.
                vehicle.setCurrentVehicleFlag(c.getInt(c.getColumnIndex(COL_CURRENT_VEHICLE_FLAG)) == 1);
                vehicle.setBindDeviceFlag(c.getInt(c.getColumnIndex(COL_BIND_DEVICE_FLAG)) == 1);
                vehicle.setObeId(c.getString(c.getColumnIndex(COL_OBE_ID)));
                vehicle.setAddVehicleFlag(c.getInt(c.getColumnIndex(COL_ADD_VEHICLE_FLAG)) == 1);
                vehicle.setBranch(c.getString(c.getColumnIndex(COL_BRANCH)));
                vehicle.setVehicleModel(c.getString(c.getColumnIndex(COL_VEHICLE_MODE)));
                vehicle.setDrivingUrl(c.getString(c.getColumnIndex(COL_DRIVING_URL)));
                vehicle.setInsuranceTime(c.getString(c.getColumnIndex(COL_INSURANCE_TIME)));
                vehicle.setInsuranceCompany(c.getString(c.getColumnIndex(COL_INSURANCE_COMPANY)));
                vehicle.setInsuranceCity(c.getString(c.getColumnIndex(COL_INSURANCE_CITY)));
                vehicle.setOilType(c.getString(c.getColumnIndex(COL_OIL_TYPE)));
                vehicle.setAgeAuditTime(c.getString(c.getColumnIndex(COL_AGE_AUDIT_TIME)));
                vehicle.setCreateTime(c.getString(c.getColumnIndex(COL_CREATE_TIME)));
                vehicles.add(vehicle);
            }
            // The cursor is closed before the connection is released to the manager.
            c.close();
            SqliteDBManager.getInstance().closeDatabase();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return vehicles;
    }
}
