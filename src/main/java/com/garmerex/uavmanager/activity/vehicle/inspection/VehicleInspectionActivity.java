/*
 * Shows a vehicle inspection report for the UAV whose id arrives in the launching intent. The
 * views and the list adapter are set up first, then a request is sent, and
 * VehicleInspectionActivity$1 writes the reply back through the static access methods. When the
 * intent carries no id, a no-device panel is shown instead. Tapping that panel opens
 * DeviceScanActivity for a result, and any return that is not cancelled hides the panel and
 * repeats the request. The callback closes the waiting dialog on both success and error.
 */
package com.garmerex.uavmanager.activity.vehicle.inspection;

import a.does.not.Exists0;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ali.fixHelper;
import com.garmerex.uavmanager.activity.base.BaseActivity;
import com.garmerex.uavmanager.adapter.VehicleInspectionAdapter;
import com.garmerex.uavmanager.business.http.impl.VehicleInspectionRequestImpl;
import com.garmerex.uavmanager.business.http.model.response.VehicleInspectionResponse;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import com.garmerex.uavmanager.R;
import com.garmerex.uavmanager.activity.device.DeviceScanActivity;
import com.garmerex.uavmanager.utils.contacts.Contacts;
import com.garmerex.uavmanager.utils.dialog.DialogUtils;

public class VehicleInspectionActivity extends BaseActivity {

    private static final String TAG = VehicleInspectionActivity.class.getSimpleName();
    /**
     * Tags the device-scan launch so that onActivityResult can tell its return apart from other
     * results.
     */
    private static final int BIND_DEVICE_REQUEST_CODE = 102;

    private TextView mVITimeTV;
    private TextView mVIProgressTV;
    private RecyclerView mVIList;
    private LinearLayout mNotDeviceContainer;

    private VehicleInspectionAdapter mAdapter;
    private VehicleInspectionRequestImpl vehicleInspectionRequest;
    /**
     * Holds the last good report body. It is null until the callback stores a reply through
     * access$002.
     */
    private VehicleInspectionResponse.Result result;

    // Binds the bodies of the native methods below; the SDK check never holds.
    static {
        fixHelper.fixfunc(new int[]{14316, 14317, 14318, 14319, 14320, 14321, 14322, 14323});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    // Accessors used by the request callback class.
    static VehicleInspectionResponse.Result access$002(VehicleInspectionActivity activity,
            VehicleInspectionResponse.Result value) {
        activity.result = value;
        return value;
    }

    /**
     * access$100 gives the callback the progress view, which it fills with the score, and
     * access$200 gives it the time view, which it fills with the last maintenance time.
     */
    static TextView access$100(VehicleInspectionActivity activity) {
        return activity.mVIProgressTV;
    }

    static TextView access$200(VehicleInspectionActivity activity) {
        return activity.mVITimeTV;
    }

    static VehicleInspectionAdapter access$300(VehicleInspectionActivity activity) {
        return activity.mAdapter;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int initLayoutId() {
        return R.layout.activity_vehicle_inspection;
    }

    @Override
    protected void iniView(Bundle savedInstanceState) {
        setBaseTitleText(getString(R.string.vehicle_inspection_title));
        mVITimeTV = (TextView) findViewById(R.id.vi_time_tv);
        mVIProgressTV = (TextView) findViewById(R.id.vi_progress_tv);
        mVIList = (RecyclerView) findViewById(R.id.vi_list);
        mNotDeviceContainer = (LinearLayout) findViewById(R.id.not_device_container);
        // The adapter gets the result field as it stands now. Later replies reach the adapter
        // through setResult in the callback, not through this reference.
        mAdapter = new VehicleInspectionAdapter(this, result);
        mVIList.setLayoutManager(new LinearLayoutManager(this));
        mVIList.setAdapter(mAdapter);
    }

    @Override
    protected void initListener() {
        mNotDeviceContainer.setOnClickListener(this);
    }

    @Override
    protected void initData() {
        // The request helper is created before the id check, so the bind-and-retry path in
        // onActivityResult can use it even when the first query was skipped.
        vehicleInspectionRequest = new VehicleInspectionRequestImpl();
        // 首页传来当前无人机的编号; 没有编号即未绑定设备
        if (TextUtils.isEmpty(getIntent().getStringExtra(Contacts.UAV_ID_KEY))) {
            mNotDeviceContainer.setVisibility(View.VISIBLE);
            return;
        }
        loadVehicleInspectionData();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.not_device_container) {
            startActivityForResult(new Intent(this, DeviceScanActivity.class), BIND_DEVICE_REQUEST_CODE);
        } else {
            super.onClick(v);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 绑定后查询当前无人机(空编号)
        if (requestCode == BIND_DEVICE_REQUEST_CODE && resultCode != RESULT_CANCELED) {
            // RESULT_OK and any custom code both pass here; only RESULT_CANCELED is ignored.
            mNotDeviceContainer.setVisibility(View.GONE);
            loadVehicleInspectionData();
        }
    }

    private void loadVehicleInspectionData() {
        DialogUtils.showWaitingDialog(this);
        // The first argument is always null, and the id is read again from the intent on each
        // call, so a repeated call sends the same id as the first one.
        vehicleInspectionRequest.obtainVehicleInspectionData(null, getIntent().getStringExtra(Contacts.UAV_ID_KEY),
                new VehicleInspectionActivity$1(this));
    }

}
