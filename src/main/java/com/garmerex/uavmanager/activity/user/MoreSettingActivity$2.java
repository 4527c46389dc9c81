/*
 * Confirm action of the customer-service dialog: it starts a phone intent for the number in
 * me_customer_phone.
 */
package com.garmerex.uavmanager.activity.user;

import a.does.not.Exists0;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.view.View;

import com.ali.fixHelper;
import com.garmerex.uavmanager.R;

class MoreSettingActivity$2
  implements View.OnClickListener
{
  final MoreSettingActivity this$0;
  
  static
  {
    // Binds the native method bodies through the hot-fix helper.
    fixHelper.fixfunc(new int[] { 15507, 1 });
    if (Build.VERSION.SDK_INT <= 0) {
      Exists0.class.toString();
    }
  }
  
  MoreSettingActivity$2(MoreSettingActivity outer)
  {
    this.this$0 = outer;
  }
  
  @Override
  public void onClick(View view) {
    // 已有拨号权限时直接拨打, 否则打开拨号盘
    boolean canCall = this$0.getPackageManager().checkPermission(Manifest.permission.CALL_PHONE,
        this$0.getPackageName()) == PackageManager.PERMISSION_GRANTED;
    // The tel: URI uses the same me_customer_phone string that the dialog showed as its message.
    // ACTION_CALL places the call at once, while ACTION_DIAL only fills in the dialler.
    this$0.startActivity(new Intent(canCall ? Intent.ACTION_CALL : Intent.ACTION_DIAL,
        Uri.parse("tel:" + this$0.getString(R.string.me_customer_phone))));
  }
}
