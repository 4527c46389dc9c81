package com.garmerex.uavmanager.activity.vehicle.carLove;

import a.does.not.Exists0;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.ali.fixHelper;
import com.garmerex.uavmanager.activity.base.BaseActivity;
import com.garmerex.uavmanager.adapter.LoveCarListAdapter;
import com.garmerex.uavmanager.business.http.impl.LoveCarRequestImpl;
import com.garmerex.uavmanager.business.http.model.response.LoveCarListResponse;
import com.garmerex.uavmanager.model.entity.RequestNetwork;

import org.greenrobot.eventbus.Subscribe;

/**
 * Shows the LoveCarListAdapter list in a RecyclerView and takes its item and child-view taps
 * through OnItemListener.
 */
public class OurLoveCarActivity extends BaseActivity implements LoveCarListAdapter.OnItemListener {

    private static final String TAG = OurLoveCarActivity.class.getSimpleName();

    private RecyclerView mLoveCarRecyclerView;
    private LoveCarListAdapter mLoveCarAdapter;
    /**
     * Assigned from outside the class through access$002 as a whole new object.
     */
    private LoveCarListResponse.CarList mLoveCarData;

    private TextView mNotVehicleView;

    private LoveCarRequestImpl loveCarRequest;

    // Method bodies are supplied at runtime by the hotfix loader for these ids.
    static {
        // Holds 17 ids, and the class declares 17 native methods.
        fixHelper.fixfunc(new int[]{15561, 15562, 15563, 15564, 15565, 15566, 15567, 15568, 15569, 15570, 15571, 15572,
                15573, 15574, 15575, 15576, 15577});
        // Never true on a real device; only keeps a reference to Exists0.
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    // Accessors used by the callback classes.
    static LoveCarListResponse.CarList access$002(OurLoveCarActivity activity, LoveCarListResponse.CarList data) {
        // Stores the value and returns it, so a caller can assign and use it in one expression.
        activity.mLoveCarData = data;
        return data;
    }

    static RecyclerView access$100(OurLoveCarActivity activity) {
        return activity.mLoveCarRecyclerView;
    }

    static TextView access$200(OurLoveCarActivity activity) {
        return activity.mNotVehicleView;
    }

    static LoveCarListAdapter access$300(OurLoveCarActivity activity) {
        return activity.mLoveCarAdapter;
    }

    static void access$400(OurLoveCarActivity activity) {
        activity.showNotVehicleView();
    }

    /**
     * Gives callbacks a way to rerun the private list load.
     */
    static void access$500(OurLoveCarActivity activity) {
        activity.loadingLoveCarData();
    }

    static LoveCarRequestImpl access$600(OurLoveCarActivity activity) {
        return activity.loveCarRequest;
    }

    @Override
    protected native int initLayoutId();

    @Override
    protected native void iniView(Bundle savedInstanceState);

    @Override
    protected native void initData();

    private native void loadingLoveCarData();

    @Override
    protected native void initListener();

    @Override
    protected native void onCreate(Bundle savedInstanceState);

    private native void showNotVehicleView();

    // 选择设备类型的RequestCode
    private static final int BIND_TYPE_SELECT_REQUEST_CODE = 101;
    // 选择设备类型的ResultCode
    public static final int BIND_TYPE_SELECT_RESULT_CODE = 102;

    // 确认绑定设备的RequestCode
    private static final int DEVICE_BIND_REQUEST_CODE = 103;

    // 车辆编辑的RequestCode
    private static final int UPDATE_VEHICLE_REQUEST_CODE = 104;

    /**
     * Request codes 101, 103 and 104 differ, so requestCode tells the returning screens apart. 102
     * is public so the type-select screen can send it back as its result.
     */
    @Override
    protected native void onActivityResult(int requestCode, int resultCode, Intent data);

    @Override
    public native void onClick(View v);

    @Override
    public native void onClickItem(int position, View view);

    @Override
    public native void onClickChildView(int position, View view);

    private native void actionUnbind(String id);

    private native void actionSetCurrentUAV(String data);

    @Subscribe
    public native void onEventMainThread(RequestNetwork event);

    @Override
    protected native void onDestroy();

    @Override
    protected native void onGuidePress();

    @Override
    public native void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults);
}
