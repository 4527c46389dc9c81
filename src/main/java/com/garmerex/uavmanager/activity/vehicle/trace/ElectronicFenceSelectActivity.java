/*
 * A form for adding or editing one electronic fence, with an administrative area chosen through
 * the province, city and county screens, a reminder condition chosen in a dialog, and a name. The
 * mode comes from the launching intent. In update mode the fields are prefilled from the fence
 * that ElectronicFenceActivity placed in VehicleTraceParams. Saving sends every field through
 * editElectricFenceInfo, and SelectResultCallBack closes the screen when the save succeeds.
 */
package com.garmerex.uavmanager.activity.vehicle.trace;

import a.does.not.Exists0;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ali.fixHelper;
import com.garmerex.uavmanager.R;
import com.garmerex.uavmanager.activity.base.BaseActivity;
import com.garmerex.uavmanager.activity.district.CitySelectActivity;
import com.garmerex.uavmanager.activity.district.CountySelectActivity;
import com.garmerex.uavmanager.activity.district.ProvinceSelectActivity;
import com.garmerex.uavmanager.business.http.impl.VehicleTraceRequestImpl;
import com.garmerex.uavmanager.business.http.model.response.ElectricFencesResponse;
import com.garmerex.uavmanager.model.entity.CurrentUAV;
import com.garmerex.uavmanager.model.params.VehicleTraceParams;
import com.garmerex.uavmanager.utils.dialog.DialogUtils;
import com.garmerex.uavmanager.utils.contacts.Contacts;

public class ElectronicFenceSelectActivity extends BaseActivity {

    private static final String TAG = "ElectronicFenceSelectActivity";
    private static final int DISTRICT_SELECT_REQUEST_CODE = 101;
    /**
     * ElectronicFenceActivity reloads its list when it receives this result code. Only
     * SelectResultCallBack sets it, and only after a successful save.
     */
    public static final int EDIT_FENCE_RESULT_CODE = 112;

    private RelativeLayout mFenceDistrictContainer;
    private TextView mFenceDistrictTV;
    private RelativeLayout mFenceConditionContainer;
    private TextView mFenceConditionTV;
    private RelativeLayout mFenceSetWayContainer;
    private TextView mFenceSetWayTV;
    private EditText mFenceNameEdit;
    /**
     * Holds the EDIT_ELECTRONIC_FENCE_KEY extra and defaults to add mode when the extra is absent.
     * It also chooses the title, controls the prefill and is sent to the server as a string.
     */
    private int editType;

    private VehicleTraceRequestImpl vehicleTraceRequest;

    static {
        fixHelper.fixfunc(new int[]{15227, 15228, 15229, 15230, 15231, 15232, 15233, 15234, 15235});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    /**
     * Lets SelectClickListener write the chosen condition into the private label.
     */
    static TextView getFenceConditionView(ElectronicFenceSelectActivity activity) {
        return activity.mFenceConditionTV;
    }

    @Override
    protected int initLayoutId() {
        return R.layout.activity_electronic_fence_select;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        vehicleTraceRequest = new VehicleTraceRequestImpl();
        // Read before super.onCreate, so the mode is set before any init hook can run.
        editType = getIntent().getIntExtra(Contacts.EDIT_ELECTRONIC_FENCE_KEY, Contacts.ADD_ELECTRONIC_FENCE_STATUS);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onGuidePress() {
        String area = mFenceDistrictTV.getText().toString();
        String name = mFenceNameEdit.getText().toString().trim();
        // Both the area and the trimmed name are required. The condition may be left at the
        // layout's initial text.
        if (area.isEmpty() || name.isEmpty()) {
            ToastCenter(getString(R.string.fence_not_complete));
            return;
        }
        ElectricFencesResponse.FenceList.FenceData fence = VehicleTraceParams.getInstance().getFenceData();
        // update is true only when the mode is update and the shared params hold a fence.
        // Otherwise the switch is sent as 1 and no fence id is sent.
        boolean update = editType == Contacts.UPDATE_ELECTRONIC_FENCE_STATUS && fence != null;
        // A label equal to the leave string gives 1, and any other text gives 0. This is the
        // reverse of how initData maps reminderCondition onto the label.
        String condition = getString(R.string.fence_condition_leave).equals(mFenceConditionTV.getText().toString()) ? "1" : "0";
        // 参数顺序以 ElectricFenceInfo 为准；新围栏默认启动
        vehicleTraceRequest.editElectricFenceInfo(null, area, name, condition, update ? fence.startUpSwitch : "1",
                String.valueOf(editType), CurrentUAV.getInstance().ID(), update ? fence.electricFenceId : null,
                new SelectResultCallBack(this));
    }

    @Override
    protected void iniView(Bundle savedInstanceState) {
        setBaseTitleText(getString(editType == Contacts.UPDATE_ELECTRONIC_FENCE_STATUS
                ? R.string.fence_edit_title : R.string.fence_add_title));
        showBaseGuideTV();
        setGuideText(getString(R.string.fence_save));
        mFenceDistrictContainer = (RelativeLayout) findViewById(R.id.fence_district_container);
        mFenceDistrictTV = (TextView) findViewById(R.id.fence_district_tv);
        mFenceConditionContainer = (RelativeLayout) findViewById(R.id.fence_condition_container);
        mFenceConditionTV = (TextView) findViewById(R.id.fence_condition_tv);
        mFenceSetWayContainer = (RelativeLayout) findViewById(R.id.fence_set_way_container);
        mFenceSetWayTV = (TextView) findViewById(R.id.fence_set_way_tv);
        mFenceNameEdit = (EditText) findViewById(R.id.fence_name_edit);
    }

    @Override
    protected void initData() {
        // 围栏只能按行政区域设置（区域选择页），设置方式只作显示
        mFenceSetWayTV.setText(R.string.fence_set_way_district);
        // In update mode a reminderCondition of 1 shows the leave label, and any other value shows
        // the enter label.
        ElectricFencesResponse.FenceList.FenceData fence = VehicleTraceParams.getInstance().getFenceData();
        if (editType == Contacts.UPDATE_ELECTRONIC_FENCE_STATUS && fence != null) {
            mFenceDistrictTV.setText(fence.area);
            mFenceConditionTV.setText("1".equals(fence.reminderCondition)
                    ? R.string.fence_condition_leave : R.string.fence_condition_enter);
            mFenceNameEdit.setText(fence.fenceTitle);
        }
    }

    @Override
    protected void initListener() {
        // Both rows go to onClick below, which tells them apart by view id.
        mFenceDistrictContainer.setOnClickListener(this);
        mFenceConditionContainer.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.fence_district_container) {
            // Opens the province picker with the fence marker as the district-select extra. The
            // result is expected back under DISTRICT_SELECT_REQUEST_CODE with
            // PROVINCE_RESULT_CODE.
            startActivityForResult(new Intent(this, ProvinceSelectActivity.class)
                    .putExtra(Contacts.DISTRICT_SELECT_KEY, Contacts.FENCE_SELECT_DISTRICT), DISTRICT_SELECT_REQUEST_CODE);
        } else if (v.getId() == R.id.fence_condition_container) {
            actionSelectFenceCondition();
        } else {
            super.onClick(v);
        }
    }

    private void actionSelectFenceCondition() {
        // The dialog shows the same two strings that onGuidePress compares against, so copying a
        // label's text keeps the 1 and 0 mapping consistent.
        DialogUtils.showFenceConditionSelectDialog(this, getString(R.string.fence_condition_enter),
                getString(R.string.fence_condition_leave), new SelectClickListener(this));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a completed pick updates the label. A cancelled picker leaves the previous area in
        // place.
        if (requestCode == DISTRICT_SELECT_REQUEST_CODE && resultCode == ProvinceSelectActivity.PROVINCE_RESULT_CODE) {
            // 省、市、县依次拼成区域名
            StringBuilder district = new StringBuilder();
            for (String key : new String[]{ProvinceSelectActivity.PROVINCE_KEY, CitySelectActivity.CITY_KEY,
                    CountySelectActivity.COUNTRY_KEY}) {
                // Levels that are absent are skipped, and the names are joined with no separator.
                // For example, a province and a city with no county give just those two names run
                // together. data must be non-null under this result code.
                if (data.getStringExtra(key) != null) {
                    district.append(data.getStringExtra(key));
                }
            }
            mFenceDistrictTV.setText(district);
        }
    }
}
