/*
 * Process-wide holder of one SQLiteDatabase opened from DBHelper and shared by the DAOs. init must
 * run before getInstance, which throws otherwise. Each open call raises a counter and each
 * closeDatabase lowers it, and the connection is closed when the count reaches zero, so every open
 * needs exactly one matching close.
 */
package com.garmerex.uavmanager.persistence.db.utils;

import a.does.not.Exists0;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.os.Build;

import com.ali.fixHelper;

import java.util.concurrent.atomic.AtomicInteger;

public class SqliteDBManager {

    private static SQLiteOpenHelper mDatabaseHelper;
    private static SqliteDBManager instance;
    private SQLiteDatabase mDatabase;
    private AtomicInteger mOpenCounter = new AtomicInteger();

    static {
        fixHelper.fixfunc(new int[]{15556, 15557, 15558, 15559, 15560});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    public static synchronized void init(Context context) {
        if (null == instance) {
            instance = new SqliteDBManager();
            mDatabaseHelper = new DBHelper(context);
            // getInstance succeeds inside createTable because instance was assigned just above.
            createTable();
        }
    }

    public static synchronized SqliteDBManager getInstance() throws Exception {
        if (null == instance) {
            throw new Exception("pls execute initializeInstance at first");
        }
        return instance;
    }

    public void shutdown() {
        if (mDatabase != null && mDatabase.isOpen()) {
            mDatabase.close();
        }
        mOpenCounter.set(0);
    }

    public SQLiteDatabase getReadableDatabase() {
        // Hands back the same writable connection, so reads and writes share one counter.
        return getWritableDatabase();
    }

    public SQLiteDatabase getWritableDatabase() {
        // 打开计数: the first open creates the shared database, later ones reuse it
        if (mOpenCounter.incrementAndGet() == 1 || mDatabase == null || !mDatabase.isOpen()) {
            // This also reopens when shutdown or an earlier close left the cached connection
            // closed while the count was above zero.
            mDatabase = mDatabaseHelper.getWritableDatabase();
        }
        return mDatabase;
    }

    public void closeDatabase() {
        // With two opens the count is 2. The first close makes it 1 and keeps the connection, and
        // the second makes it 0 and closes it. An extra close would go below 0, so the count is
        // reset to 0.
        if (mOpenCounter.decrementAndGet() <= 0) {
            mOpenCounter.set(0);
            mDatabase.close();
        }
    }


    /*--  创建所有表 --*/
    public static synchronized void createTable() {
        try {
            SQLiteDatabase db = SqliteDBManager.getInstance().getWritableDatabase();
            mDatabaseHelper.onCreate(db);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                SqliteDBManager.getInstance().closeDatabase();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }

    public void dropTable() {
        SQLiteDatabase db = getWritableDatabase();
        db.execSQL(SqliteUtils.DROP_USER_TABLE);
        db.execSQL(SqliteUtils.DROP_VEHICLE_TABLE);
        closeDatabase();
    }

}
