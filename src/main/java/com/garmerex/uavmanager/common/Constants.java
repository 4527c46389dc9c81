package com.garmerex.uavmanager.common;

import com.garmerex.uavmanager.business.http.ipconfig.IpConfigConstant;

/**
 * Pages of the web services, served by the app's server.
 */
public class Constants {
    // 估价
    public static final String CAR_EVALUTION_URL = IpConfigConstant.CUAV_SERVER_ADDRESS + "/pages/carEvaluation.html";
    // 违章查询
    public static final String ILLEGAL_QUERY_URL = IpConfigConstant.CUAV_SERVER_ADDRESS + "/pages/illegalQuery.html";
}
