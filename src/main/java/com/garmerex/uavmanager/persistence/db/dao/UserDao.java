package com.garmerex.uavmanager.persistence.db.dao;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.garmerex.uavmanager.persistence.db.interfaces.IDBDao;
import com.garmerex.uavmanager.persistence.db.model.User;

import java.util.List;

/**
 * Data access for the User table. The column names below must match CREATE_USER_TABLE in
 * SqliteUtils exactly.
 */
public class UserDao implements IDBDao<User> {

    public static final String TABLE_NAME = "User";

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
    /**
     * The stored column is "platNumber", as in the schema, although the model field is called
     * plateNumber.
     */
    public static final String COL_PLAT_NUMBER = "platNumber";

    static {
        fixHelper.fixfunc(new int[]{14784, 14785, 14786, 14787, 14788, 14789, 14790, 14791, 14792, 14793});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    @Override
    public native int save(User user);

    @Override
    public native int update(User user);

    @Override
    public native int delete(User user);

    @Override
    public native int delete(List<User> users);

    @Override
    public native List<User> findAllList();

    public native User queryCurrentUser(String user);

    /**
     * With delete(User), delete(List) and this overload, a bare delete(null) does not compile;
     * cast the null to pick one.
     */
    public native int delete(String userName);
}
