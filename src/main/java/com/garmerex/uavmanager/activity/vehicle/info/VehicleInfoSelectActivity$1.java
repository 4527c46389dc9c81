package com.garmerex.uavmanager.activity.vehicle.info;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.garmerex.uavmanager.business.http.base.HttpRequestCallBack;
import com.garmerex.uavmanager.business.http.model.response.LoveCarEditResponse;

class VehicleInfoSelectActivity$1
  implements HttpRequestCallBack
{
  final VehicleInfoSelectActivity this$0;
  /**
   * The id and name are fixed when the callback is built. Later edits to the form fields do not
   * change what the callback holds.
   */
  final String val$id;
  final String val$name;
  
  // Method bodies are supplied at runtime by the hotfix loader for these ids.
  static
  {
    fixHelper.fixfunc(new int[] { 14933, 14934, 14935 });
    // Never true on a real device; only keeps a reference to Exists0.
    if (Build.VERSION.SDK_INT <= 0) {
      Exists0.class.toString();
    }
  }
  
  VehicleInfoSelectActivity$1(VehicleInfoSelectActivity activity, String id, String name)
  {
    this.this$0 = activity;
    val$id = id;
    val$name = name;
  }
  
  @Override
  public native void onError(Exception exception);
  
  public native void onResult(LoveCarEditResponse response);
  
  @Override
  public native void onResult(Object response);
}
