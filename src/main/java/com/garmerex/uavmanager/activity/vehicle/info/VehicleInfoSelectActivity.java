/*
 * A form for adding a vehicle, or editing one passed in by the caller, with an optional
 * brand-and-type picker that fills in the name. Whether it adds or updates is decided once, when
 * the screen opens, by whether the intent carries a vehicle as JSON, and that choice is sent with
 * every save. Saving checks both fields, sends them with the saved token, and leaves it to the
 * reply callback to return the result and close the screen.
 */
package com.garmerex.uavmanager.activity.vehicle.info;

import a.does.not.Exists0;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.ali.fixHelper;
import com.garmerex.common.utils.SharedPreferencesUtil;
import com.garmerex.uavmanager.R;
import com.garmerex.uavmanager.activity.base.BaseActivity;
import com.garmerex.uavmanager.business.http.impl.CommonRequestImpl;
import com.garmerex.uavmanager.business.http.impl.LoveCarRequestImpl;
import com.garmerex.uavmanager.business.http.model.response.FuelNumberResponse;
import com.garmerex.uavmanager.business.http.model.response.LoveCarListResponse;
import com.garmerex.uavmanager.utils.contacts.Contacts;
import com.google.gson.Gson;

public class VehicleInfoSelectActivity extends BaseActivity implements View.OnClickListener {

    private static final String TAG = VehicleInfoSelectActivity.class.getSimpleName();

    private static final int VEHICLE_BRANCH_REQUEST_CODE = 301;
    public static final int UPDATE_VEHICLE_RESULT_CODE = 302;

    private EditText mVehicleNameEdit;
    private EditText mVehicleNumberEdit;

    private TextView mSaveBtn;

    private FuelNumberResponse fuelNumberResponse;

    private LoveCarRequestImpl loveCarRequest;

    private CommonRequestImpl commonRequest;

    private String dictionaryId;

    /**
     * Holds Contacts.ADD_LOVE_CAR_STATUS or Contacts.UPDATE_LOVE_CAR_STATUS, set in
     * initLocationLoveCarInfo and sent as a string on each save.
     */
    private int editType;

    // Method bodies are supplied at runtime by the hotfix loader for these ids.
    static {
        fixHelper.fixfunc(new int[]{14272, 14273, 14274, 14275, 14276, 14277, 14278, 14279, 14280, 14281});
        // Never true on a real device; only keeps a reference to Exists0.
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    @Override
    protected int initLayoutId() {
        return R.layout.activity_vehicle_info_select;
    }

    @Override
    protected void iniView(Bundle savedInstanceState) {
        setBaseTitleText(getString(R.string.vehicle_info_title));
        mVehicleNameEdit = (EditText) findViewById(R.id.vehicle_name_edit);
        mVehicleNumberEdit = (EditText) findViewById(R.id.vehicle_number_edit);
        mSaveBtn = (TextView) findViewById(R.id.save_btn);
    }

    @Override
    protected void initData() {
        loveCarRequest = new LoveCarRequestImpl();
        initLocationLoveCarInfo();
    }

    @Override
    protected void initListener() {
        mSaveBtn.setOnClickListener(this);
        findViewById(R.id.vehicle_brand_select).setOnClickListener(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    // 初始化本地的编辑的LoveCar数据
    private void initLocationLoveCarInfo() {
        // With no extra the string is null and Gson returns null, which selects add mode.
        LoveCarListResponse.CarList.CarData data = new Gson().fromJson(getIntent().getStringExtra(Contacts.EDIT_LOVE_CAR_KEY),
                LoveCarListResponse.CarList.CarData.class);
        editType = data == null ? Contacts.ADD_LOVE_CAR_STATUS : Contacts.UPDATE_LOVE_CAR_STATUS;
        if (data != null) {
            // 编辑时设备号不可修改
            mVehicleNumberEdit.setText(data.id);
            mVehicleNumberEdit.setEnabled(false);
            // The name stays editable in both modes.
            mVehicleNameEdit.setText(data.name);
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.save_btn) {
            actionRequestEditInfo();
        } else if (v.getId() == R.id.vehicle_brand_select) {
            // The brand screen returns brand and type together in one result.
            startActivityForResult(new Intent(this, CarBrandActivity.class), VEHICLE_BRANCH_REQUEST_CODE);
        } else {
            super.onClick(v);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a completed brand-and-type result changes the name. For brand "B1" and type "T2"
        // the field becomes "B1 T2", replacing whatever was typed.
        if (requestCode == VEHICLE_BRANCH_REQUEST_CODE && resultCode == CarBrandActivity.CAR_BRANCH_RESULT_CODE) {
            // 名称取所选的品牌和型号, 仍可修改
            mVehicleNameEdit.setText(data.getStringExtra(CarBrandActivity.CAR_BRANCH_KEY) + " "
                    + data.getStringExtra(CarTypeActivity.CAR_TYPE_KEY));
        }
    }

    private void actionRequestEditInfo() {
        // Both values are trimmed first, so input made only of spaces counts as empty.
        String id = mVehicleNumberEdit.getText().toString().trim();
        String name = mVehicleNameEdit.getText().toString().trim();
        if (TextUtils.isEmpty(id) || TextUtils.isEmpty(name)) {
            ToastCenter(getString(R.string.vehicle_info_incomplete));
            return;
        }
        // The token defaults to an empty string when none is saved, and editType is sent through
        // String.valueOf.
        loveCarRequest.editLoveCarInfo(SharedPreferencesUtil.getStringValue(this, Contacts.TOKEN, ""), id, name,
                String.valueOf(editType), new VehicleInfoSelectActivity$1(this, id, name));
    }

    @Override
    protected void onGuidePress() {
        // A guide press saves exactly as the save button does.
        actionRequestEditInfo();
    }
}
