package com.garmerex.uavmanager.activity.vehicle.info;

import a.does.not.Exists0;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.ali.fixHelper;
import com.garmerex.uavmanager.activity.base.BaseActivity;
import com.garmerex.uavmanager.adapter.CarBrandAdapter;
import com.garmerex.uavmanager.model.entity.CarInfo;
import com.garmerex.uavmanager.utils.view.SideBar;

import java.util.ArrayList;
import java.util.List;

/**
 * Brand picker with a SideBar letter index. Brand data arrives through the CarInfoParse callback
 * in CarBrandActivity$1.
 */
public class CarBrandActivity extends BaseActivity implements AdapterView.OnItemClickListener {

    private static final String TAG = CarBrandActivity.class.getSimpleName();

    /**
     * 101 and 102 repeat the numbers in OurLoveCarActivity. They do not clash, because request
     * codes are matched per calling activity. CAR_BRANCH_KEY names the extra.
     */
    private static final int CAR_BRANCH_REQUEST_CODE = 101;
    public static final int CAR_BRANCH_RESULT_CODE = 102;
    public static final String CAR_BRANCH_KEY = "car_branch_key";

    private ListView mCarBrandList;
    /**
     * Starts as an empty list, so it is non-null until access$002 swaps in the list it is given,
     * without copying.
     */
    private List<CarInfo> mCarBrandData = new ArrayList<>();
    private CarBrandAdapter mCarBrandAdapter;

    private SideBar mSlide;

    // Method bodies are supplied at runtime by the hotfix loader for these ids.
    static {
        // Nine ids, and nine native methods below.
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
    protected native int initLayoutId();

    @Override
    protected native void iniView(Bundle savedInstanceState);

    @Override
    protected native void initData();

    @Override
    protected native void initListener();

    @Override
    protected native void onCreate(Bundle savedInstanceState);

    private native void initList();

    private native void setCarBrandListByLocal();

    @Override
    public native void onItemClick(AdapterView<?> parent, View view, int position, long id);

    @Override
    protected native void onActivityResult(int requestCode, int resultCode, Intent data);
}
