/*
 * Holds the SQL for the Vehicle and User tables and two helpers that run it against a given
 * database. The CREATE statements use IF NOT EXISTS, so createTable can run at every
 * SqliteDBManager.init without failing or touching existing rows. The DROP statements use IF
 * EXISTS, so they succeed even when a table is absent.
 */
package com.garmerex.uavmanager.persistence.db.utils;

import a.does.not.Exists0;

import android.database.sqlite.SQLiteDatabase;
import android.os.Build;

public class SqliteUtils {
    /**
     * Column names must match the constants in VehicleDao. Because id is an INTEGER PRIMARY KEY,
     * SQLite fills it on insert when no value is given.
     */
    public static final String CREATE_VEHICLE_TABLE = "CREATE TABLE IF NOT EXISTS Vehicle " +
            "( id INTEGER PRIMARY KEY," +
            "currentVehicleFlag INTEGER," +
            "bindDeviceFlag INTEGER," +
            "obeId TEXT," +
            "addVehicleFlag INTEGER," +
            "branch TEXT," +
            "vehicleModel TEXT," +
            "drivingUrl TEXT," +
            "insuranceTime TEXT," +
            "insuranceCompany TEXT," +
            "insuranceCity TEXT ," +
            "oilType TEXT," +
            "ageAuditTime TEXT," +
            "createTime TEXT)";

    /**
     * Column names must match the constants in UserDao. phone has no UNIQUE constraint, so keeping
     * one row per phone relies on UserDao.save.
     */
    public static final String CREATE_USER_TABLE = "CREATE TABLE IF NOT EXISTS User " +
            "( id INTEGER PRIMARY KEY," +
            "sex INTEGER," +
            "phone TEXT," +
            "nickname TEXT," +
            "realName TEXT," +
            "identityNumber TEXT," +
            "birthday TEXT," +
            "carClass TEXT," +
            "city TEXT," +
            "province TEXT," +
            "headUrl TEXT," +
            "driverUrl TEXT ," +
            "driverCopyUrl TEXT," +
            "platNumber TEXT)";
    public static final String DROP_USER_TABLE = "DROP TABLE IF EXISTS User";
    public static final String DROP_VEHICLE_TABLE = "DROP TABLE IF EXISTS Vehicle";

    public SqliteUtils() {
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }


    /**
     * Errors are printed and swallowed. If creating the Vehicle table throws, the User table is
     * not created either, and the caller is not told.
     */
    public static void createTable(SQLiteDatabase db) {
        try {
            db.execSQL(CREATE_VEHICLE_TABLE);
            db.execSQL(CREATE_USER_TABLE);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Errors are swallowed here too, so a failure while dropping Vehicle leaves the User table in
     * place.
     */
    public static void dropTable(SQLiteDatabase db) {
        try {
            db.execSQL(DROP_VEHICLE_TABLE);
            db.execSQL(DROP_USER_TABLE);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
