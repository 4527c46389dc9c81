/*
 * Reports the result of making a vehicle the current UAV, a request started from a list row's
 * status view. It only shows toasts. On success it broadcasts an event and does not reload the
 * list itself.
 */
package com.garmerex.uavmanager.activity.vehicle.carLove;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.garmerex.uavmanager.R;
import com.garmerex.uavmanager.business.http.base.HttpRequestCallBack;
import com.garmerex.uavmanager.business.http.base.RequestResponse;
import com.garmerex.uavmanager.model.entity.RequestNetwork;
import com.garmerex.uavmanager.utils.Utils;

import org.greenrobot.eventbus.EventBus;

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
  public void onError(Exception exception) {
    // A network failure only toasts; the list is left as it was.
    Utils.showToastShort(this$0.getString(R.string.common_error));
  }
  
  public void onResult(RequestResponse response) {
    if (response != null && response.isSuccess()) {
      // On success, the SET_UAV_OK event reaches OurLoveCarActivity.onEventMainThread, and its
      // runnable reloads the list while the activity is still registered.
      Utils.showToastShort(this$0.getString(R.string.set_current_uav_success));
      // 首页、地图和本列表随之刷新
      EventBus.getDefault().post(new RequestNetwork(true, RequestNetwork.SET_UAV_OK, ""));
    } else {
      // A null reply and isSuccess() false give the same failure toast, and nothing is reloaded.
      Utils.showToastShort(this$0.getString(R.string.operation_failed));
    }
  }
  
  @Override
  public void onResult(Object response) {
    onResult((RequestResponse) response);
  }
}
