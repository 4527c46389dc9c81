package com.garmerex.uavmanager.activity.district;

import a.does.not.Exists0;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.ali.fixHelper;
import com.garmerex.uavmanager.activity.base.BaseActivity;
import com.garmerex.uavmanager.adapter.DistrictListAdapter;
import com.garmerex.uavmanager.business.http.impl.CommonRequestImpl;
import com.garmerex.uavmanager.business.http.model.response.DistrictResponse;

/**
 * First district level. Its loader takes no parent id, unlike the city and county loaders.
 */
public class ProvinceSelectActivity extends BaseActivity implements DistrictListAdapter.OnItemClickListener {

    private static final String TAG = "ProvinceSelectActivity";
    public static final String PROVINCE_KEY = "province_key";
    public static final int PROVINCE_RESULT_CODE = 102;
    /**
     * Private, unlike the city screen's public request code, so only this class can use it.
     */
    private static final int PROVINCE_REQUEST_CODE = 2;

    private RecyclerView mProvinceRecyclerView;
    private DistrictListAdapter mDistrictAdapter;
    private CommonRequestImpl commonRequest;
    /**
     * Starts as an empty string rather than null.
     */
    private String currentProvince = "";

    /**
     * Set to 0 explicitly, the same value the city screen gets by default.
     */
    public int districtType = 0;
    private DistrictResponse.RegionList regionList;

    // Native method bodies are bound at runtime by fixHelper.
    static {
        fixHelper.fixfunc(new int[]{14908, 14909, 14910, 14911, 14912, 14913, 14914, 14915});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    static DistrictResponse.RegionList access$000(ProvinceSelectActivity activity) {
        return activity.regionList;
    }

    /**
     * Lets the request callback replace regionList. It returns the value so the assignment works
     * as an expression.
     */
    static DistrictResponse.RegionList access$002(ProvinceSelectActivity activity, DistrictResponse.RegionList regionList) {
        activity.regionList = regionList;
        return regionList;
    }

    static DistrictListAdapter access$100(ProvinceSelectActivity activity) {
        return activity.mDistrictAdapter;
    }

    @Override
    protected native int initLayoutId();

    @Override
    protected native void iniView(Bundle savedInstanceState);

    @Override
    protected native void initListener();

    @Override
    protected native void initData();

    @Override
    public native void onItemClick(View v, int position);

    private native void loadDistrictData();

    @Override
    protected native void onActivityResult(int requestCode, int resultCode, Intent data);

    @Override
    protected native void onCreate(Bundle savedInstanceState);
}
