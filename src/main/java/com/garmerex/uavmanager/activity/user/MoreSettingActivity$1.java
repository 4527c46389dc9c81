/*
 * Confirm action of the clear-cache dialog: it calls SpfUtiles.removeCacheFile on the settings
 * activity, then shows a toast that the cache was cleared.
 */
package com.garmerex.uavmanager.activity.user;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;

import com.ali.fixHelper;
import com.garmerex.uavmanager.R;
import com.garmerex.uavmanager.utils.SpfUtiles;
import com.garmerex.uavmanager.utils.ToastUtil;

class MoreSettingActivity$1
  implements View.OnClickListener
{
  final MoreSettingActivity this$0;
  
  static
  {
    // Binds the native method bodies through the hot-fix helper.
    fixHelper.fixfunc(new int[] { 15471, 1 });
    if (Build.VERSION.SDK_INT <= 0) {
      Exists0.class.toString();
    }
  }
  
  MoreSettingActivity$1(MoreSettingActivity outer)
  {
    this.this$0 = outer;
  }
  
  @Override
  public void onClick(View view) {
    SpfUtiles.removeCacheFile(this$0);
    // The toast is shown as soon as removeCacheFile returns, without checking any outcome.
    ToastUtil.showToast(this$0, this$0.getString(R.string.me_cache_cleared));
  }
}
