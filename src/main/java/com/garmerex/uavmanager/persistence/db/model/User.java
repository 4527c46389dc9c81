package com.garmerex.uavmanager.persistence.db.model;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;

/**
 * Row model for the User table. Its field plateNumber maps to the column "platNumber".
 */
public class User {

    private int id;
    /**
     * String fields start as empty strings, so an object from the no-argument constructor holds ""
     * rather than null until a setter runs.
     */
    private String phone = "";
    private int sex;
    private String nickName = "";
    private String realName = "";
    private String identityNumber = "";
    private String birthday = "";

    private String carClass = "";
    private String city = "";
    private String province = "";
    private String headUrl = "";
    private String driverUrl = "";
    private String driverCopyUrl = "";
    private String plateNumber = "";

    static {
        fixHelper.fixfunc(new int[]{16295, 16296, 16297, 16298, 16299, 16300, 16301, 16302, 16303, 16304, 16305, 16306,
                16307, 16308, 16309, 16310, 16311, 16312, 16313, 16314, 16315, 16316, 16317, 16318, 16319, 16320, 16321,
                16322, 16323});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    public User() {
    }

    /**
     * city comes before carClass here, which is the reverse of the field order. Swapping those two
     * arguments still compiles because both are Strings. Any argument passed as null replaces the
     * "" default.
     */
    public User(int id, String phone, int sex, String nickName, String realName, String identityNumber,
                String birthday, String city, String carClass, String province, String headUrl, String driverUrl, String driverCopyUrl,
                String plateNumber) {
        this.id = id;
        this.phone = phone;
        this.sex = sex;
        this.nickName = nickName;
        this.realName = realName;
        this.identityNumber = identityNumber;
        this.birthday = birthday;
        this.city = city;
        this.carClass = carClass;
        this.province = province;
        this.headUrl = headUrl;
        this.driverUrl = driverUrl;
        this.driverCopyUrl = driverCopyUrl;
        this.plateNumber = plateNumber;
    }

    public native int getId();

    public native void setId(int id);

    public native String getPhone();

    public native void setPhone(String phone);

    public native int getSex();

    public native void setSex(int sex);

    public native String getNickName();

    public native void setNickName(String nickName);

    public native String getRealName();

    public native void setRealName(String realName);

    public native String getIdentityNumber();

    public native void setIdentityNumber(String identityNumber);

    public native String getBirthday();

    public native void setBirthday(String birthday);

    public native String getCarClass();

    public native void setCarClass(String carClass);

    public native String getCity();

    public native void setCity(String city);

    public native String getProvince();

    public native void setProvince(String province);

    public native String getHeadUrl();

    public native void setHeadUrl(String headUrl);

    public native String getDriverUrl();

    public native void setDriverUrl(String driverUrl);

    public native String getDriverCopyUrl();

    public native void setDriverCopyUrl(String driverCopyUrl);

    public native String getPlateNumber();

    public native void setPlateNumber(String plateNumber);

    @Override
    public native String toString();
}
