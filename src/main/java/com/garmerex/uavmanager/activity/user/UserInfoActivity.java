package com.garmerex.uavmanager.activity.user;

import a.does.not.Exists0;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ali.fixHelper;
import com.garmerex.common.afinal.FinalBitmap;
import com.garmerex.uavmanager.activity.base.BaseActivity;
import com.garmerex.uavmanager.business.http.impl.CommonRequestImpl;
import com.garmerex.uavmanager.business.http.impl.UserRequestImpl;
import com.garmerex.uavmanager.business.http.model.response.UserInfoResponse;

import java.io.File;

/**
 * <pre>
 * 个人信息
 * </pre>
 */
public class UserInfoActivity extends BaseActivity {

    private static final String TAG = "UserInfoActivity";

    private RelativeLayout mHeadPortraitContainer;
    private ImageView mHeadPortraitIV;
    private TextView mUploadHeadBtn;
    private RelativeLayout mNicknameContainer;
    private TextView mNicknameTV;
    private RelativeLayout mNameAuthenticationContainer;
    private TextView mRealNameTV;
    private RelativeLayout mSexContainer;
    private TextView mSexTV;
    private RelativeLayout mCurrentDistrictContainer;
    private TextView mCurrentDistrictTV;
    private RelativeLayout mDriverLicenseContainer;
    private TextView mDriverLicenseTV;

    private UserRequestImpl userRequest;

    // Registers the native method bodies of this class.
    static {
        // Twenty-three entries, one for each native method declared in this class.
        fixHelper.fixfunc(new int[]{14453, 14454, 14455, 14456, 14457, 14458, 14459, 14460, 14461, 14462, 14463, 14464,
                14465, 14466, 14467, 14468, 14469, 14470, 14471, 14472, 14473, 14474, 14475});
        // SDK_INT is at least 1 on any device, so this branch never runs.
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    /**
     * These static accessors let the numbered nested callback classes call private methods and
     * read private fields of this activity.
     */
    static void access$000(UserInfoActivity activity, UserInfoResponse.UserInfoData infoData) {
        activity.refreshUserInfoView(infoData);
    }

    static void access$100(UserInfoActivity activity, UserInfoResponse.UserInfoData infoData) {
        activity.saveInfoToLocal(infoData);
    }

    static void access$1000(UserInfoActivity activity, String sex) {
        activity.requestModifySex(sex);
    }

    static TextView access$200(UserInfoActivity activity) {
        return activity.mNicknameTV;
    }

    static TextView access$300(UserInfoActivity activity) {
        return activity.mCurrentDistrictTV;
    }

    static TextView access$400(UserInfoActivity activity) {
        return activity.mSexTV;
    }

    static TextView access$500(UserInfoActivity activity) {
        return activity.mDriverLicenseTV;
    }

    static ImageView access$600(UserInfoActivity activity) {
        return activity.mHeadPortraitIV;
    }

    static FinalBitmap access$700(UserInfoActivity activity) {
        return activity.finalBitmap;
    }

    static TextView access$800(UserInfoActivity activity) {
        return activity.mRealNameTV;
    }

    static void access$900(UserInfoActivity activity, int type, String realName, String idCard, String cityId,
            String provinceId, String sex) {
        activity.requestUseInfo(type, realName, idCard, cityId, provinceId, sex);
    }

    @Override
    protected native void onCreate(Bundle savedInstanceState) ;

    @Override
    protected native int initLayoutId();

    @Override
    protected native void iniView(Bundle savedInstanceState);

    @Override
    protected native void initData();

    @Override
    protected native void initListener();

    @Override
    public native void onClick(View view);

    private native void initUserInfoView();

    private native void loadUserInfoData();

    private native void refreshUserInfoView(UserInfoResponse.UserInfoData infoData);

    private native void saveInfoToLocal(UserInfoResponse.UserInfoData infoData);

    private native void actionSexSelect();

    private native void requestModifySex(String sex);

    private native void requestModifyDistrict(String provinceId, String cityId);

    /**
     * Takes cityId before provinceId, the reverse of requestModifyDistrict; callers must not swap
     * them.
     */
    private native void requestUseInfo(int type, String realName, String idCard, String cityId,
            String provinceId, String sex);

    private native void actionUploadPicture();

    @Override
    protected native void onActivityResult(int requestCode, int resultCode,
            Intent data);

    @Override
    public native void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults);

    private native void saveAndUploadImage();

    public native void doTakePhoto();

    public native void doPickPhotoFromGallery();

    protected native void doCropPhoto(File f);

    public native void startPhotoZoom(Uri uri);

    private native void uploadFile(File f);

    private CommonRequestImpl commonRequest;

    private File mDrivingPhotoFile;

    private Bitmap imageBitmap;
    private FinalBitmap finalBitmap;

    /**
     * Request codes for activity results; all eight values are distinct, so onActivityResult can
     * tell the results apart.
     */
    private static final int PHOTO_PICKED_WITH_DATA = 1881;
    private static final int CAMERA_WITH_DATA = 1882;
    private static final int CAMERA_CROP_RESULT = 1883;
    private static final int PHOTO_CROP_RESULT = 1884;
    private static final int NICKNAME_REQUEST_CODE = 0x01;
    private static final int DISTRICT_REQUEST_CODE = 0x02;
    private static final int UPLOAD_DRIVER_REQUEST_CODE = 0x03;

    /**
     * 0x66 is 102, clear of both the 0x01 to 0x03 range and the 1881 to 1884 range.
     */
    private static final int REAL_NAME_REQUEST_CODE = 0x66;
    /**
     * Crop output size in pixels; with the 1:1 aspect below the result is a 180 by 180 square.
     */
    private static final int ICON_X = 180;
    private static final int ICON_Y = 180;

    /**
     * Builds an intent for the crop action; it works only when some installed app handles
     * "com.android.camera.action.CROP", otherwise starting it throws ActivityNotFoundException.
     */
    public static Intent getCropImageIntent(Uri photoUri) {
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.setDataAndType(photoUri, "image/*");
        // The flag is passed as the string "true", not as a boolean.
        intent.putExtra("crop", "true");
        intent.putExtra("aspectX", 1);// xy是宽高比
        intent.putExtra("aspectY", 1);
        intent.putExtra("outputX", ICON_X);// outputXY是裁剪图片宽高
        intent.putExtra("outputY", ICON_Y);
        // Asks for the cropped bitmap in the result extras instead of a file; at 180 by 180 and 4
        // bytes per pixel that is 129,600 bytes.
        intent.putExtra("return-data", true);
        return intent;
    }

}
