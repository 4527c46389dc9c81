/*
 * Second step of the region picker: lists the cities under the parent id given in the intent and
 * returns the picked city name under CITY_KEY with CITY_RESULT_CODE. The list comes from the
 * district query, whose reply CitySelectActivity$1 stores in regionList and the adapter. Clicks
 * read the region back from that same regionList. In fence mode a click first opens
 * CountySelectActivity for the city. This screen answers only after the county screen returns its
 * result, and it adds CITY_KEY to that returned intent.
 */
package com.garmerex.uavmanager.activity.district;

import a.does.not.Exists0;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.ali.fixHelper;
import com.garmerex.common.utils.SharedPreferencesUtil;
import com.garmerex.uavmanager.R;
import com.garmerex.uavmanager.activity.base.BaseActivity;
import com.garmerex.uavmanager.adapter.DistrictListAdapter;
import com.garmerex.uavmanager.business.http.impl.CommonRequestImpl;
import com.garmerex.uavmanager.business.http.model.response.DistrictResponse;
import com.garmerex.uavmanager.utils.contacts.Contacts;

public class CitySelectActivity extends BaseActivity implements DistrictListAdapter.OnItemClickListener {

    private static final String TAG = "CitySelectActivity";
    public static final String CITY_KEY = "city_key";
    /**
     * ProvinceSelectActivity forwards a result only when it gets exactly this code (103).
     */
    public static final int CITY_RESULT_CODE = 103;
    public static final int CITY_REQUEST_CODE = 3;

    private RecyclerView mCityRecyclerView;
    private DistrictListAdapter mDistrictAdapter;
    private CommonRequestImpl commonRequest;
    private String currentCity = "";

    /**
     * Picker mode read from DISTRICT_SELECT_KEY, 0 when the extra is absent; only
     * FENCE_SELECT_DISTRICT adds the county step.
     */
    public int districtType;
    /**
     * Null until a successful reply arrives, so rows can be clicked only after the callback has
     * stored a list here.
     */
    private DistrictResponse.RegionList regionList;

    // Native method bodies are bound at runtime by fixHelper.
    static {
        fixHelper.fixfunc(new int[]{15197, 15198, 15199, 15200, 15201, 15202, 15203, 15204});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    /**
     * Package-level static accessors that let the callback class read and replace the private
     * regionList and reach the adapter; access$002 returns the value it assigned.
     */
    static DistrictResponse.RegionList access$000(CitySelectActivity activity) {
        return activity.regionList;
    }

    static DistrictResponse.RegionList access$002(CitySelectActivity activity, DistrictResponse.RegionList regionList) {
        activity.regionList = regionList;
        return regionList;
    }

    static DistrictListAdapter access$100(CitySelectActivity activity) {
        return activity.mDistrictAdapter;
    }

    @Override
    protected int initLayoutId() {
        return R.layout.activity_select_list;
    }

    @Override
    protected void iniView(Bundle savedInstanceState) {
        setBaseTitleText(getString(R.string.city_select_title));
        mCityRecyclerView = (RecyclerView) findViewById(R.id.select_recycler_view);
        mCityRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        districtType = getIntent().getIntExtra(Contacts.DISTRICT_SELECT_KEY, 0);
    }

    @Override
    protected void initListener() {
        // mDistrictAdapter is created in initData, so this call depends on the base class running
        // initData before initListener.
        mDistrictAdapter.setListener(this);
    }

    @Override
    protected void initData() {
        commonRequest = new CommonRequestImpl();
        // The adapter starts with the still-null regionList; rows appear once the callback calls
        // setRegionList.
        mDistrictAdapter = new DistrictListAdapter(this, regionList);
        mCityRecyclerView.setAdapter(mDistrictAdapter);
        // If the PARENT_ID_KEY extra is missing, null is sent as the parent id.
        loadDistrictData(getIntent().getStringExtra(Contacts.PARENT_ID_KEY));
    }

    @Override
    public void onItemClick(View v, int position) {
        DistrictResponse.RegionList.RegionData region = regionList.regions[position];
        // Kept so onActivityResult can add the city name after the county screen answers.
        currentCity = region.tRegionName;
        // 只有电子围栏要选到区县
        if (districtType == Contacts.FENCE_SELECT_DISTRICT) {
            startActivityForResult(new Intent(this, CountySelectActivity.class).putExtra(Contacts.PARENT_ID_KEY, region.tRegionId),
                    CITY_REQUEST_CODE);
        } else {
            // Outside fence mode the city is the last level, so the screen closes at once with
            // only CITY_KEY in the result.
            setResult(CITY_RESULT_CODE, new Intent().putExtra(CITY_KEY, currentCity));
            finish();
        }
    }

    private void loadDistrictData(String parentId) {
        // Sends the saved login token, or an empty string when none is stored, with the query.
        commonRequest.queryDistrictMessage(SharedPreferencesUtil.getStringValue(this, Contacts.TOKEN, ""), parentId,
                new CitySelectActivity$1(this));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other outcome, such as backing out of the county screen with RESULT_CANCELED, keeps
        // this screen open so another city can be picked.
        if (requestCode == CITY_REQUEST_CODE && resultCode == CountySelectActivity.COUNTRY_RESULT_CODE) {
            // Reuses the county screen's intent, so the caller receives COUNTRY_KEY and CITY_KEY
            // together.
            setResult(CITY_RESULT_CODE, data.putExtra(CITY_KEY, currentCity));
            finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
