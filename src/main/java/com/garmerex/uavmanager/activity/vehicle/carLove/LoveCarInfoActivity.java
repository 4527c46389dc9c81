/*
 * Serves as the hub screen for one car. It shows the details from the launching intent at once,
 * then replaces them with the server's detail reply, or with a not-bound view when that reply is
 * unusable. Taps open the rename, annual review, driving license, insurance and device-bind
 * screens, each carrying the car id from mObeId. Any child result other than RESULT_CANCELED
 * starts a fresh detail request and sets a flag, so leaving this screen reports
 * LOVE_CAR_INFO_RESULT_CODE to its opener.
 */
package com.garmerex.uavmanager.activity.vehicle.carLove;

import a.does.not.Exists0;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ali.fixHelper;
import com.garmerex.common.utils.SharedPreferencesUtil;
import com.garmerex.uavmanager.R;
import com.garmerex.uavmanager.activity.device.DeviceBindPromptActivity;
import com.garmerex.uavmanager.activity.base.BaseActivity;
import com.garmerex.uavmanager.business.http.impl.LoveCarRequestImpl;
import com.garmerex.uavmanager.business.http.model.response.LoveCarDetailResponse;
import com.garmerex.uavmanager.business.http.model.response.LoveCarListResponse;
import com.garmerex.uavmanager.activity.vehicle.info.VehicleInfoSelectActivity;
import com.garmerex.uavmanager.utils.contacts.Contacts;
import com.google.gson.Gson;

/* 车辆信息界面 */
public class LoveCarInfoActivity extends BaseActivity {
    private static final String TAG = "LoveCarInfoActivity";
    public static final int LOVE_CAR_INFO_RESULT_CODE = 104;
    // 修改信息跳转
    private static final int UPDATE_VEHICLE_REQUEST_CODE = 102;
    /**
     * These codes only tell launches apart; onActivityResult reloads on any non-cancelled result,
     * whichever child replied.
     */
    private static final int DEVICE_BIND_REQUEST_CODE = 103;
    private static final int ANNUAL_REVIEW_REQUEST_CODE = 105;
    private static final int UPLOAD_DRIVING_REQUEST_CODE = 106;
    private static final int INSURANCE_INFO_REQUEST_CODE = 107;
    private LinearLayout mVehicleInfoContainer;
    private TextView mInfoID;
    private TextView mInfoName;
    private TextView mInfoType;
    private TextView mInfoBirthday;
    private TextView mInfoCount;
    private TextView mInfoTime;
    private TextView mInfoBindUser;
    private TextView mInfoMile;
    /**
     * The car id parsed from the launching intent. initLocalLoveCarInfo sets it, and every request
     * and child intent uses it.
     */
    private String mObeId;
    private LoveCarRequestImpl loveCarRequest;
    /**
     * Becomes true after any non-cancelled child result; read only in onBackPressed.
     */
    private boolean isRefreshLoveCarView = false;

    static {
        fixHelper.fixfunc(new int[]{14985, 14986, 14987, 14988, 14989, 14990, 14991, 14992, 14993, 14994, 14995, 14996,
                14997, 14998});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    // Accessors used by the detail request callback.
    static void access$000(LoveCarInfoActivity activity, LoveCarDetailResponse.LoveCarDetail vehicleInfo) {
        activity.showDetail(vehicleInfo);
    }

    static void access$100(LoveCarInfoActivity activity) {
        activity.showNotBindView();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int initLayoutId() {
        return R.layout.activity_love_car_info;
    }

    @Override
    protected void iniView(Bundle savedInstanceState) {
        setBaseTitleText(getString(R.string.love_car_info_title));
        mVehicleInfoContainer = (LinearLayout) findViewById(R.id.vehicle_info_container);
        mInfoID = (TextView) findViewById(R.id.info_id);
        mInfoName = (TextView) findViewById(R.id.info_name);
        mInfoType = (TextView) findViewById(R.id.info_type);
        mInfoBirthday = (TextView) findViewById(R.id.info_birthday);
        mInfoCount = (TextView) findViewById(R.id.info_count);
        mInfoTime = (TextView) findViewById(R.id.info_time);
        mInfoBindUser = (TextView) findViewById(R.id.info_bind_user);
        mInfoMile = (TextView) findViewById(R.id.info_mile);
    }

    @Override
    protected void initData() {
        loveCarRequest = new LoveCarRequestImpl();
        // Parses the car JSON passed under EDIT_LOVE_CAR_KEY. This must run before
        // requestVehicleInfo because it is what sets mObeId.
        initLocalLoveCarInfo(new Gson().fromJson(getIntent().getStringExtra(Contacts.EDIT_LOVE_CAR_KEY),
                LoveCarListResponse.CarList.CarData.class));
        requestVehicleInfo(mObeId);
    }

    @Override
    protected void initListener() {
        mInfoName.setOnClickListener(this);
        findViewById(R.id.annual_review_container).setOnClickListener(this);
        findViewById(R.id.driving_license_container).setOnClickListener(this);
        findViewById(R.id.insurance_info_container).setOnClickListener(this);
        findViewById(R.id.not_bind_view).setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // Every child screen receives the car id under CAR_ID_KEY; each case only adds its own
        // extras and target class.
        Intent intent = new Intent().putExtra(Contacts.CAR_ID_KEY, mObeId);
        switch (view.getId()) {
            case R.id.info_name:
                // Only id and name are filled. The rename screen receives them as JSON under the
                // same key this screen reads at start.
                LoveCarListResponse.CarList.CarData data = new LoveCarListResponse.CarList.CarData();
                data.id = mObeId;
                data.name = mInfoName.getText().toString();
                intent.putExtra(Contacts.EDIT_LOVE_CAR_KEY, new Gson().toJson(data));
                startActivityForResult(intent.setClass(this, VehicleInfoSelectActivity.class), UPDATE_VEHICLE_REQUEST_CODE);
                break;
            case R.id.annual_review_container:
                // SAVE mode makes the date screen store the annual review on the server itself
                // before returning.
                intent.putExtra(AnnualVerificationActivity.SKIP_TYPE, AnnualVerificationActivity.SAVE);
                startActivityForResult(intent.setClass(this, AnnualVerificationActivity.class), ANNUAL_REVIEW_REQUEST_CODE);
                break;
            case R.id.driving_license_container:
                startActivityForResult(intent.setClass(this, DrivingLicenseInfoActivity.class), UPLOAD_DRIVING_REQUEST_CODE);
                break;
            case R.id.insurance_info_container:
                startActivityForResult(intent.setClass(this, InsuranceInfoActivity.class), INSURANCE_INFO_REQUEST_CODE);
                break;
            case R.id.not_bind_view:
                startActivityForResult(intent.setClass(this, DeviceBindPromptActivity.class), DEVICE_BIND_REQUEST_CODE);
                break;
            default:
                super.onClick(view);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 任一信息保存后刷新详情, 返回时通知列表刷新
        if (resultCode != RESULT_CANCELED) {
            // The check ignores the request code. A child that closes without setting a result
            // returns RESULT_CANCELED by default and causes no reload; for example, the license
            // screen returns that when nothing was uploaded.
            isRefreshLoveCarView = true;
            requestVehicleInfo(mObeId);
        }
    }

    @Override
    protected void onBaseBackPress() {
        onBackPressed();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // 本界面不申请权限
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    private void requestVehicleInfo(String carId) {
        // If no token is stored, an empty token is sent; the reply decides between the detail view
        // and the not-bound view.
        loveCarRequest.obtainLoveCarDetail(SharedPreferencesUtil.getStringValue(this, Contacts.TOKEN, ""), carId,
                new LoveCarInfoActivity$1(this));
    }

    // 显示车辆详细信息界面
    private void showDetail(LoveCarDetailResponse.LoveCarDetail vehicleInfo) {
        mVehicleInfoContainer.setVisibility(View.VISIBLE);
        findViewById(R.id.not_bind_view).setVisibility(View.GONE);
        mInfoID.setText(vehicleInfo.id);
        mInfoName.setText(vehicleInfo.name);
        mInfoType.setText(vehicleInfo.type);
        mInfoBirthday.setText(vehicleInfo.birthday);
        // String.valueOf is needed because setText with an int would be taken as a string resource
        // id.
        mInfoCount.setText(String.valueOf(vehicleInfo.flightCounts));
        // Flight time and mileage are inserted into format strings from resources, so the units
        // and wording come from the resource text.
        mInfoTime.setText(getString(R.string.flight_time_format, vehicleInfo.flightTime));
        mInfoMile.setText(getString(R.string.flight_mile_format, vehicleInfo.flightMile));
        mInfoBindUser.setText(vehicleInfo.bind_user);
    }

    // 显示未绑定车辆视图
    private void showNotBindView() {
        mVehicleInfoContainer.setVisibility(View.GONE);
        // Tapping this view opens the device-bind screen, and a non-cancelled result from it
        // reloads the details.
        findViewById(R.id.not_bind_view).setVisibility(View.VISIBLE);
    }

    // 初始化本地爱车信息
    private void initLocalLoveCarInfo(LoveCarListResponse.CarList.CarData data) {
        // Only id, name and type come from the list entry; the other fields keep their layout text
        // until the detail reply arrives.
        mObeId = data.id;
        mInfoID.setText(data.id);
        mInfoName.setText(data.name);
        mInfoType.setText(data.type);
    }

    @Override
    public void onBackPressed() {
        if (isRefreshLoveCarView) {
            // If nothing was saved, no result is set, so the opener gets RESULT_CANCELED.
            setResult(LOVE_CAR_INFO_RESULT_CODE);
        }
        super.onBackPressed();
    }
}
