/*
 * Shows the two pages of a car's driving license and replaces either one through a chain of steps:
 * camera or gallery, then crop, then upload. Tapping a take-photo icon records the page in
 * mLicenseType and opens a picker dialog whose buttons come back through onClick. The chosen image
 * goes to a crop screen, and the cropped file is re-saved and uploaded. The callback then stores
 * the returned URL in SharedPreferences under a key built from the page type and the car id.
 * mLicenseType, imageUri and the fixed file paths are the state carried across these activity
 * round trips. Any stored change sets a flag, so the back press reports UPLOAD_DRIVING_RESULT_CODE
 * to the opener.
 */
package com.garmerex.uavmanager.activity.vehicle.carLove;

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
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.ali.fixHelper;
import com.garmerex.common.afinal.FinalBitmap;
import com.garmerex.common.utils.SharedPreferencesUtil;
import com.garmerex.uavmanager.R;
import com.garmerex.uavmanager.activity.base.BaseActivity;
import com.garmerex.uavmanager.activity.user.DisplayPhotoActivity;
import com.garmerex.uavmanager.business.http.impl.CommonRequestImpl;
import com.garmerex.uavmanager.utils.contacts.Contacts;
import com.garmerex.uavmanager.utils.contacts.LicenseTypeParams;
import com.garmerex.uavmanager.utils.dialog.DialogUtils;
import com.garmerex.uavmanager.utils.file.LicenseFileUtils;

import java.io.File;

/* 行驶证信息界面 */
public class DrivingLicenseInfoActivity extends BaseActivity {
    /**
     * Returned only when at least one photo URL was stored during this visit.
     */
    public static final int UPLOAD_DRIVING_RESULT_CODE = 1884;
    private static final String TAG = "DrivingLicenseInfoActivity";
    //使用照相机拍照获取图片
    private static final int CAMERA_WITH_DATA = 1882;
    //使用相册中的图片
    private static final int PHOTO_PICKED_WITH_DATA = 1881;
    //裁剪后结果保存
    private static final int PHOTO_CROP_RESULT = 1883;
    /**
     * Request codes for the enlarged-photo screen, one per page, so onActivityResult knows which
     * page a re-upload replaced. They differ from the 1881 to 1883 codes of the photo chain, so
     * the branches never collide.
     */
    private static final int DRIVING_REQUEST_CODE = 101;
    private static final int COPY_DRIVING_REQUEST_CODE = 102;
    /**
     * Page selectors used throughout the upload chain. licenseKey and uploadFile treat
     * DRIVING_UPLOAD_TYPE as the main page and any other value as the copy page.
     */
    private static final int DRIVING_UPLOAD_TYPE = 1;
    private static final int COPY_DRIVING_UPLOAD_TYPE = 2;
    /**
     * These are fixed paths under external storage: the image folder, the camera output (the .jpg
     * extension is added where it is used) and the crop output, which has no extension. Every
     * capture and crop reuses the same paths.
     */
    private static final String IMAGE_FILE;
    private static final String IMAGE_FILE_PHOTO;
    private static final String IMAGE_FILE_LOCATION;
    private TextView mBtnSave;
    private ImageView mTakePhotoLeftIV;
    private ImageView mTakePhotoRightIV;
    private FrameLayout mDrivingLicenseLeftContainer;
    private FrameLayout mDrivingLicenseRightContainer;
    private ImageView mDrivingLicenseLeftIV;
    private ImageView mDrivingLicenseRightIV;

    // 记录行驶证类型
    private int mLicenseType;
    /**
     * Set once any URL is stored; read only by onBackPressed.
     */
    private boolean isRefreshLoveCarView = false;
    private CommonRequestImpl commonRequest;
    private FinalBitmap finalBitmap;
    /**
     * The camera output URI is kept here so onActivityResult can hand it to the crop step, because
     * the camera branch never reads the returned intent.
     */
    private Uri imageUri;
    private File mCurrentPhotoFile;//照相机拍照得到的图片
    private Uri mAvatarUri;
    static {
        fixHelper.fixfunc(new int[]{14624, 14625, 14626, 14627, 14628, 14629, 14630, 14631, 14632, 14633, 14634, 14635, 14636, 14637, 14638, 14639, 14640, 14641});
       IMAGE_FILE = Environment.getExternalStorageDirectory() + "/Cube/Images";
       IMAGE_FILE_PHOTO = Environment.getExternalStorageDirectory() + "/Cube/Images/avatar_test";
       IMAGE_FILE_LOCATION = Environment.getExternalStorageDirectory() + "/Cube/Images/avatar_crop";
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    /**
     * 行驶证照片的地址按无人机与正副页保存.
     */
    private String licenseKey(int uploadType) {
        // The key is the type prefix followed by the car id from the launching intent, so each car
        // keeps its own pair of entries. If the car id extra is missing, Java string concatenation
        // appends the text null.
        return (uploadType == DRIVING_UPLOAD_TYPE ? Contacts.DRIVING_TYPE : Contacts.DRIVING_COPY_TYPE)
                + getIntent().getStringExtra(Contacts.CAR_ID_KEY);
    }

    // 保存新上传的照片地址并显示, 返回时通知详情页刷新
    void saveLicenseUrl(int uploadType, String url) {
        // The URL is stored before the redraw so initDrivingLicenseView reads the new value.
        SharedPreferencesUtil.putStringValue(this, licenseKey(uploadType), url);
        isRefreshLoveCarView = true;
        initDrivingLicenseView();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int initLayoutId() {
        return R.layout.activity_driving_license_info;
    }

    @Override
    protected void iniView(Bundle savedInstanceState) {
        setBaseTitleText(getString(R.string.driving_license_title));
        mBtnSave = (TextView) findViewById(R.id.btn_save);
        mTakePhotoLeftIV = (ImageView) findViewById(R.id.take_photo_left_iv);
        mTakePhotoRightIV = (ImageView) findViewById(R.id.take_photo_right_iv);
        mDrivingLicenseLeftContainer = (FrameLayout) findViewById(R.id.driving_license_left_container);
        mDrivingLicenseRightContainer = (FrameLayout) findViewById(R.id.driving_license_right_container);
        mDrivingLicenseLeftIV = (ImageView) findViewById(R.id.driving_license_left_iv);
        mDrivingLicenseRightIV = (ImageView) findViewById(R.id.driving_license_right_iv);
    }

    private void initDrivingLicenseView() {
        // An empty stored value means that page has no upload yet; its image view keeps whatever
        // the layout shows.
        String left = SharedPreferencesUtil.getStringValue(this, licenseKey(DRIVING_UPLOAD_TYPE), "");
        String right = SharedPreferencesUtil.getStringValue(this, licenseKey(COPY_DRIVING_UPLOAD_TYPE), "");
        if (!TextUtils.isEmpty(left)) {
            finalBitmap.display(mDrivingLicenseLeftIV, left);
        }
        if (!TextUtils.isEmpty(right)) {
            finalBitmap.display(mDrivingLicenseRightIV, right);
        }
    }

    @Override
    protected void initData() {
        commonRequest = new CommonRequestImpl();
        // This must exist before initDrivingLicenseView, which displays through it, and before any
        // upload callback calls saveLicenseUrl.
        finalBitmap = FinalBitmap.create(this);
        initDrivingLicenseView();
    }

    @Override
    protected void initListener() {
        mTakePhotoLeftIV.setOnClickListener(this);
        mTakePhotoRightIV.setOnClickListener(this);
        mDrivingLicenseLeftContainer.setOnClickListener(this);
        mDrivingLicenseRightContainer.setOnClickListener(this);
        mBtnSave.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.take_photo_left_iv:
                actionUploadDriving();
                break;
            case R.id.take_photo_right_iv:
                actionCopyUploadDriving();
                break;
            case R.id.driving_license_left_container:
            case R.id.driving_license_right_container:
                // 已上传的照片可查看大图, 也可在那里重新上传
                boolean left = view.getId() == R.id.driving_license_left_container;
                // Only a page with a stored URL opens the enlarged view; a tap on an empty page
                // does nothing.
                String url = SharedPreferencesUtil.getStringValue(this,
                        licenseKey(left ? DRIVING_UPLOAD_TYPE : COPY_DRIVING_UPLOAD_TYPE), "");
                if (!TextUtils.isEmpty(url)) {
                    startActivityForResult(new Intent(this, DisplayPhotoActivity.class)
                            .putExtra(LicenseTypeParams.DISPLAY_LICENSE_KEY,
                                    left ? LicenseTypeParams.DRIVING_LICENSE_TYPE : LicenseTypeParams.COPY_DRIVING_LICENSE_TYPE)
                            .putExtra(Contacts.CAR_ID_KEY, getIntent().getStringExtra(Contacts.CAR_ID_KEY))
                            .putExtra(DisplayPhotoActivity.DISPLAY_LICENSE_URL, url), left ? DRIVING_REQUEST_CODE : COPY_DRIVING_REQUEST_CODE);
                }
                break;
            // These two ids are the picker dialog's buttons; the dialog was opened with this
            // activity as listener. They act on the page that the take-photo icon recorded in
            // mLicenseType.
            case R.id.take_picture_upload_tv:
                actionTakePhoto(mLicenseType);
                break;
            case R.id.picture_upload_tv:
                actionChoosePhoto(mLicenseType);
                break;
            // Each upload is already stored when it finishes, so saving only leaves the screen
            // through onBackPressed, which reports the refresh flag.
            case R.id.btn_save:
                onBackPressed();
                break;
            default:
                super.onClick(view);
                break;
        }
    }

    private void actionTakePhoto(int uploadType) {
        mLicenseType = uploadType;
        // Without camera permission, the permission request reuses CAMERA_WITH_DATA as its code.
        // onRequestPermissionsResult then calls this method again for the same page.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA}, CAMERA_WITH_DATA);
            return;
        }
        // Creates the folder chain if it is absent, so the camera has somewhere to write its
        // full-size image given as EXTRA_OUTPUT.
        new File(IMAGE_FILE).mkdirs();
        mCurrentPhotoFile = new File(IMAGE_FILE_PHOTO + ".jpg");
        imageUri = Uri.fromFile(mCurrentPhotoFile);
        startActivityForResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE).putExtra(MediaStore.EXTRA_OUTPUT, imageUri),
                CAMERA_WITH_DATA);
    }

    private void actionChoosePhoto(int uploadType) {
        mLicenseType = uploadType;
        startActivityForResult(new Intent(Intent.ACTION_PICK).setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                "image/*"), PHOTO_PICKED_WITH_DATA);
    }

    private void actionUploadDriving() {
        mLicenseType = DRIVING_UPLOAD_TYPE;
        DialogUtils.showTakePictureDialog(this, this);
    }

    private void actionCopyUploadDriving() {
        mLicenseType = COPY_DRIVING_UPLOAD_TYPE;
        DialogUtils.showTakePictureDialog(this, this);
    }

    private void uploadFile(File file, int uploadType) {
        // The callback dismisses this waiting dialog on both success and error.
        DialogUtils.showWaitingDialog(this);
        commonRequest.uploadFile(SharedPreferencesUtil.getStringValue(this, Contacts.TOKEN, ""), file,
                getIntent().getStringExtra(Contacts.CAR_ID_KEY),
                uploadType == DRIVING_UPLOAD_TYPE ? Contacts.DRIVING_TYPE : Contacts.DRIVING_COPY_TYPE,
                new DrivingLicenseInfoActivity$1(this, uploadType));
    }

    private void uploadFileAndSave(int uploadType, Bitmap bitmap) {
        // LicenseFileUtils writes the cropped bitmap to a file chosen by page and returns its
        // path, and that file is what gets uploaded.
        String path = uploadType == DRIVING_UPLOAD_TYPE ? LicenseFileUtils.saveDrivingBitmap(bitmap)
                : LicenseFileUtils.saveCopyDrivingBitmap(bitmap);
        uploadFile(new File(path), uploadType);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // This is checked before the RESULT_OK test because the enlarged-photo screen reports with
        // its own result code. The return below skips anything that does not equal RESULT_OK.
        if ((requestCode == DRIVING_REQUEST_CODE || requestCode == COPY_DRIVING_REQUEST_CODE)
                && resultCode == DisplayPhotoActivity.DISPLAY_PHOTO_RESULT_CODE) {
            // 查看大图时重新上传了照片
            saveLicenseUrl(requestCode == DRIVING_REQUEST_CODE ? DRIVING_UPLOAD_TYPE : COPY_DRIVING_UPLOAD_TYPE,
                    data.getStringExtra(DisplayPhotoActivity.DISPLAY_LICENSE_URL));
        }
        // Cancelled camera, gallery and crop steps stop here and leave the stored photos
        // unchanged.
        if (resultCode != RESULT_OK) {
            return;
        }
        // Camera results are read from imageUri and gallery results from the returned data URI,
        // and both go through the same crop step. The crop result is decoded from its fixed file
        // and uploaded for the page in mLicenseType.
        if (requestCode == CAMERA_WITH_DATA) {
            startPhotoZoom(imageUri);
        } else if (requestCode == PHOTO_PICKED_WITH_DATA) {
            startPhotoZoom(data.getData());
        } else if (requestCode == PHOTO_CROP_RESULT) {
            uploadFileAndSave(mLicenseType, BitmapFactory.decodeFile(IMAGE_FILE_LOCATION));
        }
    }

    public void startPhotoZoom(Uri uri) {
        new File(IMAGE_FILE).mkdirs();
        // The crop output always goes to IMAGE_FILE_LOCATION, which the PHOTO_CROP_RESULT branch
        // decodes.
        mAvatarUri = Uri.fromFile(new File(IMAGE_FILE_LOCATION));
        startActivityForResult(DisplayPhotoActivity.getLicenseCropIntent(uri, mAvatarUri), PHOTO_CROP_RESULT);
    }

    @Override
    protected void onBaseBackPress() {
        onBackPressed();
    }

    @Override
    public void onBackPressed() {
        if (isRefreshLoveCarView) {
            // If nothing was uploaded, no result is set, so the opener receives RESULT_CANCELED
            // and LoveCarInfoActivity does not reload.
            setResult(UPLOAD_DRIVING_RESULT_CODE);
        }
        super.onBackPressed();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only a granted camera request resumes the capture; a denial starts nothing.
        if (requestCode == CAMERA_WITH_DATA && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            actionTakePhoto(mLicenseType);
        }
    }
}
