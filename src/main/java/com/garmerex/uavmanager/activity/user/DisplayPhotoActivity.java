/*
 * Licence viewer and re-upload screen. initData reads the licence type from the launching intent,
 * sets the title and loads the image. For driver front and back the URL comes from shared
 * preferences; for driving front and back it comes from the intent. The re-upload button opens a
 * take-picture dialog. Camera or gallery output goes to the system crop activity at 3:2; the crop
 * is then decoded, shown, written as JPEG and uploaded, and DisplayPhotoActivity$3 returns the new
 * URL to the caller. The touch listener pans and zooms the image through the package-visible
 * matrix fields.
 */
package com.garmerex.uavmanager.activity.user;

import a.does.not.Exists0;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ali.fixHelper;
import com.garmerex.common.afinal.FinalBitmap;
import com.garmerex.common.utils.SharedPreferencesUtil;
import com.garmerex.uavmanager.R;
import com.garmerex.uavmanager.activity.base.BaseActivity;
import com.garmerex.uavmanager.business.http.impl.CommonRequestImpl;
import com.garmerex.uavmanager.utils.contacts.Contacts;
import com.garmerex.uavmanager.utils.contacts.LicenseTypeParams;
import com.garmerex.uavmanager.utils.contacts.SharedPreferencesKey;
import com.garmerex.uavmanager.utils.dialog.DialogUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class DisplayPhotoActivity
  extends BaseActivity
{
  /**
   * Serves as both the camera activity request code and the camera permission request code.
   */
  private static final int CAMERA_WITH_DATA = 1882;
  /**
   * Key of the licence URL, both in the launching intent and in the result returned after an
   * upload.
   */
  public static final String DISPLAY_LICENSE_URL = "license_url_key";
  public static final int DISPLAY_PHOTO_RESULT_CODE = 1;
  /**
   * DRAG, NONE and ZOOM are the values of mode, read and written by the touch listener.
   */
  static final int DRAG = 1;
  /**
   * The three image paths are filled once by initImagePaths when the class loads.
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
  /**
   * Camera output URI. It is kept in a field because it is only read again in onActivityResult.
   */
  private Uri imageUri;
  /**
   * Crop output URI; its path is decoded once the crop returns.
   */
  private Uri mAvatarUri;
  private File mCurrentPhotoFile;
  private ImageView mDisplayPhoto;
  /**
   * Licence type from the intent. uploadFileAndSave also uses it, minus one, as an index into its
   * upload-type names.
   */
  private int mLicenseType;
  private TextView mReUploadBtn;
  /**
   * The matrix currently shown. savedMatrix is the snapshot that each gesture starts from.
   */
  Matrix matrix = new Matrix();
  PointF mid = new PointF();
  int mode = 0;
  /**
   * Finger spacing when a zoom began; it is used as the divisor of the zoom scale.
   */
  float oldDist;
  Matrix savedMatrix = new Matrix();
  PointF start = new PointF();
  
  static
  {
    // Binds the native method bodies through the hot-fix helper.
    fixHelper.fixfunc(new int[] { 16201, 16202, 16203, 16204, 16205, 16206, 16207, 16208, 16209, 16210, 16211, 16212,
        16213, 16214, 16215, 16216, 16217, 16218, 16219, 16220, 16221, 16222 });
    // Runs at class load, so the paths are set before any instance uses them.
    initImagePaths();
    if (Build.VERSION.SDK_INT <= 0) {
      Exists0.class.toString();
    }
  }
  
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
    // Uses the external storage root as read at class load. IMAGE_FILE_PHOTO is the camera target
    // and IMAGE_FILE_LOCATION the crop target, both inside IMAGE_FILE.
    IMAGE_FILE = Environment.getExternalStorageDirectory() + "/Cube/Images";
    IMAGE_FILE_PHOTO = Environment.getExternalStorageDirectory() + "/Cube/Images/avatar_test";
    IMAGE_FILE_LOCATION = Environment.getExternalStorageDirectory() + "/Cube/Images/avatar_crop";
  }
  
  private void actionChoosePhoto() {
    Intent intent = new Intent(Intent.ACTION_PICK);
    intent.setType("image/*");
    startActivityForResult(intent, PHOTO_PICKED_WITH_DATA);
  }
  
  private void actionReUploadLicense() {
    DialogUtils.showTakePictureDialog(this, new DisplayPhotoActivity$2(this));
  }
  
  private void actionTakePhoto() {
    // Without camera permission it asks for it and returns. On a grant, onRequestPermissionsResult
    // calls this method again.
    if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
      ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA}, CAMERA_WITH_DATA);
      return;
    }
    // Creates the image folder before the camera is asked to write into it; the mkdirs result is
    // not checked.
    new File(IMAGE_FILE).mkdirs();
    mCurrentPhotoFile = new File(IMAGE_FILE_PHOTO);
    imageUri = Uri.fromFile(mCurrentPhotoFile);
    Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
    intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
    startActivityForResult(intent, CAMERA_WITH_DATA);
  }
  
  private void midPoint(PointF point, MotionEvent event) {
    // Averages the first two pointers; for example (100,200) and (300,400) give (200,300). The
    // event must have at least two pointers.
    point.set((event.getX(0) + event.getX(1)) / 2, (event.getY(0) + event.getY(1)) / 2);
  }
  
  private void obtainCopyDriverBitmap() {
    setBaseTitleText(getString(R.string.me_driver_license_back));
    showBitmapToView(SharedPreferencesUtil.getStringValue(this, SharedPreferencesKey.COPY_DRIVER_LICENSE_KEY, ""));
  }
  
  private void obtainCopyDrivingBitmap(Intent data) {
    setBaseTitleText(getString(R.string.me_driving_license_back));
    showBitmapToView(data.getStringExtra(DISPLAY_LICENSE_URL));
  }
  
  private void obtainDisplayLicenseType() {
    // A missing extra defaults to DRIVER_LICENSE_TYPE. The switch default also sends any unknown
    // value to the driver-front view.
    mLicenseType = getIntent().getIntExtra(LicenseTypeParams.DISPLAY_LICENSE_KEY, LicenseTypeParams.DRIVER_LICENSE_TYPE);
    switch (mLicenseType) {
      case LicenseTypeParams.COPY_DRIVER_LICENSE_TYPE:
        obtainCopyDriverBitmap();
        break;
      case LicenseTypeParams.DRIVING_LICENSE_TYPE:
        obtainDrivingBitmap(getIntent());
        break;
      case LicenseTypeParams.COPY_DRIVING_LICENSE_TYPE:
        obtainCopyDrivingBitmap(getIntent());
        break;
      default:
        obtainDriverBitmap();
        break;
    }
  }
  
  private void obtainDriverBitmap() {
    setBaseTitleText(getString(R.string.me_driver_license_front));
    showBitmapToView(SharedPreferencesUtil.getStringValue(this, SharedPreferencesKey.DRIVER_LICENSE_KEY, ""));
  }
  
  private void obtainDrivingBitmap(Intent data) {
    setBaseTitleText(getString(R.string.me_driving_license_front));
    showBitmapToView(data.getStringExtra(DISPLAY_LICENSE_URL));
  }
  
  private void showBitmapToView(String url) {
    // FinalBitmap loads the URL into the image view; the URL is whatever the preference or intent
    // supplied.
    finalBitmap.display(mDisplayPhoto, url);
  }
  
  private float spacing(MotionEvent event) {
    float x = event.getX(0) - event.getX(1);
    float y = event.getY(0) - event.getY(1);
    // Euclidean distance between the first two pointers; for example dx 30 and dy 40 give 50.
    return (float) Math.sqrt(x * x + y * y);
  }
  
  private void uploadFile(File file, String name) {
    // 行驶证属于某台无人机: 打开本页时可带 CAR_ID_KEY
    commonRequest.uploadFile(null, file, getIntent().getStringExtra(Contacts.CAR_ID_KEY), name, new DisplayPhotoActivity$3(this));
  }
  
  private void uploadFileAndSave(Bitmap bitmap) {
    // The cropped bitmap is shown at once, before the upload result is known.
    mDisplayPhoto.setImageBitmap(bitmap);
    File file = new File(IMAGE_FILE_LOCATION + ".jpg");
    // try-with-resources closes the stream. The JPEG is written at quality 90 to the crop path
    // plus ".jpg", a separate file from the crop output.
    try (FileOutputStream out = new FileOutputStream(file)) {
      bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
    } catch (IOException e) {
      // If writing fails, the upload is skipped and only a toast is shown.
      ToastCenter(getString(R.string.me_upload_failed));
      return;
    }
    String[] types = {Contacts.DRIVER_TYPE, Contacts.DRIVER_COPY_TYPE, Contacts.DRIVING_TYPE, Contacts.DRIVING_COPY_TYPE};
    // Maps types 1 to 4 to indices 0 to 3; for example type 3 picks DRIVING_TYPE. A type outside 1
    // to 4 throws ArrayIndexOutOfBoundsException.
    uploadFile(file, types[mLicenseType - 1]);
  }
  
  @Override
  protected void iniView(Bundle savedInstanceState) {
    mDisplayPhoto = (ImageView) findViewById(R.id.display_photo);
    mReUploadBtn = (TextView) findViewById(R.id.re_upload_btn);
    // FinalBitmap is built on the application context and must exist before initData displays
    // anything.
    finalBitmap = FinalBitmap.create(getApplicationContext());
  }
  
  @Override
  protected void initData() {
    commonRequest = new CommonRequestImpl();
    // commonRequest is created first, then the type-dependent loader runs. The loader depends on
    // mDisplayPhoto and finalBitmap from iniView.
    obtainDisplayLicenseType();
  }
  
  @Override
  protected int initLayoutId() {
    return R.layout.activity_display_photo;
  }
  
  @Override
  protected void initListener() {
    mDisplayPhoto.setOnTouchListener(new DisplayPhotoActivity$1(this));
    mReUploadBtn.setOnClickListener(this);
  }
  
  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Results that are not RESULT_OK, such as a cancelled camera, picker or crop, fall through
    // every branch and are ignored.
    if (resultCode == RESULT_OK && requestCode == CAMERA_WITH_DATA) {
      // The camera wrote to imageUri, so that file is sent to crop.
      startPhotoZoom(imageUri);
    } else if (resultCode == RESULT_OK && requestCode == PHOTO_PICKED_WITH_DATA) {
      // The gallery returns the picked image's URI in the result intent.
      startPhotoZoom(data.getData());
    } else if (resultCode == RESULT_OK && requestCode == PHOTO_CROP_RESULT) {
      // The crop wrote its output to mAvatarUri, which is read back here as a file path.
      uploadFileAndSave(BitmapFactory.decodeFile(mAvatarUri.getPath()));
    }
  }
  
  @Override
  public void onClick(View view) {
    if (view.getId() == R.id.re_upload_btn) {
      actionReUploadLicense();
    } else {
      super.onClick(view);
    }
  }
  
  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
  }
  
  @Override
  public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
    super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    // A grant re-enters actionTakePhoto. A denial, or an empty result from a cancelled request,
    // shows the refusal toast.
    if (requestCode == CAMERA_WITH_DATA && grantResults.length > 0
        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
      actionTakePhoto();
    } else if (requestCode == CAMERA_WITH_DATA) {
      ToastCenter(getString(R.string.permission_dangerous_refused));
    }
  }
  
  public void startPhotoZoom(Uri uri) {
    new File(IMAGE_FILE).mkdirs();
    // The crop output path is fixed, so each crop overwrites the previous one.
    mAvatarUri = Uri.fromFile(new File(IMAGE_FILE_LOCATION));
    startActivityForResult(getLicenseCropIntent(uri, mAvatarUri), PHOTO_CROP_RESULT);
  }

  /**
   * 证件按 3:2 裁剪, 结果写入 output; the licence screens crop through it too.
   */
  public static Intent getLicenseCropIntent(Uri uri, Uri output) {
    Intent intent = new Intent("com.android.camera.action.CROP");
    intent.setDataAndType(uri, "image/*");
    intent.putExtra("crop", "true");
    intent.putExtra("aspectX", 3);
    intent.putExtra("aspectY", 2);
    intent.putExtra(MediaStore.EXTRA_OUTPUT, output);
    // With return-data false, the cropped image comes back through the output file rather than
    // inside the result intent.
    intent.putExtra("return-data", false);
    return intent;
  }
}
