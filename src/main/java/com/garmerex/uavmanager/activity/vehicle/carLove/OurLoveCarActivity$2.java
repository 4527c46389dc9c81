package com.garmerex.uavmanager.activity.vehicle.carLove;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.garmerex.uavmanager.business.http.base.HttpRequestCallBack;
import com.garmerex.uavmanager.business.http.base.RequestResponse;

/**
 * Request callback holding only the activity. Unlike OurLoveCarActivity$1 it keeps no dialog.
 */
class OurLoveCarActivity$2
  implements HttpRequestCallBack
{
  final OurLoveCarActivity this$0;
  
  // Method bodies are supplied at runtime by the hotfix loader for these ids.
  static
  {
    fixHelper.fixfunc(new int[] { 15077, 15078, 15079 });
    // Never true on a real device; only keeps a reference to Exists0.
    if (Build.VERSION.SDK_INT <= 0) {
      Exists0.class.toString();
    }
  }
  
  OurLoveCarActivity$2(OurLoveCarActivity activity)
  {
    this.this$0 = activity;
  }
  
  @Override
  public native void onError(Exception exception);
  
  /**
   * This overload is not the interface method; interface callers reach onResult(Object).
   */
  public native void onResult(RequestResponse response);
  
  @Override
  public native void onResult(Object response);
}
