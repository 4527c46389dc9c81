/*
 * Carries app-update details as Strings: version code and name, change text and a download URL.
 */
package com.garmerex.uavmanager.business.http.model.response;

import com.garmerex.uavmanager.business.http.base.RequestResponse;

/**
 * description：app 更新请求实体类
 */
public class appUpdateResponse extends RequestResponse {

    public UpdateResult result;

    /**
     * versioncode is a String, so compare versions only after parsing; compared as text, 10 sorts
     * before 9.
     */
    public class UpdateResult{

        //版本号
        public String versioncode;
        //版本名称
        public String versionname;
        //版本更新内容
        public String content;
        //路径地址
        public String url;

        @Override
        public String toString() {
            return "UpdateResult{" +
                    "versioncode='" + versioncode + '\'' +
                    ", versionname='" + versionname + '\'' +
                    ", content='" + content + '\'' +
                    ", url='" + url + '\'' +
                    '}';
        }
    }


}
