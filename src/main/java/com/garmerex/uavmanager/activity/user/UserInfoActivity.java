/*
 * Profile screen showing avatar, nickname, real name, sex, district and driver licence state.
 * Setup first fills the views from the locally stored user, then asks the server for the profile;
 * that reply refreshes the views and overwrites the local record. Nickname, real name, district
 * and licence are edited in child screens started for a result, and sex goes through a dialog and
 * the numbered callback classes. The avatar flows from camera or gallery through a crop screen
 * into a cached JPEG that is shown and uploaded.
 */
package com.garmerex.uavmanager.activity.user;

import a.does.not.Exists0;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ali.fixHelper;
import com.garmerex.common.afinal.FinalBitmap;
import com.garmerex.common.utils.SharedPreferencesUtil;
import com.garmerex.uavmanager.R;
import com.garmerex.uavmanager.activity.base.BaseActivity;
import com.garmerex.uavmanager.activity.district.CitySelectActivity;
import com.garmerex.uavmanager.activity.district.ProvinceSelectActivity;
import com.garmerex.uavmanager.business.http.impl.CommonRequestImpl;
import com.garmerex.uavmanager.business.http.impl.UserRequestImpl;
import com.garmerex.uavmanager.business.http.model.response.UserInfoResponse;
import com.garmerex.uavmanager.persistence.db.StorageManage;
import com.garmerex.uavmanager.persistence.db.model.User;
import com.garmerex.uavmanager.utils.SpfUtiles;
import com.garmerex.uavmanager.utils.contacts.Contacts;
import com.garmerex.uavmanager.utils.contacts.SharedPreferencesKey;
import com.garmerex.uavmanager.utils.dialog.DialogUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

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

    /**
     * Shared by loadUserInfoData and requestUseInfo, and created in initData, so neither may run
     * before setup has finished.
     */
    private UserRequestImpl userRequest;

    // Registers the native method bodies of this class.
    static {
        fixHelper.fixfunc(new int[]{14453, 14454, 14455, 14456, 14457, 14458, 14459, 14460, 14461, 14462, 14463, 14464,
                14465, 14466, 14467, 14468, 14469, 14470, 14471, 14472, 14473, 14474, 14475});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    /**
     * The access$ methods let the numbered callback classes call private methods and read private
     * fields; each one forwards directly, with no added logic.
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
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int initLayoutId() {
        return R.layout.activity_user_info;
    }

    @Override
    protected void iniView(Bundle savedInstanceState) {
        setBaseTitleText(getString(R.string.personal_user_information));
        mHeadPortraitContainer = (RelativeLayout) findViewById(R.id.head_portrait_container);
        mHeadPortraitIV = (ImageView) findViewById(R.id.head_portrait_iv);
        mUploadHeadBtn = (TextView) findViewById(R.id.upload_head_btn);
        mNicknameContainer = (RelativeLayout) findViewById(R.id.nickname_container);
        mNicknameTV = (TextView) findViewById(R.id.nickname_tv);
        mNameAuthenticationContainer = (RelativeLayout) findViewById(R.id.name_authentication_container);
        mRealNameTV = (TextView) findViewById(R.id.real_name_tv);
        mSexContainer = (RelativeLayout) findViewById(R.id.sex_container);
        mSexTV = (TextView) findViewById(R.id.sex_tv);
        mCurrentDistrictContainer = (RelativeLayout) findViewById(R.id.current_district_container);
        mCurrentDistrictTV = (TextView) findViewById(R.id.current_district_tv);
        mDriverLicenseContainer = (RelativeLayout) findViewById(R.id.driver_license_container);
        mDriverLicenseTV = (TextView) findViewById(R.id.driver_license_tv);
        // Created here, before initData, because the callbacks started in initData display the
        // avatar through it.
        finalBitmap = FinalBitmap.create(getApplicationContext());
    }

    @Override
    protected void initData() {
        userRequest = new UserRequestImpl();
        // Used only for avatar uploads in uploadFile.
        commonRequest = new CommonRequestImpl();
        // Local first, then server: the stored record fills the screen, and the server reply, when
        // it succeeds, overwrites both the views and the record.
        initUserInfoView();
        loadUserInfoData();
    }

    @Override
    protected void initListener() {
        mHeadPortraitContainer.setOnClickListener(this);
        mUploadHeadBtn.setOnClickListener(this);
        mNicknameContainer.setOnClickListener(this);
        mNameAuthenticationContainer.setOnClickListener(this);
        mSexContainer.setOnClickListener(this);
        mCurrentDistrictContainer.setOnClickListener(this);
        mDriverLicenseContainer.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // The header container and the upload button both open the avatar source dialog. Each
        // other row starts a child screen with its own request code, so onActivityResult can tell
        // the replies apart.
        switch (view.getId()) {
            case R.id.head_portrait_container:
            case R.id.upload_head_btn:
                actionUploadPicture();
                break;
            case R.id.nickname_container:
                startActivityForResult(new Intent(this, SetNicknameActivity.class), NICKNAME_REQUEST_CODE);
                break;
            case R.id.name_authentication_container:
                startActivityForResult(new Intent(this, RealNameAuthenticationActivity.class), REAL_NAME_REQUEST_CODE);
                break;
            case R.id.sex_container:
                actionSexSelect();
                break;
            case R.id.current_district_container:
                Intent district = new Intent(this, ProvinceSelectActivity.class);
                // Marks the pick as the current district; the ids come back with
                // ProvinceSelectActivity.PROVINCE_RESULT_CODE.
                district.putExtra(Contacts.DISTRICT_SELECT_KEY, Contacts.CURRENT_SELECT_DISTRICT);
                startActivityForResult(district, DISTRICT_REQUEST_CODE);
                break;
            case R.id.driver_license_container:
                startActivityForResult(new Intent(this, DriverLicenseInfoActivity.class), UPLOAD_DRIVER_REQUEST_CODE);
                break;
            default:
                super.onClick(view);
                break;
        }
    }

    /**
     * Its callback, UserInfoActivity$3, never sets the district label; only the server reply does.
     */
    private void initUserInfoView() {
        StorageManage.obtainLocalUser(SpfUtiles.getUserInfoId(), new UserInfoActivity$3(this));
    }

    /**
     * Also rerun when the licence screen returns, because that screen changes data the profile
     * reply carries.
     */
    private void loadUserInfoData() {
        userRequest.obtainUserInfo(null, new UserInfoActivity$1(this));
    }

    /**
     * Applies a server profile to the views. Here sex arrives as a string: "1" is male, "2" is
     * female, and null or any other value is blank. The district shows the server's address text.
     */
    private void refreshUserInfoView(UserInfoResponse.UserInfoData infoData) {
        mNicknameTV.setText(infoData.nickname);
        mRealNameTV.setText(infoData.realName);
        mSexTV.setText("1".equals(infoData.sex) ? getString(R.string.sex_male)
                : "2".equals(infoData.sex) ? getString(R.string.sex_female) : "");
        mCurrentDistrictTV.setText(infoData.address);
        // Only a null driverPath shows not uploaded; any non-null value, even an empty string,
        // shows uploaded.
        mDriverLicenseTV.setText(infoData.driverPath == null ? R.string.me_not_uploaded : R.string.me_uploaded);
        if (infoData.photoPath != null) {
            finalBitmap.display(mHeadPortraitIV, infoData.photoPath);
        }
    }

    private void saveInfoToLocal(UserInfoResponse.UserInfoData infoData) {
        // Sex becomes an int: null maps to 0 and "1" maps to 1. A non-numeric string makes
        // Integer.parseInt throw NumberFormatException.
        User user = new User(0, SpfUtiles.getUserInfoId(), infoData.sex == null ? 0 : Integer.parseInt(infoData.sex),
                infoData.nickname, infoData.realName, infoData.identityNumber, infoData.birthday, infoData.city,
                infoData.carClass, infoData.province, infoData.photoPath, infoData.driverPath, infoData.driverCopyPath,
                infoData.plateNumber);
        // 驾驶证图片地址也供驾驶证页面读取
        SharedPreferencesUtil.putStringValue(this, SharedPreferencesKey.DRIVER_LICENSE_KEY, infoData.driverPath);
        // Both licence keys are rewritten on every successful profile load.
        SharedPreferencesUtil.putStringValue(this, SharedPreferencesKey.COPY_DRIVER_LICENSE_KEY, infoData.driverCopyPath);
        // UserInfoActivity$2 receives the same user object only so it can log it.
        StorageManage.saveUser(user, new UserInfoActivity$2(this, user));
    }

    private void actionSexSelect() {
        DialogUtils.showSexSelectDialog(this, new UserInfoActivity$8(this));
    }

    /**
     * Sex and district changes both look up the local user first and send the server request only
     * from that lookup's callback.
     */
    private void requestModifySex(String sex) {
        StorageManage.obtainLocalUser(SpfUtiles.getUserInfoId(), new UserInfoActivity$6(this, sex));
    }

    /**
     * Called from onActivityResult with the ids returned by the province and city selectors.
     */
    private void requestModifyDistrict(String provinceId, String cityId) {
        StorageManage.obtainLocalUser(SpfUtiles.getUserInfoId(), new UserInfoActivity$5(this, provinceId, cityId));
    }

    /**
     * For a district change sex is null, and for a sex change provinceId and cityId are null. The
     * type and the submitted values travel with UserInfoActivity$7, so its success branch can save
     * the same values locally.
     */
    private void requestUseInfo(int type, String realName, String idCard, String cityId,
            String provinceId, String sex) {
        // 姓名和身份证号由实名认证页面提交, 这里只改性别和地区
        userRequest.modifyUserInfo(null, null, sex, provinceId, cityId, null,
                new UserInfoActivity$7(this, type, cityId, provinceId, sex));
    }

    private void actionUploadPicture() {
        // UserInfoActivity$9 picks the camera or the gallery from the clicked entry.
        DialogUtils.showTakePictureDialog(this, new UserInfoActivity$9(this));
    }

    /**
     * Each child-screen branch pairs a request code with the result code that child sets, so a
     * child that returns any other code changes nothing. The avatar branches need RESULT_OK and
     * chain camera or gallery into cropping, then the crop result into saving and uploading.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode,
            Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == NICKNAME_REQUEST_CODE && resultCode == SetNicknameActivity.NICKNAME_RESULT_CODE) {
            // SetNicknameActivity has already updated the server and the local record, so only the
            // label changes here.
            mNicknameTV.setText(data.getStringExtra(SetNicknameActivity.NICKNAME_KEY));
        } else if (requestCode == REAL_NAME_REQUEST_CODE
                && resultCode == RealNameAuthenticationActivity.REAL_NAME_RESULT_CODE) {
            // The real-name screen returns the name under its own key; only the label is updated.
            mRealNameTV.setText(data.getStringExtra(RealNameAuthenticationActivity.REAL_NAME_KEY));
        } else if (requestCode == DISTRICT_REQUEST_CODE && resultCode == ProvinceSelectActivity.PROVINCE_RESULT_CODE) {
            // One intent carries both ids, under the province key and under CitySelectActivity's
            // city key.
            requestModifyDistrict(data.getStringExtra(ProvinceSelectActivity.PROVINCE_KEY),
                    data.getStringExtra(CitySelectActivity.CITY_KEY));
        } else if (requestCode == UPLOAD_DRIVER_REQUEST_CODE
                && resultCode == DriverLicenseInfoActivity.UPLOAD_DRIVER_RESULT_CODE) {
            // The whole profile is fetched again instead of reading anything from the returned
            // intent.
            loadUserInfoData();
        } else if (resultCode == RESULT_OK && requestCode == CAMERA_WITH_DATA) {
            // The camera wrote to mAvatarPhotoFile through EXTRA_OUTPUT, so cropping reads that
            // file rather than the result intent.
            doCropPhoto(mAvatarPhotoFile);
        } else if (resultCode == RESULT_OK && requestCode == PHOTO_PICKED_WITH_DATA) {
            // Gallery result: the picked image's URI goes straight to cropping.
            startPhotoZoom(data.getData());
        } else if (resultCode == RESULT_OK && (requestCode == CAMERA_CROP_RESULT || requestCode == PHOTO_CROP_RESULT)) {
            // The crop intent sets return-data, so the 180 by 180 bitmap comes back in the "data"
            // extra rather than as a file.
            imageBitmap = data.getParcelableExtra("data");
            saveAndUploadImage();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the camera request code is handled: a grant of the first permission re-enters
        // doTakePhoto, and a denial or an empty grant array shows the refused toast.
        if (requestCode == CAMERA_WITH_DATA && grantResults.length > 0
                && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            doTakePhoto();
        } else if (requestCode == CAMERA_WITH_DATA) {
            ToastCenter(getString(R.string.permission_dangerous_refused));
        }
    }

    private void saveAndUploadImage() {
        // Always the same cache file name, so each new avatar overwrites the previous one.
        File file = new File(getExternalCacheDir(), "head_portrait.jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            imageBitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        } catch (IOException e) {
            // If writing fails, the toast shows and neither the view nor the server is touched.
            ToastCenter(getString(R.string.me_upload_failed));
            return;
        }
        // The view shows the local bitmap at once; UserInfoActivity$4 later reloads it from the
        // uploaded URL on success.
        mHeadPortraitIV.setImageBitmap(imageBitmap);
        uploadFile(file);
    }

    public void doTakePhoto() {
        // Without camera permission, this only asks for it, reusing CAMERA_WITH_DATA as the
        // permission request code; onRequestPermissionsResult calls back here once it is granted.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA}, CAMERA_WITH_DATA);
            return;
        }
        // Fixed cache path that the camera writes into and that onActivityResult later hands to
        // cropping.
        mAvatarPhotoFile = new File(getExternalCacheDir(), "head_portrait_camera.jpg");
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(mAvatarPhotoFile));
        startActivityForResult(intent, CAMERA_WITH_DATA);
    }

    public void doPickPhotoFromGallery() {
        Intent intent = new Intent(Intent.ACTION_PICK);
        intent.setType("image/*");
        startActivityForResult(intent, PHOTO_PICKED_WITH_DATA);
    }

    protected void doCropPhoto(File f) {
        // Both crop paths share getCropImageIntent and differ only in request code, and
        // onActivityResult treats the two crop results the same way.
        startActivityForResult(getCropImageIntent(Uri.fromFile(f)), CAMERA_CROP_RESULT);
    }

    public void startPhotoZoom(Uri uri) {
        startActivityForResult(getCropImageIntent(uri), PHOTO_CROP_RESULT);
    }

    private void uploadFile(File f) {
        // The reply goes to UserInfoActivity$4, which casts it to UploadFileResponse.
        commonRequest.uploadFile(null, f, "", Contacts.PHOTO_UPLOAD_TYPE, new UserInfoActivity$4(this));
    }

    private CommonRequestImpl commonRequest;

    /**
     * Set by doTakePhoto and read when the camera result returns.
     */
    private File mAvatarPhotoFile;

    /**
     * Cropped avatar taken from the crop result's "data" extra and set just before
     * saveAndUploadImage.
     */
    private Bitmap imageBitmap;
    private FinalBitmap finalBitmap;

    /**
     * Every request code below is distinct (1881 to 1884, then 1, 2, 3 and 0x66), which
     * onActivityResult relies on to branch.
     */
    private static final int PHOTO_PICKED_WITH_DATA = 1881;
    private static final int CAMERA_WITH_DATA = 1882;
    private static final int CAMERA_CROP_RESULT = 1883;
    private static final int PHOTO_CROP_RESULT = 1884;
    private static final int NICKNAME_REQUEST_CODE = 0x01;
    private static final int DISTRICT_REQUEST_CODE = 0x02;
    private static final int UPLOAD_DRIVER_REQUEST_CODE = 0x03;

    private static final int REAL_NAME_REQUEST_CODE = 0x66;

    // requestUseInfo 的修改类别: 地区或性别
    static final int MODIFY_DISTRICT_TYPE = 1;
    static final int MODIFY_SEX_TYPE = 2;
    /**
     * Crop output size, used with a 1:1 aspect so the avatar comes back square.
     */
    private static final int ICON_X = 180;
    private static final int ICON_Y = 180;

    /**
     * Builds the crop intent shared by the camera and gallery paths; return-data true puts the
     * cropped bitmap inside the result intent.
     */
    public static Intent getCropImageIntent(Uri photoUri) {
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.setDataAndType(photoUri, "image/*");
        intent.putExtra("crop", "true");
        intent.putExtra("aspectX", 1);// xy是宽高比
        intent.putExtra("aspectY", 1);
        intent.putExtra("outputX", ICON_X);// outputXY是裁剪图片宽高
        intent.putExtra("outputY", ICON_Y);
        intent.putExtra("return-data", true);
        return intent;
    }

}
