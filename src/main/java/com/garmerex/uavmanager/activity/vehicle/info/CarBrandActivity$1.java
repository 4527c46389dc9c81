package com.garmerex.uavmanager.activity.vehicle.info;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.garmerex.uavmanager.model.entity.CarInfo;
import com.garmerex.uavmanager.utils.file.CarInfoParse;

import java.util.List;

/**
 * Receives the parsed brand list and reaches the activity's private list and setup only through
 * the access$ methods.
 */
class CarBrandActivity$1
  implements CarInfoParse.OnCarResultCallBack
{
  final CarBrandActivity this$0;
  
  // Method bodies are supplied at runtime by the hotfix loader for these ids.
  static
  {
    fixHelper.fixfunc(new int[] { 14235, 1 });
    // Never true on a real device; only keeps a reference to Exists0.
    if (Build.VERSION.SDK_INT <= 0) {
      Exists0.class.toString();
    }
  }
  
  CarBrandActivity$1(CarBrandActivity activity)
  {
    this.this$0 = activity;
  }
  
  @Override
  public void onResult(List<CarInfo> list) {
    CarBrandActivity.access$002(this$0, list);
    CarBrandActivity.access$100(this$0);
  }
}
