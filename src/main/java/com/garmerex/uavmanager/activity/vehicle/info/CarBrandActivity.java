/*
 * Lets the user pick a car brand and then a type, and hands both names back to its caller. Brands
 * come from local data through CarInfoParse; they are sorted by first letter and bound to both the
 * list and the letter side bar. The chosen brand travels to CarTypeActivity through the
 * LocalBusiness singleton. When the type screen returns, this activity adds the brand name to that
 * result, clears the singleton and finishes with CAR_BRANCH_RESULT_CODE.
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
import com.garmerex.common.utils.LogUtils;
import com.garmerex.uavmanager.R;
import com.garmerex.uavmanager.activity.base.BaseActivity;
import com.garmerex.uavmanager.adapter.CarBrandAdapter;
import com.garmerex.uavmanager.common.LocalBusiness;
import com.garmerex.uavmanager.model.entity.CarInfo;
import com.garmerex.uavmanager.utils.file.CarInfoParse;
import com.garmerex.uavmanager.utils.view.SideBar;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class CarBrandActivity extends BaseActivity implements AdapterView.OnItemClickListener {

    private static final String TAG = CarBrandActivity.class.getSimpleName();

    private static final int CAR_BRANCH_REQUEST_CODE = 101;
    public static final int CAR_BRANCH_RESULT_CODE = 102;
    public static final String CAR_BRANCH_KEY = "car_branch_key";

    private ListView mCarBrandList;
    /**
     * Starts empty so the adapter has a list before parsing finishes. access$002 replaces the
     * reference, which is why initList hands the new list to the adapter.
     */
    private List<CarInfo> mCarBrandData = new ArrayList<>();
    private CarBrandAdapter mCarBrandAdapter;

    private SideBar mSlide;

    // Method bodies are supplied at runtime by the hotfix loader for these ids.
    static {
        fixHelper.fixfunc(new int[]{15498, 15499, 15500, 15501, 15502, 15503, 15504, 15505, 15506});
        // Never true on a real device; only keeps a reference to Exists0.
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    // Accessors used by the callback classes.
    static List access$002(CarBrandActivity activity, List data) {
        activity.mCarBrandData = data;
        return data;
    }

    static void access$100(CarBrandActivity activity) {
        activity.initList();
    }

    static ListView access$200(CarBrandActivity activity) {
        return activity.mCarBrandList;
    }

    @Override
    protected int initLayoutId() {
        return R.layout.activity_car_brand;
    }

    @Override
    protected void iniView(Bundle savedInstanceState) {
        setBaseTitleText(getString(R.string.car_brand_title));
        mCarBrandList = (ListView) findViewById(R.id.car_brand_list);
        mSlide = (SideBar) findViewById(R.id.slide);
    }

    @Override
    protected void initData() {
        mCarBrandAdapter = new CarBrandAdapter(this, mCarBrandData);
        mCarBrandList.setAdapter(mCarBrandAdapter);
        setCarBrandListByLocal();
    }

    @Override
    protected void initListener() {
        mCarBrandList.setOnItemClickListener(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Runs from the parse callback. The sort calls compareTo on each brand's getCharacter(), so
     * every brand needs a non-null letter.
     */
    private void initList() {
        // 按首字母排序, 侧边栏的字母跳到该字母的第一个品牌
        Collections.sort(mCarBrandData, (a, b) -> a.getCharacter().compareTo(b.getCharacter()));
        // Holds one entry per brand in sorted order, with duplicates kept, so indexOf returns the
        // first brand for a letter. For letters A, A, B, D, touching B selects row 2; touching C
        // gives -1 and does nothing.
        List<String> charList = new ArrayList<>();
        for (CarInfo carInfo : mCarBrandData) {
            charList.add(carInfo.getCharacter());
        }
        mSlide.setOnTouchingLetterChangedListener(new CarBrandActivity$2(this, charList));
        // Needed because the field now points at the parsed list, not the one the adapter was
        // built with.
        mCarBrandAdapter.setData(mCarBrandData);
    }

    private void setCarBrandListByLocal() {
        try {
            // Only exceptions thrown by this call are caught and logged, and the list then stays
            // empty.
            CarInfoParse.getCarInfoData(this, new CarBrandActivity$1(this));
        } catch (Exception e) {
            LogUtils.e(TAG, "car brands: " + e.getMessage());
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Must be stored before CarTypeActivity starts, because that screen reads it in initData.
        LocalBusiness.getInstance().setChooseCarBrand(mCarBrandData.get(position));
        startActivityForResult(new Intent(this, CarTypeActivity.class), CAR_BRANCH_REQUEST_CODE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other result, such as backing out of the type list, leaves this screen open and the
        // chosen brand still stored.
        if (requestCode == CAR_BRANCH_REQUEST_CODE && resultCode == CarTypeActivity.CAR_TYPE_RESULT_CODE) {
            // data is the intent CarTypeActivity returned with CAR_TYPE_KEY, so the caller
            // receives both the brand and the type in one intent.
            data.putExtra(CAR_BRANCH_KEY, LocalBusiness.getInstance().getChooseCarBrand().getName());
            // The brand is cleared only after its name has been read.
            LocalBusiness.getInstance().clearChooseCarBrand();
            setResult(CAR_BRANCH_RESULT_CODE, data);
            finish();
        }
    }
}
