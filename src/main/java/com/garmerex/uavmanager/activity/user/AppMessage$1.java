package com.garmerex.uavmanager.activity.user;

import a.does.not.Exists0;

import android.os.Build;

import com.afollestad.materialdialogs.MaterialDialog;
import com.ali.fixHelper;
import com.garmerex.uavmanager.business.http.base.HttpRequestCallBack;
import com.garmerex.uavmanager.business.http.model.response.InfoListResponse;

class AppMessage$1
  implements HttpRequestCallBack
{
  final AppMessage this$0;
  /**
   * The dialog is fixed at construction and held for the life of this callback.
   */
  final MaterialDialog val$prgDlg;
  
  static
  {
    // Binds the native method bodies through the hot-fix helper.
    fixHelper.fixfunc(new int[] { 14586, 14587, 14588 });
    if (Build.VERSION.SDK_INT <= 0) {
      Exists0.class.toString();
    }
  }
  
  AppMessage$1(AppMessage outer, MaterialDialog dialog)
  {
    this.this$0 = outer;
    this.val$prgDlg = dialog;
  }
  
  @Override
  public native void onError(Exception e);
  
  public native void onResult(InfoListResponse response);
  
  /**
   * The Object overload is the one reached through the HttpRequestCallBack type. The typed
   * overload above is a separate method.
   */
  @Override
  public native void onResult(Object result);
}
