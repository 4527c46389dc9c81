package com.garmerex.uavmanager.activity.user;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.garmerex.uavmanager.business.http.base.HttpRequestCallBack;
import com.garmerex.uavmanager.business.http.base.RequestResponse;

class RealNameAuthenticationActivity$1
  implements HttpRequestCallBack
{
  final RealNameAuthenticationActivity this$0;
  /**
   * The name is captured at construction, so later edits to the field do not change the value this
   * callback sees.
   */
  final String val$realNameStr;
  
  static
  {
    // Binds the native method bodies through the hot-fix helper.
    fixHelper.fixfunc(new int[] { 15835, 15836, 15837 });
    if (Build.VERSION.SDK_INT <= 0) {
      Exists0.class.toString();
    }
  }
  
  RealNameAuthenticationActivity$1(RealNameAuthenticationActivity outer, String realNameStr)
  {
    this.this$0 = outer;
    this.val$realNameStr = realNameStr;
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
