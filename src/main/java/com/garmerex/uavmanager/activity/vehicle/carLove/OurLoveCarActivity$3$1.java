package com.garmerex.uavmanager.activity.vehicle.carLove;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.garmerex.uavmanager.business.http.base.HttpRequestCallBack;
import com.garmerex.uavmanager.business.http.base.RequestResponse;

class OurLoveCarActivity$3$1
  implements HttpRequestCallBack
{
  /**
   * Points to the enclosing click listener, not the activity. The activity and the captured id are
   * reached through this$1.
   */
  final OurLoveCarActivity$3 this$1;
  
  // Method bodies are supplied at runtime by the hotfix loader for these ids.
  static
  {
    fixHelper.fixfunc(new int[] { 15375, 15376, 15377 });
    // Never true on a real device; only keeps a reference to Exists0.
    if (Build.VERSION.SDK_INT <= 0) {
      Exists0.class.toString();
    }
  }
  
  OurLoveCarActivity$3$1(OurLoveCarActivity$3 listener)
  {
    this.this$1 = listener;
  }
  
  @Override
  public native void onError(Exception exception);
  
  /**
   * Typed overload; callers through the interface reach onResult(Object).
   */
  public native void onResult(RequestResponse response);
  
  @Override
  public native void onResult(Object response);
}
