/*
 * Handles the reply to saving a vehicle's id and name from VehicleInfoSelectActivity. On success
 * it returns the saved values to the caller as JSON and closes the screen. On any failure it only
 * shows a toast and leaves the form open for another try.
 */
package com.garmerex.uavmanager.activity.vehicle.info;

import a.does.not.Exists0;

import android.content.Intent;
import android.os.Build;

import com.ali.fixHelper;
import com.garmerex.uavmanager.R;
import com.garmerex.uavmanager.business.http.base.HttpRequestCallBack;
import com.garmerex.uavmanager.business.http.model.response.LoveCarEditResponse;
import com.garmerex.uavmanager.business.http.model.response.LoveCarListResponse;
import com.garmerex.uavmanager.utils.Utils;
import com.garmerex.uavmanager.utils.contacts.Contacts;
import com.google.gson.Gson;

class VehicleInfoSelectActivity$1
  implements HttpRequestCallBack
{
  final VehicleInfoSelectActivity this$0;
  /**
   * Holds the trimmed values that were sent, so the returned result matches the request even if
   * the fields change before the reply arrives.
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
  public void onError(Exception exception) {
    // A network failure keeps the screen open with the entered values.
    Utils.showToastShort(this$0.getString(R.string.common_error));
  }
  
  public void onResult(LoveCarEditResponse response) {
    if (response != null && response.isSuccess()) {
      Utils.showToastShort(this$0.getString(R.string.save_success));
      // Only id and name are set; the other CarData fields are left unset.
      LoveCarListResponse.CarList.CarData data = new LoveCarListResponse.CarList.CarData();
      data.id = val$id;
      data.name = val$name;
      // Uses the same EDIT_LOVE_CAR_KEY that initLocationLoveCarInfo reads, together with result
      // code 302.
      this$0.setResult(VehicleInfoSelectActivity.UPDATE_VEHICLE_RESULT_CODE,
          new Intent().putExtra(Contacts.EDIT_LOVE_CAR_KEY, new Gson().toJson(data)));
      this$0.finish();
    } else {
      Utils.showToastShort(this$0.getString(R.string.operation_failed));
    }
  }
  
  @Override
  public void onResult(Object response) {
    onResult((LoveCarEditResponse) response);
  }
}
