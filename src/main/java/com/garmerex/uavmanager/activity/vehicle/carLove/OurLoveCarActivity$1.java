package com.garmerex.uavmanager.activity.vehicle.carLove;

import a.does.not.Exists0;

import android.os.Build;

import com.afollestad.materialdialogs.MaterialDialog;
import com.ali.fixHelper;
import com.garmerex.uavmanager.business.http.base.HttpRequestCallBack;
import com.garmerex.uavmanager.business.http.model.response.LoveCarListResponse;

class OurLoveCarActivity$1
  implements HttpRequestCallBack
{
  final OurLoveCarActivity this$0;
  /**
   * The progress dialog passed in when the callback is built, kept for the callback methods.
   */
  final MaterialDialog val$prgDlg;
  
  // Method bodies are supplied at runtime by the hotfix loader for these ids.
  static
  {
    fixHelper.fixfunc(new int[] { 15133, 15134, 15135 });
    // Never true on a real device; only keeps a reference to Exists0.
    if (Build.VERSION.SDK_INT <= 0) {
      Exists0.class.toString();
    }
  }
  
  OurLoveCarActivity$1(OurLoveCarActivity activity, MaterialDialog dialog)
  {
    this.this$0 = activity;
    val$prgDlg = dialog;
  }
  
  @Override
  public native void onError(Exception exception);
  
  public native void onResult(LoveCarListResponse response);
  
  @Override
  public native void onResult(Object response);
}
