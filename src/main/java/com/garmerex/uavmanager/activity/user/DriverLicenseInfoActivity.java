/*
 * Driver licence screen with two slots: left for DRIVER_UPLOAD_TYPE and right for
 * COPY_DRIVER_UPLOAD_TYPE, each backed by a URL in shared preferences. Tapping an empty slot opens
 * a take-picture dialog. The chosen slot is kept in mLicenseType through the camera or gallery,
 * the 3:2 crop from DisplayPhotoActivity.getLicenseCropIntent, JPEG encoding and upload, after
 * which DriverLicenseInfoActivity$3 stores the URL. Tapping a filled slot opens
 * DisplayPhotoActivity, and a re-upload there returns a new URL to store. isRefreshUserInfoView
 * records any change, so leaving the screen sets UPLOAD_DRIVER_RESULT_CODE.
 */
package com.garmerex.uavmanager.activity.user;

import a.does.not.Exists0;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.FrameLayout;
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

public class DriverLicenseInfoActivity
  extends BaseActivity
{
  /**
   * Serves as both the camera activity request code and the camera permission request code.
   */
  private static final int CAMERA_WITH_DATA = 1882;
  /**
   * Request codes for DisplayPhotoActivity; onActivityResult tells them apart to choose which
   * preference key to overwrite.
   */
  private static final int COPY_DRIVER_REQUEST_CODE = 102;
  static final int COPY_DRIVER_UPLOAD_TYPE = 2;
  private static final int DRIVER_REQUEST_CODE = 101;
  /**
   * The upload types also select the slot: 1 is the left views and key, 2 the right ones.
   */
  static final int DRIVER_UPLOAD_TYPE = 1;
  private static String IMAGE_FILE = null;
  private static String IMAGE_FILE_LOCATION = null;
  private static String IMAGE_FILE_PHOTO = null;
  private static final int PHOTO_CROP_RESULT = 1883;
  private static final int PHOTO_PICKED_WITH_DATA = 1881;
  private static final String TAG = "DriverLicenseInfoActivity";
  public static final int UPLOAD_DRIVER_RESULT_CODE = 103;
  private CommonRequestImpl commonRequest;
  private FinalBitmap finalBitmap;
  private Uri imageUri;
  /**
   * Becomes true after any successful upload or returned re-upload, and decides whether
   * onBaseBackPress sets a result.
   */
  private boolean isRefreshUserInfoView = false;
  private Uri mAvatarUri;
  private TextView mBtnSave;
  private File mCurrentPhotoFile;
  private FrameLayout mDriverLicenseLeftContainer;
  private ImageView mDriverLicenseLeftIV;
  private FrameLayout mDriverLicenseRightContainer;
  private ImageView mDriverLicenseRightIV;
  /**
   * Slot currently in progress. It must still hold the right value when the crop result arrives,
   * because uploadFileAndSave takes it from here.
   */
  private int mLicenseType;
  private ImageView mTakePhotoLeftIV;
  private ImageView mTakePhotoRightIV;
  
  static
  {
    // Binds the native method bodies through the hot-fix helper.
    fixHelper.fixfunc(new int[] { 15919, 15920, 15921, 15922, 15923, 15924, 15925, 15926, 15927, 15928, 15929, 15930,
        15931, 15932, 15933, 15934, 15935, 15936 });
    initImagePaths();
    if (Build.VERSION.SDK_INT <= 0) {
      Exists0.class.toString();
    }
  }
  
  /**
   * These static helpers let the dialog listeners and the upload callback reach private members of
   * this activity.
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
    IMAGE_FILE = Environment.getExternalStorageDirectory() + "/Cube/Images";
    IMAGE_FILE_PHOTO = Environment.getExternalStorageDirectory() + "/Cube/Images/avatar_test";
    IMAGE_FILE_LOCATION = Environment.getExternalStorageDirectory() + "/Cube/Images/avatar_crop";
  }
  
  private void actionChoosePhoto(int uploadType) {
    // Records the slot before leaving the screen, because the picker result does not say which
    // slot asked for it.
    mLicenseType = uploadType;
    Intent intent = new Intent(Intent.ACTION_PICK);
    intent.setType("image/*");
    startActivityForResult(intent, PHOTO_PICKED_WITH_DATA);
  }
  
  private void actionCopyDriverLicense() {
    String url = SharedPreferencesUtil.getStringValue(this, SharedPreferencesKey.COPY_DRIVER_LICENSE_KEY, "");
    // The empty-string default means nothing has been uploaded yet, so the take-picture dialog
    // opens instead of the viewer.
    if (url.isEmpty()) {
      DialogUtils.showTakePictureDialog(this, new DriverLicenseInfoActivity$2(this));
    } else {
      // Passes the slot type and the stored URL, so a re-upload in the viewer can be matched back
      // by COPY_DRIVER_REQUEST_CODE.
      startActivityForResult(new Intent(this, DisplayPhotoActivity.class)
          .putExtra(LicenseTypeParams.DISPLAY_LICENSE_KEY, LicenseTypeParams.COPY_DRIVER_LICENSE_TYPE)
          .putExtra(DisplayPhotoActivity.DISPLAY_LICENSE_URL, url), COPY_DRIVER_REQUEST_CODE);
    }
  }
  
  private void actionDriverLicense() {
    String url = SharedPreferencesUtil.getStringValue(this, SharedPreferencesKey.DRIVER_LICENSE_KEY, "");
    if (url.isEmpty()) {
      DialogUtils.showTakePictureDialog(this, new DriverLicenseInfoActivity$1(this));
    } else {
      startActivityForResult(new Intent(this, DisplayPhotoActivity.class)
          .putExtra(LicenseTypeParams.DISPLAY_LICENSE_KEY, LicenseTypeParams.DRIVER_LICENSE_TYPE)
          .putExtra(DisplayPhotoActivity.DISPLAY_LICENSE_URL, url), DRIVER_REQUEST_CODE);
    }
  }
  
  private void actionTakePhoto(int uploadType) {
    // Set before the permission check, so that onRequestPermissionsResult can retry with the same
    // slot.
    mLicenseType = uploadType;
    if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
      ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA}, CAMERA_WITH_DATA);
      return;
    }
    new File(IMAGE_FILE).mkdirs();
    mCurrentPhotoFile = new File(IMAGE_FILE_PHOTO);
    imageUri = Uri.fromFile(mCurrentPhotoFile);
    Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
    intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
    startActivityForResult(intent, CAMERA_WITH_DATA);
  }
  
  private void initDriverLicenseView() {
    String driverUrl = SharedPreferencesUtil.getStringValue(this, SharedPreferencesKey.DRIVER_LICENSE_KEY, "");
    String copyDriverUrl = SharedPreferencesUtil.getStringValue(this, SharedPreferencesKey.COPY_DRIVER_LICENSE_KEY, "");
    // Only a non-empty URL loads the image and hides the camera icon, so an empty slot keeps its
    // icon.
    if (!driverUrl.isEmpty()) {
      finalBitmap.display(mDriverLicenseLeftIV, driverUrl);
      mTakePhotoLeftIV.setVisibility(View.GONE);
    }
    if (!copyDriverUrl.isEmpty()) {
      finalBitmap.display(mDriverLicenseRightIV, copyDriverUrl);
      mTakePhotoRightIV.setVisibility(View.GONE);
    }
  }
  
  private void uploadFile(File file, int uploadType) {
    // Sends an empty id string and the upload type name that matches the slot.
    commonRequest.uploadFile(null, file, "", uploadType == DRIVER_UPLOAD_TYPE ? Contacts.DRIVER_TYPE
        : Contacts.DRIVER_COPY_TYPE, new DriverLicenseInfoActivity$3(this, uploadType));
  }
  
  private void uploadFileAndSave(int uploadType, Bitmap bitmap) {
    (uploadType == DRIVER_UPLOAD_TYPE ? mDriverLicenseLeftIV : mDriverLicenseRightIV).setImageBitmap(bitmap);
    (uploadType == DRIVER_UPLOAD_TYPE ? mTakePhotoLeftIV : mTakePhotoRightIV).setVisibility(View.GONE);
    File file = new File(IMAGE_FILE_LOCATION + ".jpg");
    // Writes a JPEG at quality 90 to the crop path plus ".jpg". On an IO error it shows a toast
    // and skips the upload.
    try (FileOutputStream out = new FileOutputStream(file)) {
      bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
    } catch (IOException e) {
      ToastCenter(getString(R.string.me_upload_failed));
      return;
    }
    uploadFile(file, uploadType);
  }
  
  @Override
  protected void iniView(Bundle savedInstanceState) {
    setBaseTitleText(getString(R.string.me_driver_license));
    mDriverLicenseLeftContainer = (FrameLayout) findViewById(R.id.driver_license_left_container);
    mDriverLicenseLeftIV = (ImageView) findViewById(R.id.driver_license_left_iv);
    mTakePhotoLeftIV = (ImageView) findViewById(R.id.take_photo_left_iv);
    mDriverLicenseRightContainer = (FrameLayout) findViewById(R.id.driver_license_right_container);
    mDriverLicenseRightIV = (ImageView) findViewById(R.id.driver_license_right_iv);
    mTakePhotoRightIV = (ImageView) findViewById(R.id.take_photo_right_iv);
    mBtnSave = (TextView) findViewById(R.id.btn_save);
    finalBitmap = FinalBitmap.create(getApplicationContext());
  }
  
  @Override
  protected void initData() {
    commonRequest = new CommonRequestImpl();
    initDriverLicenseView();
  }
  
  @Override
  protected int initLayoutId() {
    return R.layout.activity_driver_license_info;
  }
  
  @Override
  protected void initListener() {
    mDriverLicenseLeftContainer.setOnClickListener(this);
    mDriverLicenseRightContainer.setOnClickListener(this);
    mBtnSave.setOnClickListener(this);
  }
  
  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Checked first. DISPLAY_PHOTO_RESULT_CODE is 1, so a viewer closed without uploading, which
    // returns RESULT_CANCELED, does not match.
    if ((requestCode == DRIVER_REQUEST_CODE || requestCode == COPY_DRIVER_REQUEST_CODE)
        && resultCode == DisplayPhotoActivity.DISPLAY_PHOTO_RESULT_CODE) {
      // 查看页重新上传了证件
      SharedPreferencesUtil.putStringValue(this, requestCode == DRIVER_REQUEST_CODE ? SharedPreferencesKey.DRIVER_LICENSE_KEY
          : SharedPreferencesKey.COPY_DRIVER_LICENSE_KEY, data.getStringExtra(DisplayPhotoActivity.DISPLAY_LICENSE_URL));
      isRefreshUserInfoView = true;
      // Redraws both slots from preferences so the stored URL is shown.
      initDriverLicenseView();
    } else if (resultCode == RESULT_OK && requestCode == CAMERA_WITH_DATA) {
      startPhotoZoom(imageUri);
    } else if (resultCode == RESULT_OK && requestCode == PHOTO_PICKED_WITH_DATA) {
      startPhotoZoom(data.getData());
    } else if (resultCode == RESULT_OK && requestCode == PHOTO_CROP_RESULT) {
      // The crop result carries no slot, so mLicenseType from the earlier action decides where the
      // image goes.
      uploadFileAndSave(mLicenseType, BitmapFactory.decodeFile(mAvatarUri.getPath()));
    }
  }
  
  @Override
  public void onBackPressed() {
    // Sends the system back key through onBaseBackPress, so the result is set on that path as
    // well.
    onBaseBackPress();
  }
  
  @Override
  protected void onBaseBackPress() {
    if (isRefreshUserInfoView) {
      // Only a changed screen sets UPLOAD_DRIVER_RESULT_CODE; otherwise the caller gets the
      // default cancelled result.
      setResult(UPLOAD_DRIVER_RESULT_CODE);
    }
    finish();
  }
  
  @Override
  public void onClick(View view) {
    switch (view.getId()) {
      case R.id.driver_license_left_container:
        actionDriverLicense();
        break;
      case R.id.driver_license_right_container:
        actionCopyDriverLicense();
        break;
      case R.id.btn_save:
        // Save only closes the screen; each upload was already stored when its callback succeeded.
        onBaseBackPress();
        break;
      default:
        super.onClick(view);
        break;
    }
  }
  
  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
  }
  
  @Override
  public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
    super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    if (requestCode == CAMERA_WITH_DATA && grantResults.length > 0
        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
      // Retries the camera for the slot recorded before the permission prompt.
      actionTakePhoto(mLicenseType);
    } else if (requestCode == CAMERA_WITH_DATA) {
      ToastCenter(getString(R.string.permission_dangerous_refused));
    }
  }
  
  public void startPhotoZoom(Uri uri) {
    new File(IMAGE_FILE).mkdirs();
    // The crop output path is fixed, so each crop overwrites the previous one for both slots.
    mAvatarUri = Uri.fromFile(new File(IMAGE_FILE_LOCATION));
    startActivityForResult(DisplayPhotoActivity.getLicenseCropIntent(uri, mAvatarUri), PHOTO_CROP_RESULT);
  }
}
