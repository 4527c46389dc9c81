package com.garmerex.uavmanager.fragment;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.garmerex.uavmanager.business.http.base.HttpRequestCallBack;
import com.garmerex.uavmanager.business.http.model.response.WeChatShuttleResponse;

/**
 * Callback for the shuttle request. It keeps the fragment in outer so a result or error can be
 * passed back to it.
 */
class OurServiceFragment$1 implements HttpRequestCallBack {
  final OurServiceFragment outer;

  static {
    fixHelper.fixfunc(new int[]{15594, 15595, 15596});
    if (Build.VERSION.SDK_INT <= 0) {
      Exists0.class.toString();
    }
  }

  OurServiceFragment$1(OurServiceFragment outer) {
    this.outer = outer;
  }

  @Override
  public native void onError(Exception e);

  /**
   * Typed overload next to onResult(Object), which the interface declares.
   */
  public native void onResult(WeChatShuttleResponse result);

  @Override
  public native void onResult(Object object);
}
