/*
 * Click handler for the take-picture dialog opened from the right licence slot. The take-picture
 * option starts the camera and any other option opens the gallery.
 */
package com.garmerex.uavmanager.activity.user;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;

import com.ali.fixHelper;
import com.garmerex.uavmanager.R;

class DriverLicenseInfoActivity$2
  implements View.OnClickListener
{
  final DriverLicenseInfoActivity this$0;
  
  static
  {
    // Binds the native method bodies through the hot-fix helper.
    fixHelper.fixfunc(new int[] { 15820, 1 });
    if (Build.VERSION.SDK_INT <= 0) {
      Exists0.class.toString();
    }
  }
  
  DriverLicenseInfoActivity$2(DriverLicenseInfoActivity outer)
  {
    this.this$0 = outer;
  }
  
  @Override
  public void onClick(View view) {
    // 驾驶证副页
    if (view.getId() == R.id.take_picture_upload_tv) {
      DriverLicenseInfoActivity.access$000(this$0, DriverLicenseInfoActivity.COPY_DRIVER_UPLOAD_TYPE);
    } else {
      // Both branches pass COPY_DRIVER_UPLOAD_TYPE, so the later crop and upload land in the right
      // image view and under COPY_DRIVER_LICENSE_KEY.
      DriverLicenseInfoActivity.access$100(this$0, DriverLicenseInfoActivity.COPY_DRIVER_UPLOAD_TYPE);
    }
  }
}
