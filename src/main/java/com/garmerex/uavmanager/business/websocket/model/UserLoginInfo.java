/*
 * Holds the four login values passed to its constructor. Getters and setters read and replace them
 * one at a time with no validation, so any of them may be null.
 */
package com.garmerex.uavmanager.business.websocket.model;

public class UserLoginInfo {
    private String userName;
    private String passWord;
    private String pushId;
    private String platform;

    /**
     * Arguments are stored as given: user name, password, push id, then platform.
     */
    public UserLoginInfo(String userName, String passWord, String pushId, String platform) {
        this.userName = userName;
        this.passWord = passWord;
        this.pushId = pushId;
        this.platform = platform;
    }


    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getPassWord() {
        return passWord;
    }

    public void setPassWord(String passWord) {
        this.passWord = passWord;
    }

    public String getPushId() {
        return pushId;
    }

    public void setPushId(String pushId) {
        this.pushId = pushId;
    }

    public String getPlatform() {
        return platform;
    }

    public void setPlatform(String platform) {
        this.platform = platform;
    }
}
