package com.garmerex.uavmanager.activity.user;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.garmerex.uavmanager.business.http.base.HttpRequestCallBack;
import com.garmerex.uavmanager.business.http.base.RequestResponse;

class DisplayPhotoActivity$3
  implements HttpRequestCallBack
{
  final DisplayPhotoActivity this$0;
  
  static
  {
    // Binds the native method bodies through the hot-fix helper.
    fixHelper.fixfunc(new int[] { 14389, 14390, 14391 });
    if (Build.VERSION.SDK_INT <= 0) {
      Exists0.class.toString();
    }
  }
  
  DisplayPhotoActivity$3(DisplayPhotoActivity outer)
  {
    this.this$0 = outer;
  }
  
  @Override
  public native void onError(Exception e);
  
  public native void onResult(RequestResponse response);
  
  /**
   * The Object overload is the one reached through the HttpRequestCallBack type. The
   * RequestResponse overload is a separate method.
   */
  @Override
  public native void onResult(Object result);
}
