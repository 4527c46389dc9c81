package com.garmerex.uavmanager.activity.vehicle.info;

import a.does.not.Exists0;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.ali.fixHelper;
import com.garmerex.uavmanager.activity.base.BaseActivity;
import com.garmerex.uavmanager.business.http.impl.CommonRequestImpl;
import com.garmerex.uavmanager.business.http.impl.LoveCarRequestImpl;
import com.garmerex.uavmanager.business.http.model.response.FuelNumberResponse;

/**
 * Vehicle name and number form. Its edit request reports back through VehicleInfoSelectActivity$1
 * with a LoveCarEditResponse.
 */
public class VehicleInfoSelectActivity extends BaseActivity implements View.OnClickListener {

    private static final String TAG = VehicleInfoSelectActivity.class.getSimpleName();

    /**
     * 301 and 302 lie outside the 101 to 112 range used by the other vehicle screens, so codes
     * from these screens cannot be confused.
     */
    private static final int VEHICLE_BRANCH_REQUEST_CODE = 301;
    public static final int UPDATE_VEHICLE_RESULT_CODE = 302;

    private EditText mVehicleNameEdit;
    private EditText mVehicleNumberEdit;

    private TextView mSaveBtn;

    private FuelNumberResponse fuelNumberResponse;

    private LoveCarRequestImpl loveCarRequest;

    private CommonRequestImpl commonRequest;

    private String dictionaryId;

    private int editType;

    // Method bodies are supplied at runtime by the hotfix loader for these ids.
    static {
        // Ten ids, and ten native methods below.
        fixHelper.fixfunc(new int[]{14272, 14273, 14274, 14275, 14276, 14277, 14278, 14279, 14280, 14281});
        // Never true on a real device; only keeps a reference to Exists0.
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    @Override
    protected native int initLayoutId();

    @Override
    protected native void iniView(Bundle savedInstanceState);

    @Override
    protected native void initData();

    @Override
    protected native void initListener();

    @Override
    protected native void onCreate(Bundle savedInstanceState);

    // 初始化本地的编辑的LoveCar数据
    private native void initLocationLoveCarInfo();

    @Override
    public native void onClick(View v);

    @Override
    protected native void onActivityResult(int requestCode, int resultCode, Intent data);

    private native void actionRequestEditInfo();

    @Override
    protected native void onGuidePress();
}
