package com.garmerex.uavmanager.activity.user;

import a.does.not.Exists0;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.ali.fixHelper;
import com.garmerex.common.afinal.FinalBitmap;
import com.garmerex.uavmanager.activity.base.BaseActivity;
import com.garmerex.uavmanager.business.http.impl.CommonRequestImpl;

import java.io.File;

public class DriverLicenseInfoActivity
  extends BaseActivity
{
  private static final int CAMERA_WITH_DATA = 1882;
  /**
   * The codes 101 and 102 differ from each other and from 1881 to 1883, so onActivityResult can
   * tell every result apart.
   */
  private static final int COPY_DRIVER_REQUEST_CODE = 102;
  /**
   * The upload types 1 and 2 are passed into the photo and upload methods and captured by the
   * upload callback.
   */
  private static final int COPY_DRIVER_UPLOAD_TYPE = 2;
  private static final int DRIVER_REQUEST_CODE = 101;
  private static final int DRIVER_UPLOAD_TYPE = 1;
  private static String IMAGE_FILE = null;
  private static String IMAGE_FILE_LOCATION = null;
  private static String IMAGE_FILE_PHOTO = null;
  private static final int PHOTO_CROP_RESULT = 1883;
  private static final int PHOTO_PICKED_WITH_DATA = 1881;
  private static final String TAG = "DriverLicenseInfoActivity";
  /**
   * 103 is a result code, distinct from every request code in this class.
   */
  public static final int UPLOAD_DRIVER_RESULT_CODE = 103;
  private CommonRequestImpl commonRequest;
  private FinalBitmap finalBitmap;
  private Uri imageUri;
  /**
   * Starts false and is set from outside this class only through access$202.
   */
  private boolean isRefreshUserInfoView = false;
  private Uri mAvatarUri;
  private TextView mBtnSave;
  private File mCurrentPhotoFile;
  private FrameLayout mDriverLicenseLeftContainer;
  private ImageView mDriverLicenseLeftIV;
  private FrameLayout mDriverLicenseRightContainer;
  private ImageView mDriverLicenseRightIV;
  private int mLicenseType;
  private ImageView mTakePhotoLeftIV;
  private ImageView mTakePhotoRightIV;
  
  static
  {
    // Binds the native method bodies through the hot-fix helper.
    fixHelper.fixfunc(new int[] { 15919, 15920, 15921, 15922, 15923, 15924, 15925, 15926, 15927, 15928, 15929, 15930,
        15931, 15932, 15933, 15934, 15935, 15936 });
    // This runs once per class load, so the paths reflect the external storage directory at that
    // moment.
    initImagePaths();
    if (Build.VERSION.SDK_INT <= 0) {
      Exists0.class.toString();
    }
  }
  
  /**
   * These accessors let the listener and callback classes reach private members, forwarding
   * uploadType unchanged.
   */
  static void access$000(DriverLicenseInfoActivity activity, int uploadType)
  {
    activity.actionTakePhoto(uploadType);
  }
  
  static void access$100(DriverLicenseInfoActivity activity, int uploadType)
  {
    activity.actionChoosePhoto(uploadType);
  }
  
  static boolean access$202(DriverLicenseInfoActivity activity, boolean value)
  {
    activity.isRefreshUserInfoView = value;
    return value;
  }
  
  static void initImagePaths()
  {
    // With storage at /storage/emulated/0 this gives /storage/emulated/0/Cube/Images, with
    // avatar_test and avatar_crop beneath it.
    IMAGE_FILE = Environment.getExternalStorageDirectory() + "/Cube/Images";
    IMAGE_FILE_PHOTO = Environment.getExternalStorageDirectory() + "/Cube/Images/avatar_test";
    IMAGE_FILE_LOCATION = Environment.getExternalStorageDirectory() + "/Cube/Images/avatar_crop";
  }
  
  private native void actionChoosePhoto(int uploadType);
  
  private native void actionCopyDriverLicense();
  
  private native void actionDriverLicense();
  
  private native void actionTakePhoto(int uploadType);
  
  private native void initDriverLicenseView();
  
  private native void uploadFile(File file, int uploadType);
  
  private native void uploadFileAndSave(int uploadType, Bitmap bitmap);
  
  @Override
  protected native void iniView(Bundle savedInstanceState);
  
  @Override
  protected native void initData();
  
  @Override
  protected native int initLayoutId();
  
  @Override
  protected native void initListener();
  
  @Override
  protected native void onActivityResult(int requestCode, int resultCode, Intent data);
  
  /**
   * Both back paths are overridden, so a change to back handling has to cover each one.
   */
  @Override
  public native void onBackPressed();
  
  @Override
  protected native void onBaseBackPress();
  
  @Override
  public native void onClick(View view);
  
  @Override
  protected native void onCreate(Bundle savedInstanceState);
  
  @Override
  public native void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults);
  
  public native void startPhotoZoom(Uri uri);
}
