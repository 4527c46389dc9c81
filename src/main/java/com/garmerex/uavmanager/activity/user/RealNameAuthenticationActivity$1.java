/*
 * Callback for the real-name request. On success it returns the entered name to the caller under
 * REAL_NAME_KEY with REAL_NAME_RESULT_CODE and closes the screen. On failure it shows the server's
 * message, or a generic error when there is no response.
 */
package com.garmerex.uavmanager.activity.user;

import a.does.not.Exists0;

import android.content.Intent;
import android.os.Build;

import com.ali.fixHelper;
import com.garmerex.uavmanager.R;
import com.garmerex.uavmanager.business.http.base.HttpRequestCallBack;
import com.garmerex.uavmanager.business.http.base.RequestResponse;
import com.garmerex.uavmanager.utils.ToastUtil;

class RealNameAuthenticationActivity$1
  implements HttpRequestCallBack
{
  final RealNameAuthenticationActivity this$0;
  /**
   * The trimmed name captured when the request was sent, so later edits to the field do not change
   * what is returned.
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
  public void onError(Exception e) {
    ToastUtil.showToast(this$0, this$0.getString(R.string.common_error));
  }
  
  public void onResult(RequestResponse response) {
    if (response != null && response.isSuccess()) {
      this$0.setResult(RealNameAuthenticationActivity.REAL_NAME_RESULT_CODE,
          new Intent().putExtra(RealNameAuthenticationActivity.REAL_NAME_KEY, val$realNameStr));
      this$0.finish();
    } else {
      // A null response has no message to show, so the common error text is used in its place.
      ToastUtil.showToast(this$0, response == null ? this$0.getString(R.string.common_error) : response.getMessage());
    }
  }
  
  @Override
  public void onResult(Object result) {
    // The untyped entry point casts to RequestResponse and delegates to the typed overload.
    onResult((RequestResponse) result);
  }
}
