/*
 * Stores User objects in the SQLite User table and finds rows by phone number, not by row id. Each
 * operation gets the shared database from SqliteDBManager, runs one insert, update, delete or
 * query, and then calls closeDatabase so the manager's open counter drops again. save looks the
 * phone up first and becomes an update when a row already exists. Database errors are printed and
 * turned into a 0 count or an empty list instead of being thrown.
 */
package com.garmerex.uavmanager.persistence.db.dao;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.garmerex.uavmanager.persistence.db.interfaces.IDBDao;
import com.garmerex.uavmanager.persistence.db.model.User;

import java.util.List;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import com.garmerex.uavmanager.persistence.db.utils.SqliteDBManager;
import java.util.ArrayList;

public class UserDao implements IDBDao<User> {

    /**
     * Must match the table name used in SqliteUtils.CREATE_USER_TABLE.
     */
    public static final String TABLE_NAME = "User";

    /**
     * toValues and query look columns up by these strings, so each one must equal a column in
     * SqliteUtils.CREATE_USER_TABLE. The plate number column is named platNumber there as well.
     */
    public static final String COL_ID = "id";
    public static final String COL_SEX = "sex";
    public static final String COL_PHONE = "phone";
    public static final String COL_NICKNAME = "nickname";
    public static final String COL_REAL_NAME = "realName";
    public static final String COL_IDENTITY_NUMBER = "identityNumber";
    public static final String COL_BIRTHDAY = "birthday";
    public static final String COL_CAR_CLASS = "carClass";
    public static final String COL_CITY = "city";
    public static final String COL_PROVINCE = "province";
    public static final String COL_HEAD_URL = "headUrl";
    public static final String COL_DRIVER_URL = "driverUrl";
    public static final String COL_COPY_DRIVER_URL = "driverCopyUrl";
    public static final String COL_PLAT_NUMBER = "platNumber";

    static {
        fixHelper.fixfunc(new int[]{14784, 14785, 14786, 14787, 14788, 14789, 14790, 14791, 14792, 14793});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    /**
     * Returns 1 for a new row, 0 when the insert failed or threw, or the update's row count when
     * the phone is already stored.
     */
    @Override
    public int save(User user) {
        // 同一手机号只保留一行
        if (queryCurrentUser(user.getPhone()) != null) {
            // Because of this branch, a second save with the same phone overwrites that row's
            // columns instead of adding another row.
            return update(user);
        }
        try {
            SQLiteDatabase db = SqliteDBManager.getInstance().getWritableDatabase();
            // SQLiteDatabase.insert returns -1 on failure, so any non-negative row id counts as
            // one saved row.
            long rowId = db.insert(TABLE_NAME, null, toValues(user));
            // Every borrowed connection is given back right after its statement so the open
            // counter stays balanced.
            SqliteDBManager.getInstance().closeDatabase();
            return rowId >= 0 ? 1 : 0;
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
    }

    /**
     * Returns the number of rows changed, or 0 for a null user or an error.
     */
    @Override
    public int update(User user) {
        if (user == null) {
            return 0;
        }
        try {
            SQLiteDatabase db = SqliteDBManager.getInstance().getWritableDatabase();
            // The WHERE clause matches on phone, so the User's id plays no part. toValues leaves
            // out id, so each matching row keeps its primary key while every other column is
            // overwritten.
            int rows = db.update(TABLE_NAME, toValues(user), COL_PHONE + " = ?", new String[]{user.getPhone()});
            SqliteDBManager.getInstance().closeDatabase();
            return rows;
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
    }

    @Override
    public int delete(User user) {
        return delete(user.getPhone());
    }

    /**
     * Adds up the per-user delete counts, and an empty list gives 0. If two users share a phone,
     * the first delete removes the row and the second adds 0.
     */
    @Override
    public int delete(List<User> users) {
        int rows = 0;
        for (User user : users) {
            rows += delete(user);
        }
        return rows;
    }

    @Override
    public List<User> findAllList() {
        // A null selection with null args selects every row, in whatever order SQLite returns
        // them.
        return query(null, null);
    }

    /**
     * Returns the first row with this phone, or null. query turns errors into an empty list, so a
     * failed lookup also gives null.
     */
    public User queryCurrentUser(String phone) {
        List<User> users = query(COL_PHONE + " = ?", new String[]{phone});
        return users.isEmpty() ? null : users.get(0);
    }

    /**
     * Returns how many rows with this phone were removed.
     */
    public int delete(String phone) {
        try {
            SQLiteDatabase db = SqliteDBManager.getInstance().getWritableDatabase();
            int rows = db.delete(TABLE_NAME, COL_PHONE + " = ?", new String[]{phone});
            SqliteDBManager.getInstance().closeDatabase();
            return rows;
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
    }

    /**
     * Builds the column map for insert and update. id is not included, so on insert SQLite assigns
     * the INTEGER PRIMARY KEY, and an update never changes it.
     */
    private static ContentValues toValues(User user) {
        ContentValues values = new ContentValues();
        values.put(COL_SEX, user.getSex());
        values.put(COL_PHONE, user.getPhone());
        values.put(COL_NICKNAME, user.getNickName());
        values.put(COL_REAL_NAME, user.getRealName());
        values.put(COL_IDENTITY_NUMBER, user.getIdentityNumber());
        values.put(COL_BIRTHDAY, user.getBirthday());
        values.put(COL_CAR_CLASS, user.getCarClass());
        values.put(COL_CITY, user.getCity());
        values.put(COL_PROVINCE, user.getProvince());
        values.put(COL_HEAD_URL, user.getHeadUrl());
        values.put(COL_DRIVER_URL, user.getDriverUrl());
        values.put(COL_COPY_DRIVER_URL, user.getDriverCopyUrl());
        values.put(COL_PLAT_NUMBER, user.getPlateNumber());
        return values;
    }

    /**
     * Selects all columns with the given WHERE clause and args and maps each row to a User. On an
     * exception, the users read so far are returned.
     */
    private List<User> query(String selection, String[] args) {
        List<User> users = new ArrayList<>();
        try {
            SQLiteDatabase db = SqliteDBManager.getInstance().getReadableDatabase();
            Cursor c = db.query(TABLE_NAME, null, selection, args, null, null, null);
            while (c.moveToNext()) {
                // The arguments follow the constructor's parameter order, which puts city before
                // carClass. Reordering either side would swap those two values.
                users.add(new User(c.getInt(c.getColumnIndex(COL_ID)), c.getString(c.getColumnIndex(COL_PHONE)),
                        c.getInt(c.getColumnIndex(COL_SEX)), c.getString(c.getColumnIndex(COL_NICKNAME)),
                        c.getString(c.getColumnIndex(COL_REAL_NAME)), c.getString(c.getColumnIndex(COL_IDENTITY_NUMBER)),
                        c.getString(c.getColumnIndex(COL_BIRTHDAY)), c.getString(c.getColumnIndex(COL_CITY)),
                        c.getString(c.getColumnIndex(COL_CAR_CLASS)), c.getString(c.getColumnIndex(COL_PROVINCE)),
                        c.getString(c.getColumnIndex(COL_HEAD_URL)), c.getString(c.getColumnIndex(COL_DRIVER_URL)),
                        c.getString(c.getColumnIndex(COL_COPY_DRIVER_URL)), c.getString(c.getColumnIndex(COL_PLAT_NUMBER))));
            }
            // The cursor is closed before the database is released, so the manager can close the
            // connection when the count reaches zero.
            c.close();
            SqliteDBManager.getInstance().closeDatabase();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return users;
    }
}
