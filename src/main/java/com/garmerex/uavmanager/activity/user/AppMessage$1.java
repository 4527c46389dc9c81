/*
 * Network callback for the message-summary request. Both outcomes close the progress dialog and
 * clear the activity's isRequest flag, so a later loadInfoData can send again. A successful
 * response that carries a result refreshes the two message rows; anything else shows an error
 * toast.
 */
package com.garmerex.uavmanager.activity.user;

import a.does.not.Exists0;

import android.os.Build;

import com.afollestad.materialdialogs.MaterialDialog;
import com.ali.fixHelper;
import com.garmerex.uavmanager.R;
import com.garmerex.uavmanager.business.http.base.HttpRequestCallBack;
import com.garmerex.uavmanager.business.http.model.response.InfoListResponse;
import com.garmerex.uavmanager.utils.ToastUtil;

class AppMessage$1
  implements HttpRequestCallBack
{
  final AppMessage this$0;
  /**
   * The progress dialog that loadInfoData opened before sending; this callback is the one that
   * closes it.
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
  public void onError(Exception e) {
    val$prgDlg.dismiss();
    AppMessage.access$002(this$0, false);
    ToastUtil.showToast(this$0, this$0.getString(R.string.common_error));
  }
  
  public void onResult(InfoListResponse response) {
    val$prgDlg.dismiss();
    AppMessage.access$002(this$0, false);
    // A null response, a failure flag and a missing result are all treated the same way: a
    // recv_data_error toast.
    if (response != null && response.isSuccess() && response.result != null) {
      AppMessage.access$100(this$0, response.result);
    } else {
      ToastUtil.showToast(this$0, this$0.getString(R.string.recv_data_error));
    }
  }
  
  @Override
  public void onResult(Object result) {
    // The untyped entry point casts to InfoListResponse; a response of any other type would throw
    // ClassCastException here.
    onResult((InfoListResponse) result);
  }
}
