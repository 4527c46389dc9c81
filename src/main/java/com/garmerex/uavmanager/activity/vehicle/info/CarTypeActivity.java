/*
 * Lists the types of the brand chosen in CarBrandActivity and returns the value of the tapped
 * type. The brand comes from the LocalBusiness singleton rather than the intent, so
 * CarBrandActivity must store it before starting this screen.
 */
package com.garmerex.uavmanager.activity.vehicle.info;

import a.does.not.Exists0;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.ali.fixHelper;
import com.garmerex.uavmanager.R;
import com.garmerex.uavmanager.activity.base.BaseActivity;
import com.garmerex.uavmanager.adapter.CarTypeAdapter;
import com.garmerex.uavmanager.common.LocalBusiness;
import com.garmerex.uavmanager.model.entity.CarInfo;

public class CarTypeActivity extends BaseActivity implements AdapterView.OnItemClickListener {

    private static final String TAG = CarTypeActivity.class.getSimpleName();

    private ListView mCarTypeList;
    private CarTypeAdapter mCarTypeAdapter;
    public static final int CAR_TYPE_RESULT_CODE = 112;
    public static final String CAR_TYPE_KEY = "car_type_key";

    private CarInfo mCarInfo;
    private String branch;

    // Method bodies are supplied at runtime by the hotfix loader for these ids.
    static {
        fixHelper.fixfunc(new int[]{16029, 16030, 16031, 16032, 16033, 16034});
        // Never true on a real device; only keeps a reference to Exists0.
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    @Override
    protected int initLayoutId() {
        return R.layout.activity_car_type;
    }

    @Override
    protected void iniView(Bundle savedInstanceState) {
        mCarTypeList = (ListView) findViewById(R.id.car_type_list);
    }

    @Override
    protected void initData() {
        // If no brand was stored, mCarInfo is null and the next line throws on getName.
        mCarInfo = LocalBusiness.getInstance().getChooseCarBrand();
        branch = mCarInfo.getName();
        setBaseTitleText(branch);
        // Rows map one-to-one to getCarTypeList(), so a list position is also an index into that
        // list.
        mCarTypeAdapter = new CarTypeAdapter(this, mCarInfo.getCarTypeList());
        mCarTypeList.setAdapter(mCarTypeAdapter);
    }

    @Override
    protected void initListener() {
        mCarTypeList.setOnItemClickListener(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Result code 112 is the one CarBrandActivity checks. The brand name is added there, so
        // only the DICTIONARY_VALUE entry of the tapped item is returned, under CAR_TYPE_KEY.
        setResult(CAR_TYPE_RESULT_CODE, new Intent().putExtra(CAR_TYPE_KEY,
                mCarInfo.getCarTypeList().get(position).get(CarInfo.DICTIONARY_VALUE)));
        finish();
    }
}
