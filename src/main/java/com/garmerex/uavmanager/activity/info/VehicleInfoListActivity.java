package com.garmerex.uavmanager.activity.info;

import a.does.not.Exists0;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.ali.fixHelper;
import com.garmerex.uavmanager.activity.base.BaseActivity;
import com.garmerex.uavmanager.adapter.VehicleInfoListAdapter;
import com.garmerex.uavmanager.business.http.impl.InformationRequestImpl;
import com.garmerex.uavmanager.business.http.model.response.InfoListResponse;

/**
 * Lists system messages. Item clicks come through onClick(View, int) from VehicleInfoListAdapter.
 */
public class VehicleInfoListActivity extends BaseActivity implements VehicleInfoListAdapter.OnClickViewListener {

    private static final String TAG = "VehicleInfoListActivity";
    private RecyclerView mVehicleInfoList;
    private VehicleInfoListAdapter mInfoListAdapter;
    private InfoListResponse.InfoResult.SystemInfo currentInfo;
    private InformationRequestImpl informationRequest;
    private InfoListResponse.InfoResult infoResult;

    /**
     * Defaults to 0. access$200 gives callbacks read-only access, and there is no matching setter.
     */
    private int mInfoType = 0;

    /**
     * Package-private, so only classes in this package can use these request and result codes.
     */
    static final int INFO_DETALI_REQUEST = 501;
    static final int INFO_DETALI_RESULT =  502;

    // Native method bodies are bound at runtime by fixHelper.
    static {
        fixHelper.fixfunc(new int[]{14239, 14240, 14241, 14242, 14243, 14244, 14245, 14246, 14247, 14248, 14249});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    static InfoListResponse.InfoResult access$000(VehicleInfoListActivity activity) {
        return activity.infoResult;
    }

    /**
     * Lets a callback replace infoResult. It returns the value so the assignment works as an
     * expression.
     */
    static InfoListResponse.InfoResult access$002(VehicleInfoListActivity activity, InfoListResponse.InfoResult infoResult) {
        activity.infoResult = infoResult;
        return infoResult;
    }

    static VehicleInfoListAdapter access$100(VehicleInfoListActivity activity) {
        return activity.mInfoListAdapter;
    }

    static int access$200(VehicleInfoListActivity activity) {
        return activity.mInfoType;
    }

    @Override
    protected native int initLayoutId();

    @Override
    protected native void iniView(Bundle savedInstanceState);

    @Override
    protected native void initListener();

    @Override
    protected native void initData();

    private native void initIntent();

    private native void loadInfoData();

    @Override
    public native void onClick(View v, int position);

    private native void actionSetReaded(InfoListResponse.InfoResult.SystemInfo info);

    /**
     * Takes the type and id as plain strings rather than a SystemInfo, and the callback keeps its
     * own copies.
     */
    private native void actionDelete(String messageType, String messageId);

    @Override
    protected native void onCreate(Bundle savedInstanceState);

    @Override
    public native void onActivityResult(int requestCode, int resultCode, Intent data);

}
