/*
 * Plain data holder for one user row, with a field for each User table column plus userImei.
 * String fields start empty, but the full constructor and the setters accept null. UserDao.query
 * passes cursor values straight in, so NULL columns become null fields. UserDao treats phone as
 * the row's key, and id holds the table's primary key only on objects read back from it.
 */
package com.garmerex.uavmanager.persistence.db.model;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;

public class User {

    /**
     * Stays 0 on objects built with the no-arg constructor. UserDao never writes it, so it only
     * carries the row id after a read.
     */
    private int id;
    /**
     * The key UserDao matches on for lookup, update and delete.
     */
    private String phone = "";
    /**
     * Stored in the INTEGER sex column. Nothing here gives meaning to particular values.
     */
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
    /**
     * Persisted in the column named platNumber.
     */
    private String plateNumber = "";
    /**
     * 设备标识, kept on the object only (the User table has no column for it).
     */
    private String userImei = "";

    static {
        fixHelper.fixfunc(new int[]{16295, 16296, 16297, 16298, 16299, 16300, 16301, 16302, 16303, 16304, 16305, 16306,
                16307, 16308, 16309, 16310, 16311, 16312, 16313, 16314, 16315, 16316, 16317, 16318, 16319, 16320, 16321,
                16322, 16323});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    /**
     * Leaves id and sex at 0 and every string empty. Saving such a User unchanged writes empty
     * strings, not NULL.
     */
    public User() {
    }

    /**
     * Parameters put city before carClass, which differs from the field order. UserDao.query
     * passes arguments in this order, so reordering the parameters would silently swap the two
     * values.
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

    public int getId() {
        return id;
    }

    /**
     * Changing id does not change which row UserDao.update touches, since update matches on phone.
     */
    public void setId(int id) {
        this.id = id;
    }

    public String getPhone() {
        return phone;
    }

    /**
     * If the phone of a loaded user changes, a later update targets rows with the new phone, not
     * the row it came from.
     */
    public void setPhone(String phone) {
        this.phone = phone;
    }

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getRealName() {
        return realName;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public String getIdentityNumber() {
        return identityNumber;
    }

    public void setIdentityNumber(String identityNumber) {
        this.identityNumber = identityNumber;
    }

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public String getCarClass() {
        return carClass;
    }

    public void setCarClass(String carClass) {
        this.carClass = carClass;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getHeadUrl() {
        return headUrl;
    }

    public void setHeadUrl(String headUrl) {
        this.headUrl = headUrl;
    }

    public String getDriverUrl() {
        return driverUrl;
    }

    public void setDriverUrl(String driverUrl) {
        this.driverUrl = driverUrl;
    }

    public String getDriverCopyUrl() {
        return driverCopyUrl;
    }

    public void setDriverCopyUrl(String driverCopyUrl) {
        this.driverCopyUrl = driverCopyUrl;
    }

    public String getPlateNumber() {
        return plateNumber;
    }

    public void setPlateNumber(String plateNumber) {
        this.plateNumber = plateNumber;
    }

    public void setUserImei(String userImei) {
        this.userImei = userImei;
    }

    /**
     * Lists the persisted fields but not userImei. Values print without quotes, so an empty phone
     * shows as "phone=" and a null one as "phone=null".
     */
    @Override
    public String toString() {
        return "User{" +
                "id=" + id +
                ", phone=" + phone +
                ", sex=" + sex +
                ", nickName=" + nickName +
                ", realName=" + realName +
                ", identityNumber=" + identityNumber +
                ", birthday=" + birthday +
                ", carClass=" + carClass +
                ", city=" + city +
                ", province=" + province +
                ", headUrl=" + headUrl +
                ", driverUrl=" + driverUrl +
                ", driverCopyUrl=" + driverCopyUrl +
                ", plateNumber=" + plateNumber +
                "}";
    }
}
