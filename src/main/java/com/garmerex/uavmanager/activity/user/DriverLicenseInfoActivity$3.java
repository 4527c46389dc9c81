/*
 * Upload callback for a driver licence photo; val$uploadType decides which preference key receives
 * the returned URL. On success it stores the URL, sets the activity's refresh flag so that it
 * reports UPLOAD_DRIVER_RESULT_CODE when it closes, and shows a success toast. Errors and
 * unsuccessful responses only show a failure toast, and the stored URL is left unchanged.
 */
package com.garmerex.uavmanager.activity.user;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.garmerex.common.utils.SharedPreferencesUtil;
import com.garmerex.uavmanager.R;
import com.garmerex.uavmanager.business.http.base.HttpRequestCallBack;
import com.garmerex.uavmanager.business.http.base.RequestResponse;
import com.garmerex.uavmanager.business.http.model.response.UploadFileResponse;
import com.garmerex.uavmanager.utils.ToastUtil;
import com.garmerex.uavmanager.utils.contacts.SharedPreferencesKey;

class DriverLicenseInfoActivity$3
  implements HttpRequestCallBack
{
  final DriverLicenseInfoActivity this$0;
  /**
   * The slot chosen when the upload started, captured so that later slot changes on the activity
   * do not affect it.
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
  public void onError(Exception e) {
    ToastUtil.showToast(this$0, this$0.getString(R.string.me_upload_failed));
  }
  
  public void onResult(RequestResponse response) {
    if (response != null && response.isSuccess()) {
      // DRIVER_UPLOAD_TYPE writes DRIVER_LICENSE_KEY, and any other value writes
      // COPY_DRIVER_LICENSE_KEY. The response is cast to UploadFileResponse to read result.url.
      SharedPreferencesUtil.putStringValue(this$0, val$uploadType == DriverLicenseInfoActivity.DRIVER_UPLOAD_TYPE
          ? SharedPreferencesKey.DRIVER_LICENSE_KEY : SharedPreferencesKey.COPY_DRIVER_LICENSE_KEY,
          ((UploadFileResponse) response).result.url);
      // Marks the screen as changed so that onBaseBackPress sets a result for the caller.
      DriverLicenseInfoActivity.access$202(this$0, true);
      ToastUtil.showToast(this$0, this$0.getString(R.string.me_upload_success));
    } else {
      ToastUtil.showToast(this$0, this$0.getString(R.string.me_upload_failed));
    }
  }
  
  @Override
  public void onResult(Object result) {
    // The untyped entry point casts to RequestResponse and delegates to the typed overload.
    onResult((RequestResponse) result);
  }
}
