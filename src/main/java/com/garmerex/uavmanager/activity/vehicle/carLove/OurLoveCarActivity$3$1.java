/*
 * Handles the server reply to an unbind request, which is sent once the user confirms the unbind
 * dialog. It reaches the activity through the enclosing click listener's this$0.
 */
package com.garmerex.uavmanager.activity.vehicle.carLove;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.garmerex.uavmanager.R;
import com.garmerex.uavmanager.business.http.base.HttpRequestCallBack;
import com.garmerex.uavmanager.business.http.base.RequestResponse;
import com.garmerex.uavmanager.utils.Utils;

class OurLoveCarActivity$3$1
  implements HttpRequestCallBack
{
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
  public void onError(Exception exception) {
    // A failed request only toasts; the unbound row stays in the list.
    Utils.showToastShort(this$1.this$0.getString(R.string.common_error));
  }
  
  public void onResult(RequestResponse response) {
    if (response != null && response.isSuccess()) {
      Utils.showToastShort(this$1.this$0.getString(R.string.unbind_device_success));
      // A successful unbind reloads the list directly through access$500, with no event involved.
      OurLoveCarActivity.access$500(this$1.this$0);
    } else {
      // A null or unsuccessful reply only toasts, so the row stays until the next reload.
      Utils.showToastShort(this$1.this$0.getString(R.string.operation_failed));
    }
  }
  
  @Override
  public void onResult(Object response) {
    onResult((RequestResponse) response);
  }
}
