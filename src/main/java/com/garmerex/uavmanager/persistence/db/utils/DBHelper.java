/*
 * Opens the vehicle.db file through SQLiteOpenHelper and builds both tables with SqliteUtils when
 * the file is first created. An upgrade drops both tables and recreates them empty, so raising
 * VERSION discards all stored users and vehicles.
 */
package com.garmerex.uavmanager.persistence.db.utils;

import a.does.not.Exists0;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.os.Build;

import com.ali.fixHelper;

public class DBHelper extends SQLiteOpenHelper {

    private static final String TAG = "DBHelper";

    private static final int VERSION = 1;

    private static final String DB_NAME = "vehicle.db";

    /**
     * Kept so that deleteDatabase can remove the file by name.
     */
    private Context mContext;

    static {
        fixHelper.fixfunc(new int[]{16351, 16352, 16353});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    public DBHelper(Context context) {
        super(context, DB_NAME, null, VERSION);
        mContext = context;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        SqliteUtils.createTable(db);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Both tables are dropped before onCreate runs, because the IF NOT EXISTS statements there
        // would otherwise keep the old tables.
        db.execSQL(SqliteUtils.DROP_USER_TABLE);
        db.execSQL(SqliteUtils.DROP_VEHICLE_TABLE);
        onCreate(db);
    }

    public void deleteDatabase() {
        mContext.deleteDatabase(DB_NAME);
    }
}
