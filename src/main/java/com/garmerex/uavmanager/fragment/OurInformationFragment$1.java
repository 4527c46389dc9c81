package com.garmerex.uavmanager.fragment;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.garmerex.uavmanager.business.http.base.HttpRequestCallBack;
import com.garmerex.uavmanager.business.http.model.response.InfoListResponse;

/**
 * Callback for an information request. It keeps the fragment in outer so results can reach its
 * private members through the access$ methods.
 */
class OurInformationFragment$1 implements HttpRequestCallBack {
  final OurInformationFragment outer;

  static {
    fixHelper.fixfunc(new int[]{15218, 15219, 15220});
    if (Build.VERSION.SDK_INT <= 0) {
      Exists0.class.toString();
    }
  }

  OurInformationFragment$1(OurInformationFragment outer) {
    this.outer = outer;
  }

  @Override
  public native void onError(Exception e);

  /**
   * Typed overload next to onResult(Object), which the interface declares.
   */
  public native void onResult(InfoListResponse result);

  @Override
  public native void onResult(Object object);
}
