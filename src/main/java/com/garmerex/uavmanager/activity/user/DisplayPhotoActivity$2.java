/*
 * Click handler for the take-picture dialog opened by actionReUploadLicense. The
 * take_picture_upload_tv option starts the camera flow, and any other view starts the gallery
 * picker.
 */
package com.garmerex.uavmanager.activity.user;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;

import com.ali.fixHelper;
import com.garmerex.uavmanager.R;

class DisplayPhotoActivity$2
  implements View.OnClickListener
{
  final DisplayPhotoActivity this$0;
  
  static
  {
    // Binds the native method bodies through the hot-fix helper.
    fixHelper.fixfunc(new int[] { 14413, 1 });
    if (Build.VERSION.SDK_INT <= 0) {
      Exists0.class.toString();
    }
  }
  
  DisplayPhotoActivity$2(DisplayPhotoActivity outer)
  {
    this.this$0 = outer;
  }
  
  @Override
  public void onClick(View view) {
    if (view.getId() == R.id.take_picture_upload_tv) {
      DisplayPhotoActivity.access$300(this$0);
    } else {
      // Every id other than take_picture_upload_tv goes to the gallery, so any added dialog option
      // would open the picker too.
      DisplayPhotoActivity.access$400(this$0);
    }
  }
}
