/*
 * Click listener for the server-selection row: each click flips the app's HTTP base between the
 * test server and the other server, then shows a toast naming the server now in use.
 */
package com.garmerex.uavmanager.activity.user;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;

import com.ali.fixHelper;
import com.garmerex.uavmanager.R;
import com.garmerex.uavmanager.business.http.ipconfig.IpConfig;
import com.garmerex.uavmanager.business.http.ipconfig.IpConfigConstant;
import com.garmerex.uavmanager.utils.ToastUtil;

class AboutSoftwareActivity$1
  implements View.OnClickListener
{
  /**
   * The outer activity, used as the Context for the toast and for string lookups.
   */
  final AboutSoftwareActivity this$0;
  
  static
  {
    // Binds the native method bodies through the hot-fix helper.
    fixHelper.fixfunc(new int[] { 15902, 1 });
    if (Build.VERSION.SDK_INT <= 0) {
      Exists0.class.toString();
    }
  }
  
  AboutSoftwareActivity$1(AboutSoftwareActivity outer)
  {
    this.this$0 = outer;
  }
  
  @Override
  public void onClick(View view) {
    // 每次点击在正式与测试服务器之间切换
    boolean toTest = !IpConfigConstant.TEST_SERVER_ADDRESS.equals(IpConfig.getInstance().getHttpUrl());
    // toTest is true whenever the current URL differs from TEST_SERVER_ADDRESS. So a click while
    // on test switches back, and a click from any other URL switches to test.
    IpConfig.getInstance().setTest(toTest);
    ToastUtil.showToast(this$0, this$0.getString(toTest ? R.string.me_server_switched_test : R.string.me_server_switched_release));
  }
}
