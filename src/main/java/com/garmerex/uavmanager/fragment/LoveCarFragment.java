package com.garmerex.uavmanager.fragment;

import a.does.not.Exists0;

import android.content.Intent;
import android.graphics.drawable.Animatable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.Unbinder;

import com.ali.fixHelper;
import com.garmerex.uavmanager.R;
import com.garmerex.uavmanager.business.http.impl.LoveCarRequestImpl;
import com.garmerex.uavmanager.business.http.model.response.HomepageInfoResponse;
import com.garmerex.uavmanager.business.http.model.response.InfoListResponse;
import com.garmerex.uavmanager.model.entity.RequestNetwork;
import com.garmerex.uavmanager.utils.view.font.HYQiHeiTextView;
import com.facebook.drawee.view.SimpleDraweeView;

import org.greenrobot.eventbus.Subscribe;

/**
 * Home screen fragment. Apart from the static bridges, every method body is native and is bound in
 * the static block.
 */
public class LoveCarFragment extends BaseFragment implements View.OnClickListener {

    //外部关联
    Unbinder unbinder;

    /**
     * Created with no Looper, so it posts to the looper of the thread that builds the fragment.
     * Building it on a thread without one throws.
     */
    Handler handler = new Handler();

    @BindView(R.id.home_message_icon)
    FrameLayout homeMessageIcon;

    @BindView(R.id.home_message)
    HYQiHeiTextView homeMessage;

    @BindView(R.id.home_message_number_tv)
    HYQiHeiTextView homeMessageNumberTv;
    @BindView(R.id.home_message_container)
    RelativeLayout homeMessageContainer;
    private SimpleDraweeView mVehicleAnim;
    private TextView mProvinceNumberTV;
    private TextView mPlateNumberTV;
    private TextView mVehicleLocationTV;
    private RelativeLayout mHomeMonitorContainer;
    private RelativeLayout mMyVehicleContainer;
    private RelativeLayout mVehicleTrackContainer;
    private RelativeLayout mTaskContainer;
    @BindView(R.id.home_history_container)
    RelativeLayout homeHistoryContainer;

    private TextView mUAVId;
    private TextView mUAVOnlineControl;
    private TextView mUAVName;
    private TextView mUAVOnlinestr;
    private TextView mUAVCount;
    private TextView mUAVSumTime;
    private TextView mUAVType;
    private TextView mUAVSumKm;
    private Animatable animation;

    private LoveCarRequestImpl loveCarRequest;
    private static final String TAG = "LoveCarFragment";
    /**
     * These three request codes must stay distinct so onActivityResult can tell the results apart.
     */
    private static final int BIND_DEVICE_REQUEST_CODE = 105;
    private static final int ADD_VEHICLE_INFO_REQUEST_CODE = 106;
    private static final int HISTORY_LIST_REQUEST_CODE = 107;

    static {
        // the native method bodies are supplied through fixHelper
        fixHelper.fixfunc(new int[]{15649, 15650, 15651, 15652, 15653, 15654, 15655, 15656, 15657, 15658, 15659, 15660,
                15661, 15662, 15663, 15664, 15665, 15666, 15667, 15668, 15669, 15670, 15671, 15672, 15673, 15674, 15675,
                15676, 15677, 15678, 15679, 15680, 15681});
        // never true; only references a class that is not shipped
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    /**
     * Static bridges that let the nested callbacks, which hold only this$0, call this fragment's
     * private methods.
     */
    static void access$000(LoveCarFragment carFragment, HomepageInfoResponse.HomepageInfo info) {
        carFragment.setHomePageMessage(info);
    }

    static void access$100(LoveCarFragment carFragment) {
        carFragment.setNotMessageView();
    }

    /**
     * This bridge targets SetCurrentUAVStatus, not actionSetCurrentUAV.
     */
    static void access$200(LoveCarFragment carFragment, String uavId) {
        carFragment.SetCurrentUAVStatus(uavId);
    }

    static void access$300(LoveCarFragment carFragment) {
        carFragment.startDeviceScanActivity();
    }

    static void access$400(LoveCarFragment carFragment) {
        carFragment.loadHomePageData();
    }

    static void access$500(LoveCarFragment carFragment, InfoListResponse.InfoResult result) {
        carFragment.refreshInfoView(result);
    }

    @Override
    protected native void initView(View rootView);

    @Override
    public native View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);

    @Override
    protected native int initLayoutId();

    @Override
    protected native void initData();

    @Override
    protected native void initListener();

    /**
     * 加载首页信息
     */
    private native void loadHomePageData();

    private native void setHomePageMessage(HomepageInfoResponse.HomepageInfo data);

    private native void loadInfoData();

    /**
     * With no threadMode set, EventBus calls this on the thread that posts the RequestNetwork
     * event.
     */
    @Subscribe
    public native void onEventMainThread(RequestNetwork requestNetwork);

    @Override
    public native void onPress(View view);

    @Override
    public native void onResume();

    @Override
    public native void onDestroyView();

    @Override
    public native void onClick(View v);

    @Override
    public native void onActivityResult(int requestCode, int resultCode, Intent data);

    @Override
    public native void setUserVisibleHint(boolean isVisibleToUser);

    @Override
    public native void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults);

    //启动动画
    private native void startCarAnimation();

    /**
     * Anonymous Runnable created with each fragment instance. It keeps an implicit reference to
     * the fragment for as long as anything holds it.
     */
    Runnable runnable = new Runnable() {
        static {
            // the native method bodies are supplied through fixHelper
            fixHelper.fixfunc(new int[]{15009, 1});
            // never true; only references a class that is not shipped
            if (Build.VERSION.SDK_INT <= 0) {
                Exists0.class.toString();
            }
        }

        @Override
        public native void run();
    };

    /**
     * 停止动画
     */
    private native void stopCarAnimation();

    /**
     * 初始化权限
     */
    private native void initPermissions();

    /**
     * 获得判别是否绑定设备
     */
    private native boolean isBindDevice();

    public native boolean isAddVehicle();

    private native void SetCurrentUAVStatus(String uavId);

    private native void actionSetCurrentUAV(String uavId);

    /**
     * 弹出对话框 提示绑定设备
     */
    private native void showDeviceBindDialog();

    private native void showPerfectVehicleDialog();

    private native void startVehicleInspection();

    private native void startOilDetection();

    private native void startTirePressureMonitor();

    private native void startDeviceScanActivity();

    /**
     * 启动车辆轨迹
     */
    private native void startVehicleTrace();

    private native void startOurRoute();

    private native void refreshInfoView(InfoListResponse.InfoResult data);

    private native void setNotMessageView();
}
