/*
 * Upload callback for a re-uploaded licence photo. On success it sets the server's URL as this
 * activity's result with DISPLAY_PHOTO_RESULT_CODE and shows a success toast. On an error or a
 * failed response it only shows a failure toast. The activity stays open, so the caller receives
 * the result only once the screen is finished.
 */
package com.garmerex.uavmanager.activity.user;

import a.does.not.Exists0;

import android.content.Intent;
import android.os.Build;

import com.ali.fixHelper;
import com.garmerex.uavmanager.R;
import com.garmerex.uavmanager.business.http.base.HttpRequestCallBack;
import com.garmerex.uavmanager.business.http.base.RequestResponse;
import com.garmerex.uavmanager.business.http.model.response.UploadFileResponse;
import com.garmerex.uavmanager.utils.ToastUtil;

class DisplayPhotoActivity$3
  implements HttpRequestCallBack
{
  final DisplayPhotoActivity this$0;
  
  static
  {
    // Binds the native method bodies through the hot-fix helper.
    fixHelper.fixfunc(new int[] { 14389, 14390, 14391 });
    if (Build.VERSION.SDK_INT <= 0) {
      Exists0.class.toString();
    }
  }
  
  DisplayPhotoActivity$3(DisplayPhotoActivity outer)
  {
    this.this$0 = outer;
  }
  
  @Override
  public void onError(Exception e) {
    ToastUtil.showToast(this$0, this$0.getString(R.string.me_upload_failed));
  }
  
  public void onResult(RequestResponse response) {
    if (response != null && response.isSuccess()) {
      // 新地址交给打开本页的证件页保存
      this$0.setResult(DisplayPhotoActivity.DISPLAY_PHOTO_RESULT_CODE, new Intent()
          .putExtra(DisplayPhotoActivity.DISPLAY_LICENSE_URL, ((UploadFileResponse) response).result.url));
      ToastUtil.showToast(this$0, this$0.getString(R.string.me_upload_success));
    } else {
      ToastUtil.showToast(this$0, this$0.getString(R.string.me_upload_failed));
    }
  }
  
  @Override
  public void onResult(Object result) {
    // The untyped entry point casts to RequestResponse before choosing the overload above.
    onResult((RequestResponse) result);
  }
}
