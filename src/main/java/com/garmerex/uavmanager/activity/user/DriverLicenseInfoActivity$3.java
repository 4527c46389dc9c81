package com.garmerex.uavmanager.activity.user;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.garmerex.uavmanager.business.http.base.HttpRequestCallBack;
import com.garmerex.uavmanager.business.http.base.RequestResponse;

class DriverLicenseInfoActivity$3
  implements HttpRequestCallBack
{
  final DriverLicenseInfoActivity this$0;
  /**
   * The upload type is fixed at construction, so later activity state cannot change which upload
   * this callback reports on.
   */
  final int val$uploadType;
  
  static
  {
    // Binds the native method bodies through the hot-fix helper.
    fixHelper.fixfunc(new int[] { 15640, 15641, 15642 });
    if (Build.VERSION.SDK_INT <= 0) {
      Exists0.class.toString();
    }
  }
  
  DriverLicenseInfoActivity$3(DriverLicenseInfoActivity outer, int uploadType)
  {
    this.this$0 = outer;
    this.val$uploadType = uploadType;
  }
  
  @Override
  public native void onError(Exception e);
  
  public native void onResult(RequestResponse response);
  
  /**
   * The Object overload is the one reached through the HttpRequestCallBack type. The
   * RequestResponse overload is separate.
   */
  @Override
  public native void onResult(Object result);
}
