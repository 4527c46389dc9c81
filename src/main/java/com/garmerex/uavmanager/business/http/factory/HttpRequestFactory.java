/*
 * Static entry point for getting Retrofit service proxies. Each getter asks getRetrofit for a
 * Retrofit built from the base URL currently held by IpConfig, then has Retrofit create a proxy
 * for one service interface. Nothing is cached here, so a change of URL in IpConfig takes effect
 * on the next getter call, and any reuse of Retrofit instances depends on RetrofitFactory.
 */
package com.garmerex.uavmanager.business.http.factory;

import com.garmerex.uavmanager.business.http.ipconfig.IpConfig;
import com.garmerex.uavmanager.business.http.service.CommonService;
import com.garmerex.uavmanager.business.http.service.HistoryService;
import com.garmerex.uavmanager.business.http.service.InformationService;
import com.garmerex.uavmanager.business.http.service.LoveCarService;
import com.garmerex.uavmanager.business.http.service.OilDetectionService;
import com.garmerex.uavmanager.business.http.service.PayService;
import com.garmerex.uavmanager.business.http.service.RegionService;
import com.garmerex.uavmanager.business.http.service.RouteService;
import com.garmerex.uavmanager.business.http.service.SystemService;
import com.garmerex.uavmanager.business.http.service.TirePressureService;
import com.garmerex.uavmanager.business.http.service.UserService;
import com.garmerex.uavmanager.business.http.service.VehicleInspectionService;
import com.garmerex.uavmanager.business.http.service.VehicleTraceService;

import retrofit2.Retrofit;

/**
 * HTTP请求工厂
 */

public class HttpRequestFactory {

  public static Retrofit getRetrofit() {
    // Reads the URL on every call rather than storing it, so callers always get a Retrofit tied to
    // the current IpConfig address.
    return RetrofitFactory.getRetrofit(IpConfig.getInstance().getHttpUrl());
  }

  public static UserService getUserService() {
    // Retrofit.create builds a new proxy on each call; a caller that holds the returned service
    // keeps the base URL it was made with.
    return getRetrofit().create(UserService.class);
  }

  /**
   * Every getter below follows the same pattern as getUserService and differs only in the
   * interface class passed to create.
   */
  public static RouteService getRouteService() {
    return getRetrofit().create(RouteService.class);
  }

  public static LoveCarService getLoveCarService() {
    return getRetrofit().create(LoveCarService.class);
  }

  public static VehicleTraceService getVehicleTraceService() {
    return getRetrofit().create(VehicleTraceService.class);
  }

  public static CommonService getCommonService() {
    return getRetrofit().create(CommonService.class);
  }

  public static TirePressureService getTirePressureService() {
    return getRetrofit().create(TirePressureService.class);
  }

  public static VehicleInspectionService getVehicleInspectionService() {
    return getRetrofit().create(VehicleInspectionService.class);
  }

  public static OilDetectionService getOilDetectionService() {
    return getRetrofit().create(OilDetectionService.class);
  }

  public static InformationService getInformationService() {
    return getRetrofit().create(InformationService.class);
  }

  public static PayService getPayService() {
    return getRetrofit().create(PayService.class);
  }

  public static SystemService getSystemService() {
    return getRetrofit().create(SystemService.class);
  }

  public static HistoryService getHistoryService() {
    return getRetrofit().create(HistoryService.class);
  }

  public static RegionService getRegionService() {
    return getRetrofit().create(RegionService.class);
  }
}
