/*
 * Holds an app user's profile, mapped with Gson. The response has one UserInfoData whose fields
 * cover identity, location, licence images, vehicle and login history, all as Strings.
 * @SerializedName ties a payload key to a Java field where the two names differ, and fields
 * without it are matched by their own name.
 */
package com.garmerex.uavmanager.business.http.model.response;

import com.garmerex.uavmanager.business.http.base.RequestResponse;
import com.google.gson.annotations.SerializedName;

public class UserInfoResponse extends RequestResponse {

    public UserInfoData result;

    /**
     * Declared static, unlike the nested result classes in the other responses, so it can be
     * created without an enclosing UserInfoResponse.
     */
    public static class UserInfoData {

        //AppUserID唯 一标示
        @SerializedName(value = "id")
        public String appUserId;
        //姓名
        @SerializedName(value = "realname")
        public String realName;
        //昵称
        public String nickname;
        //性别
        public String sex;
        /**
         * The annotation binds to the next field no matter what comments come between. Here key
         * birthday maps to birthday, and since the value equals the field name it changes nothing.
         */
        @SerializedName(value = "birthday")
        //出生年月日
        public String birthday;
        //省所在地
        public String province;
        //市所在地
        public String city;
        //所在地
        public String address;
        @SerializedName(value = "photopath")
        //用户头像
        public String photoPath;
        @SerializedName(value = "driverpath")
        //驾驶证正本图片
        public String driverPath;
        @SerializedName(value = "drivercopypath")
        //    驾驶证副本图片
        public String driverCopyPath;
        @SerializedName(value = "carclass")
        //准驾车型
        public String carClass;
        /**
         * Payload key identitynumber fills identityNumber, and only the letter case differs.
         * Gson's default name matching is case-sensitive, so this annotation is what lets the
         * field load.
         */
        @SerializedName(value = "identitynumber")
        public String identityNumber;
        @SerializedName(value = "archiveno")
        public String archiveNo;
        @SerializedName(value = "platenumber")
        //    车牌照号码
        public String plateNumber;
        //   创建时间
        @SerializedName(value = "createtime")
        public String createTime;
        @SerializedName(value = "updatetime")
        //修改时间
        public String updateTime;
        /**
         * Here the Java name differs in more than case: payload key lastplatform fills
         * lastLoginPlatform.
         */
        @SerializedName(value = "lastplatform")
        //    上次登陆平台
        public String lastLoginPlatform;
        @SerializedName(value = "lasttime")
        //    上次登陆时间
        public String lastLoginTime;

        @Override
        public String toString() {
            return "UserInfoData{" +
                    "appUserId='" + appUserId + '\'' +
                    ", realName='" + realName + '\'' +
                    ", nickname='" + nickname + '\'' +
                    ", sex='" + sex + '\'' +
                    ", birthday='" + birthday + '\'' +
                    ", province='" + province + '\'' +
                    ", city='" + city + '\'' +
                    ", address='" + address + '\'' +
                    ", photoPath='" + photoPath + '\'' +
                    ", driverPath='" + driverPath + '\'' +
                    ", driverCopyPath='" + driverCopyPath + '\'' +
                    ", carClass='" + carClass + '\'' +
                    ", identityNumber='" + identityNumber + '\'' +
                    ", archiveNo='" + archiveNo + '\'' +
                    ", plateNumber='" + plateNumber + '\'' +
                    ", createTime='" + createTime + '\'' +
                    ", updateTime='" + updateTime + '\'' +
                    ", lastLoginPlatform='" + lastLoginPlatform + '\'' +
                    ", lastLoginTime='" + lastLoginTime + '\'' +
                    '}';
        }
    }

}
