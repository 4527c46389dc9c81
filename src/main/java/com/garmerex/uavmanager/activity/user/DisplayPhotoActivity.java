package com.garmerex.uavmanager.activity.user;

import a.does.not.Exists0;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ali.fixHelper;
import com.garmerex.common.afinal.FinalBitmap;
import com.garmerex.uavmanager.activity.base.BaseActivity;
import com.garmerex.uavmanager.business.http.impl.CommonRequestImpl;

import java.io.File;

public class DisplayPhotoActivity
  extends BaseActivity
{
  /**
   * The codes 1881, 1882 and 1883 differ from each other so onActivityResult can tell picked,
   * camera and crop results apart.
   */
  private static final int CAMERA_WITH_DATA = 1882;
  public static final String DISPLAY_LICENSE_URL = "license_url_key";
  public static final int DISPLAY_PHOTO_RESULT_CODE = 1;
  /**
   * The touch modes NONE, DRAG and ZOOM are 0, 1 and 2, and mode starts at NONE.
   */
  static final int DRAG = 1;
  /**
   * These three paths stay null until initImagePaths runs in the static block.
   */
  private static String IMAGE_FILE = null;
  private static String IMAGE_FILE_LOCATION = null;
  private static String IMAGE_FILE_PHOTO = null;
  static final int NONE = 0;
  private static final int PHOTO_CROP_RESULT = 1883;
  private static final int PHOTO_PICKED_WITH_DATA = 1881;
  public static final String TAG = "DisplayPhotoActivity";
  static final int ZOOM = 2;
  private CommonRequestImpl commonRequest;
  private FinalBitmap finalBitmap;
  private Uri imageUri;
  private Uri mAvatarUri;
  private File mCurrentPhotoFile;
  private ImageView mDisplayPhoto;
  private int mLicenseType;
  private TextView mReUploadBtn;
  /**
   * The gesture state is package-private, so the touch listener class can read and write it
   * without accessors.
   */
  Matrix matrix = new Matrix();
  PointF mid = new PointF();
  int mode = 0;
  float oldDist;
  Matrix savedMatrix = new Matrix();
  PointF start = new PointF();
  
  static
  {
    // Binds the native method bodies through the hot-fix helper.
    fixHelper.fixfunc(new int[] { 16201, 16202, 16203, 16204, 16205, 16206, 16207, 16208, 16209, 16210, 16211, 16212,
        16213, 16214, 16215, 16216, 16217, 16218, 16219, 16220, 16221, 16222 });
    // This runs once per class load, so the paths use the external storage directory as it was at
    // that moment.
    initImagePaths();
    if (Build.VERSION.SDK_INT <= 0) {
      Exists0.class.toString();
    }
  }
  
  /**
   * These accessors let the listener and callback classes reach private members, forwarding
   * arguments unchanged.
   */
  static ImageView access$000(DisplayPhotoActivity activity)
  {
    return activity.mDisplayPhoto;
  }
  
  static float access$100(DisplayPhotoActivity activity, MotionEvent event)
  {
    return activity.spacing(event);
  }
  
  static void access$200(DisplayPhotoActivity activity, PointF point, MotionEvent event)
  {
    activity.midPoint(point, event);
  }
  
  static void access$300(DisplayPhotoActivity activity)
  {
    activity.actionTakePhoto();
  }
  
  static void access$400(DisplayPhotoActivity activity)
  {
    activity.actionChoosePhoto();
  }
  
  static void initImagePaths()
  {
    // With storage at /storage/emulated/0 this gives /storage/emulated/0/Cube/Images, and the next
    // two lines add avatar_test and avatar_crop beneath it.
    IMAGE_FILE = Environment.getExternalStorageDirectory() + "/Cube/Images";
    IMAGE_FILE_PHOTO = Environment.getExternalStorageDirectory() + "/Cube/Images/avatar_test";
    IMAGE_FILE_LOCATION = Environment.getExternalStorageDirectory() + "/Cube/Images/avatar_crop";
  }
  
  private native void actionChoosePhoto();
  
  private native void actionReUploadLicense();
  
  private native void actionTakePhoto();
  
  private native void midPoint(PointF point, MotionEvent event);
  
  private native void obtainCopyDriverBitmap();
  
  private native void obtainCopyDrivingBitmap(Intent data);
  
  private native void obtainDisplayLicenseType();
  
  private native void obtainDriverBitmap();
  
  private native void obtainDrivingBitmap(Intent data);
  
  private native void showBitmapToView(String url);
  
  private native float spacing(MotionEvent event);
  
  private native void uploadFile(File file, String name);
  
  private native void uploadFileAndSave(Bitmap bitmap);
  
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
  
  @Override
  public native void onClick(View view);
  
  @Override
  protected native void onCreate(Bundle savedInstanceState);
  
  @Override
  public native void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults);
  
  public native void startPhotoZoom(Uri uri);
}
