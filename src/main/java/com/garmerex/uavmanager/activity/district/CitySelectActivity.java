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
 * Picks one city from a district list. Taps arrive through onItemClick from DistrictListAdapter.
 */
public class CitySelectActivity extends BaseActivity implements DistrictListAdapter.OnItemClickListener {

    private static final String TAG = "CitySelectActivity";
    public static final String CITY_KEY = "city_key";
    /**
     * Result codes 102, 103 and 104 differ across the province, city and county screens, so a
     * receiver can tell which level answered.
     */
    public static final int CITY_RESULT_CODE = 103;
    public static final int CITY_REQUEST_CODE = 3;

    private RecyclerView mCityRecyclerView;
    private DistrictListAdapter mDistrictAdapter;
    private CommonRequestImpl commonRequest;
    /**
     * Starts as an empty string rather than null.
     */
    private String currentCity = "";

    public int districtType;
    private DistrictResponse.RegionList regionList;

    // Native method bodies are bound at runtime by fixHelper.
    static {
        fixHelper.fixfunc(new int[]{15197, 15198, 15199, 15200, 15201, 15202, 15203, 15204});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    static DistrictResponse.RegionList access$000(CitySelectActivity activity) {
        return activity.regionList;
    }

    /**
     * Lets the request callback replace regionList. It returns the stored value so the assignment
     * can be used as an expression.
     */
    static DistrictResponse.RegionList access$002(CitySelectActivity activity, DistrictResponse.RegionList regionList) {
        activity.regionList = regionList;
        return regionList;
    }

    static DistrictListAdapter access$100(CitySelectActivity activity) {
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

    /**
     * parentId selects whose children are loaded. The province loader takes no such argument.
     */
    private native void loadDistrictData(String parentId);

    @Override
    protected native void onActivityResult(int requestCode, int resultCode, Intent data);

    @Override
    protected native void onCreate(Bundle savedInstanceState);
}
