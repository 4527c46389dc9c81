/*
 * Carries one URL for a page jump inside a single WeChatShuttleResult; toString prints it quoted,
 * or url='null' when it is unset.
 */
package com.garmerex.uavmanager.business.http.model.response;

import com.garmerex.uavmanager.business.http.base.RequestResponse;

/**
 * description： 微信跳转请求实体类
 */
public class WeChatShuttleResponse extends RequestResponse {

    public WeChatShuttleResult result;

    public class WeChatShuttleResult{

        //页面跳转的url
        public String url;

        @Override
        public String toString() {
            return "WeChatShuttleResult{" +
                    "url='" + url + '\'' +
                    '}';
        }
    }
}
