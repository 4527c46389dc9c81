package com.garmerex.uavmanager.activity.vehicle.carLove;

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

/* 行驶证信息界面 */
public class DrivingLicenseInfoActivity extends BaseActivity {
    /**
     * Public result code for the screen that started this one. Any comparison against it depends
     * on this value.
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
     * Request codes only need to differ within this activity, because a result comes back to the
     * activity that started the request.
     */
    private static final int DRIVING_REQUEST_CODE = 101;
    private static final int COPY_DRIVING_REQUEST_CODE = 102;
    /**
     * Passed as uploadType to the photo and upload methods. These are separate from the request
     * codes 101 and 102.
     */
    private static final int DRIVING_UPLOAD_TYPE = 1;
    private static final int COPY_DRIVING_UPLOAD_TYPE = 2;
    /**
     * Set once in the static block from the external storage root. A later change of that root is
     * not picked up.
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
    private boolean isRefreshLoveCarView = false;
    private CommonRequestImpl commonRequest;
    private FinalBitmap finalBitmap;
    private Uri imageUri;
    private File mCurrentPhotoFile;//照相机拍照得到的图片
    private Uri mAvatarUri;
    static {
        // Eighteen consecutive ids, one per native method in this class. This call runs before the
        // paths below are assigned.
        fixHelper.fixfunc(new int[]{14624, 14625, 14626, 14627, 14628, 14629, 14630, 14631, 14632, 14633, 14634, 14635, 14636, 14637, 14638, 14639, 14640, 14641});
       // With a root of /storage/emulated/0 this gives /storage/emulated/0/Cube/Images. The photo
       // and crop files below sit inside it.
       IMAGE_FILE = Environment.getExternalStorageDirectory() + "/Cube/Images";
       IMAGE_FILE_PHOTO = Environment.getExternalStorageDirectory() + "/Cube/Images/avatar_test";
       IMAGE_FILE_LOCATION = Environment.getExternalStorageDirectory() + "/Cube/Images/avatar_crop";
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    @Override
    protected native void onCreate(Bundle savedInstanceState);

    @Override
    protected native int initLayoutId();

    @Override
    protected native void iniView(Bundle savedInstanceState);

    private native void initDrivingLicenseView();

    @Override
    protected native void initData();

    @Override
    protected native void initListener();

    @Override
    public native void onClick(View view);

    private native void actionTakePhoto(int uploadType);

    private native void actionChoosePhoto(int uploadType);

    private native void actionUploadDriving();

    private native void actionCopyUploadDriving();

    private native void uploadFile(File file, int uploadType);

    private native void uploadFileAndSave(int uploadType, Bitmap bitmap);

    @Override
    protected native void onActivityResult(int requestCode, int resultCode, Intent data);

    public native void startPhotoZoom(Uri uri);

    @Override
    protected native void onBaseBackPress();

    @Override
    public native void onBackPressed();

    @Override
    public native void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults);
}
