/*
 * Click handler for the avatar source dialog: the take-picture entry starts the camera path, which
 * may first ask for camera permission, and any other entry opens the gallery picker.
 */
package com.garmerex.uavmanager.activity.user;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;

import com.ali.fixHelper;
import com.garmerex.uavmanager.R;

class UserInfoActivity$9 implements View.OnClickListener {

    final UserInfoActivity this$0;

    static {
        fixHelper.fixfunc(new int[]{15476, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    UserInfoActivity$9(UserInfoActivity activity) {
        this.this$0 = activity;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.take_picture_upload_tv) {
            this$0.doTakePhoto();
        } else {
            this$0.doPickPhotoFromGallery();
        }
    }
}
