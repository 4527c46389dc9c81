/*
 * Home tab that shows the current UAV's card, an unread-message badge and tiles that open the
 * UAV's feature screens. Two requests started in onResume feed it: loadHomePageData fills the card
 * and stores the UAV in the CurrentUAV singleton, and loadInfoData fills the badge. Their
 * callbacks reach the private methods through the static access$ methods. EventBus events either
 * ask the server to make another UAV current or report that the switch is done, which reloads the
 * card. Clicks check CurrentUAV for a bound device and a named vehicle before opening a feature
 * screen.
 */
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
import com.garmerex.uavmanager.business.websocket.handler.WebSocketHandlerMessage;
import com.garmerex.uavmanager.business.websocket.manager.WebSocketManager;
import com.garmerex.uavmanager.model.entity.RequestNetwork;
import com.garmerex.uavmanager.utils.view.font.HYQiHeiTextView;
import com.facebook.drawee.view.SimpleDraweeView;
import android.Manifest;
import android.content.pm.PackageManager;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import butterknife.ButterKnife;
import com.garmerex.uavmanager.activity.device.DeviceScanActivity;
import com.garmerex.uavmanager.activity.main.MainActivity;
import com.garmerex.uavmanager.activity.user.AppMessage;
import com.garmerex.uavmanager.activity.vehicle.carLove.OurLoveCarActivity;
import com.garmerex.uavmanager.activity.vehicle.inspection.VehicleInspectionActivity;
import com.garmerex.uavmanager.activity.vehicle.oil.OilDetectionActivity;
import com.garmerex.uavmanager.activity.vehicle.route.OurRouteListActivity;
import com.garmerex.uavmanager.activity.vehicle.tire.TirePressuremonitorActivity;
import com.garmerex.uavmanager.activity.vehicle.trace.VehicleTrackingActivity;
import com.garmerex.uavmanager.business.http.impl.InformationRequestImpl;
import com.garmerex.uavmanager.common.CommonDialog;
import com.garmerex.uavmanager.model.entity.CurrentUAV;
import com.garmerex.uavmanager.utils.contacts.Contacts;
import com.garmerex.uavmanager.sortlistview.HistoryActivity;
import org.greenrobot.eventbus.EventBus;

import org.greenrobot.eventbus.Subscribe;

public class LoveCarFragment extends BaseFragment implements View.OnClickListener {

    //外部关联
    Unbinder unbinder;

    /**
     * Posts the delayed stop of the card animation.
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
    /**
     * Image whose drawable is played as an animation each time the card is filled.
     */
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
    /**
     * Visible only while the current UAV is online; a click switches MainActivity to fragment
     * index 1.
     */
    private TextView mUAVOnlineControl;
    private TextView mUAVName;
    private TextView mUAVOnlinestr;
    private TextView mUAVCount;
    private TextView mUAVSumTime;
    private TextView mUAVType;
    private TextView mUAVSumKm;
    /**
     * mVehicleAnim's drawable cast to Animatable. It is fetched on the first start and dropped in
     * onDestroyView, so a new view's drawable is used.
     */
    private Animatable animation;

    /**
     * Created in initData; it loads the home info and sets the current UAV.
     */
    private LoveCarRequestImpl loveCarRequest;
    private static final String TAG = "LoveCarFragment";
    /**
     * Used both for the camera permission request and for the scan screen;
     * onRequestPermissionsResult and onActivityResult each check it.
     */
    private static final int BIND_DEVICE_REQUEST_CODE = 105;
    /**
     * Package-visible so that the dialog listener in LoveCarFragment$3 can start the add screen
     * with it.
     */
    static final int ADD_VEHICLE_INFO_REQUEST_CODE = 106;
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
     * Static bridges that let the callback and listener classes call the private methods.
     */
    static void access$000(LoveCarFragment carFragment, HomepageInfoResponse.HomepageInfo info) {
        carFragment.setHomePageMessage(info);
    }

    static void access$100(LoveCarFragment carFragment) {
        carFragment.setNotMessageView();
    }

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
    protected void initView(View rootView) {
        unbinder = ButterKnife.bind(this, rootView);
        setBaseTitleText(getString(R.string.main_bar_tab_item_zero));
        // These views are looked up by hand rather than through annotations.
        mVehicleAnim = rootView.findViewById(R.id.home_uav_anim);
        mHomeMonitorContainer = rootView.findViewById(R.id.home_monitor_container);
        mMyVehicleContainer = rootView.findViewById(R.id.home_my_vehicle_container);
        mVehicleTrackContainer = rootView.findViewById(R.id.home_vehicle_track_container);
        mTaskContainer = rootView.findViewById(R.id.home_task_container);
        mUAVId = rootView.findViewById(R.id.home_uav_id);
        mUAVOnlineControl = rootView.findViewById(R.id.home_uav_online_control);
        mUAVName = rootView.findViewById(R.id.home_uav_name);
        mUAVOnlinestr = rootView.findViewById(R.id.home_uav_online_str);
        mUAVCount = rootView.findViewById(R.id.home_uav_count);
        mUAVSumTime = rootView.findViewById(R.id.home_uav_sum_time);
        mUAVType = rootView.findViewById(R.id.home_uav_type);
        mUAVSumKm = rootView.findViewById(R.id.home_uav_sum_km);
        // these two tiles have no field
        rootView.findViewById(R.id.home_inspection_container).setOnClickListener(this);
        rootView.findViewById(R.id.home_oil_container).setOnClickListener(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // paired with unregister in onDestroyView
        EventBus.getDefault().register(this);
        return view;
    }

    @Override
    protected int initLayoutId() {
        return R.layout.fragment_love_car;
    }

    @Override
    protected void initData() {
        loveCarRequest = new LoveCarRequestImpl();
    }

    @Override
    protected void initListener() {
        // The inspection and oil tiles got this listener in initView; every click lands in
        // onClick.
        homeMessageContainer.setOnClickListener(this);
        homeHistoryContainer.setOnClickListener(this);
        mHomeMonitorContainer.setOnClickListener(this);
        mMyVehicleContainer.setOnClickListener(this);
        mVehicleTrackContainer.setOnClickListener(this);
        mTaskContainer.setOnClickListener(this);
        mUAVOnlineControl.setOnClickListener(this);
    }

    /**
     * 加载首页信息
     */
    private void loadHomePageData() {
        // Called from resume, visibility changes, activity results, SET_UAV_OK and a successful
        // current-UAV switch, so the card is reloaded often.
        loveCarRequest.obtainHomepageInfo(null, new LoveCarFragment$1(this));
    }

    /**
     * A response without a current UAV clears the card, just like a failure. Otherwise the
     * singleton is updated first, so SetCurrentUAVStatus and later clicks read the new UAV.
     */
    private void setHomePageMessage(HomepageInfoResponse.HomepageInfo data) {
        CurrentUAV uav = data.currentUAV;
        if (uav == null) {
            setNotMessageView();
            return;
        }
        // The old id is read before the singleton is overwritten; comparing it with the new id
        // decides whether the websocket is told.
        String before = CurrentUAV.getInstance().ID();
        CurrentUAV.getInstance().setCurrentUAV(uav);
        if (before != null && !before.equals(uav.ID())) {
            // 换了当前无人机: websocket重新选择它(check_uav); 此前未知时服务端已选用户的当前无人机
            WebSocketManager.action(WebSocketHandlerMessage.SET_UAV);
        }
        mUAVName.setText(uav.Name());
        mUAVType.setText(uav.Type());
        mUAVCount.setText(String.valueOf(uav.FlightCounts()));
        mUAVSumTime.setText(String.valueOf(uav.FlightTime()));
        mUAVSumKm.setText(String.valueOf(uav.FlightMile()));
        SetCurrentUAVStatus(uav.ID());
        startCarAnimation();
    }

    private void loadInfoData() {
        // A new request object is made on each call; its callback updates only the unread badge.
        new InformationRequestImpl().obtainInfoList(null, new LoveCarFragment$6(this));
    }

    @Subscribe
    public void onEventMainThread(RequestNetwork requestNetwork) {
        // SET_CURRENT_UAV carries the id to make current on the server; SET_UAV_OK reloads the
        // card.
        if (RequestNetwork.SET_CURRENT_UAV.equals(requestNetwork.msg())) {
            actionSetCurrentUAV(requestNetwork.param());
        } else if (RequestNetwork.SET_UAV_OK.equals(requestNetwork.msg())) {
            loadHomePageData();
        }
    }

    @Override
    public void onPress(View view) {
        // Opens the device scanner, asking for camera permission first if it is missing.
        startDeviceScanActivity();
    }

    @Override
    public void onResume() {
        super.onResume();
        // the screens opened from here may change the current UAV and the messages
        loadHomePageData();
        loadInfoData();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unregistering here pairs with the register in onCreateView, so each view registers
        // exactly once.
        EventBus.getDefault().unregister(this);
        stopCarAnimation();
        animation = null;
        // unbind nulls the annotated fields; the animation was stopped and dropped just before.
        unbinder.unbind();
    }

    /**
     * Messages, my vehicle and the online control always open. Every other tile first needs a
     * bound device and then a named vehicle, and shows the matching dialog otherwise. Example:
     * with no current UAV id, a tap on the track tile shows the bind dialog and opens nothing.
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.home_message_container) {
            startActivity(new Intent(getContext(), AppMessage.class));
        } else if (id == R.id.home_my_vehicle_container) {
            startActivity(new Intent(getContext(), OurLoveCarActivity.class));
        } else if (id == R.id.home_uav_online_control) {
            ((MainActivity) getActivity()).SetFragment(1);
        } else if (!isBindDevice()) {
            showDeviceBindDialog();
        } else if (!isAddVehicle()) {
            showPerfectVehicleDialog();
        } else if (id == R.id.home_history_container) {
            startActivityForResult(new Intent(getContext(), HistoryActivity.class), HISTORY_LIST_REQUEST_CODE);
        } else if (id == R.id.home_vehicle_track_container) {
            startVehicleTrace();
        } else if (id == R.id.home_task_container) {
            startOurRoute();
        } else if (id == R.id.home_monitor_container) {
            startTirePressureMonitor();
        } else if (id == R.id.home_inspection_container) {
            startVehicleInspection();
        } else if (id == R.id.home_oil_container) {
            startOilDetection();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // binding, adding and the history may all change the current UAV's card
        if (requestCode == BIND_DEVICE_REQUEST_CODE || requestCode == ADD_VEHICLE_INFO_REQUEST_CODE
                || requestCode == HISTORY_LIST_REQUEST_CODE) {
            // The result code is not checked, so a screen closed without a result also reloads the
            // card.
            loadHomePageData();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Before the view exists, the hint is only recorded.
        if (getView() == null) {
            return;
        }
        if (isVisibleToUser) {
            // Reloading the card also replays the animation.
            loadHomePageData();
        } else {
            stopCarAnimation();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // The scanner opens only for a grant of this request's first result; a denial does nothing
        // more, and the length check covers an empty result array.
        if (requestCode == BIND_DEVICE_REQUEST_CODE && grantResults.length > 0
                && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            startDeviceScanActivity();
        }
    }

    //启动动画
    private void startCarAnimation() {
        // The drawable is cast once and reused; mVehicleAnim must hold an Animatable drawable.
        if (animation == null) {
            animation = (Animatable) mVehicleAnim.getDrawable();
        }
        animation.start();
        // Removing the pending stop first restarts the three-second window when the card is
        // refilled during an animation.
        handler.removeCallbacks(runnable);
        // The animation plays for three seconds.
        handler.postDelayed(runnable, 3000);
    }

    /**
     * Delayed task that ends the animation. stopCarAnimation also removes it, and removing it
     * after it has run has no effect.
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
        public void run() {
            stopCarAnimation();
        }
    };

    /**
     * 停止动画
     */
    private void stopCarAnimation() {
        handler.removeCallbacks(runnable);
        if (animation != null) {
            animation.stop();
        }
    }

    /**
     * 初始化权限
     */
    private void initPermissions() {
        // The answer arrives in onRequestPermissionsResult under BIND_DEVICE_REQUEST_CODE.
        requestPermissions(new String[]{Manifest.permission.CAMERA}, BIND_DEVICE_REQUEST_CODE);
    }

    /**
     * 获得判别是否绑定设备
     */
    private boolean isBindDevice() {
        // A device counts as bound when the singleton has an id; setNotMessageView clears that id.
        return CurrentUAV.getInstance().ID() != null;
    }

    public boolean isAddVehicle() {
        // A vehicle counts as added when the current UAV has a non-empty name.
        return !TextUtils.isEmpty(CurrentUAV.getInstance().Name());
    }

    /**
     * Online means the singleton's IsOnline equals "1". Any other value, null included, shows the
     * offline text and hides the control. The state is read from the singleton, not from uavId, so
     * the UAV must be stored first.
     */
    private void SetCurrentUAVStatus(String uavId) {
        boolean online = "1".equals(CurrentUAV.getInstance().IsOnline());
        mUAVId.setText(uavId);
        mUAVOnlinestr.setText(online ? R.string.car_current_status_text : R.string.car_offline_status_text);
        mUAVOnlineControl.setVisibility(online ? View.VISIBLE : View.GONE);
    }

    private void actionSetCurrentUAV(String uavId) {
        // LoveCarFragment$5 handles the server's answer and reloads the card on success.
        loveCarRequest.setLoveCarCurrent(null, uavId, new LoveCarFragment$5(this));
    }

    /**
     * 弹出对话框 提示绑定设备
     */
    private void showDeviceBindDialog() {
        // The positive button opens the scanner through access$300.
        CommonDialog.getInstance().showCommonDialog(getActivity(), getString(R.string.home_dialog_title),
                getString(R.string.home_bind_device), getString(R.string.home_bind), getString(R.string.cancel),
                new LoveCarFragment$2(this));
    }

    private void showPerfectVehicleDialog() {
        CommonDialog.getInstance().showCommonDialog(getActivity(), getString(R.string.home_dialog_title),
                getString(R.string.home_perfect_vehicle), getString(R.string.home_perfect), getString(R.string.cancel),
                new LoveCarFragment$3(this));
    }

    private void startVehicleInspection() {
        // The feature screens receive the current UAV id under UAV_ID_KEY.
        startActivity(new Intent(getContext(), VehicleInspectionActivity.class)
                .putExtra(Contacts.UAV_ID_KEY, CurrentUAV.getInstance().ID()));
    }

    private void startOilDetection() {
        startActivity(new Intent(getContext(), OilDetectionActivity.class)
                .putExtra(Contacts.UAV_ID_KEY, CurrentUAV.getInstance().ID()));
    }

    private void startTirePressureMonitor() {
        startActivity(new Intent(getContext(), TirePressuremonitorActivity.class)
                .putExtra(Contacts.UAV_ID_KEY, CurrentUAV.getInstance().ID()));
    }

    private void startDeviceScanActivity() {
        // Without camera permission, this only asks for it; the scan then starts from the
        // permission callback.
        if (ContextCompat.checkSelfPermission(getContext(), Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            initPermissions();
            return;
        }
        // Started for a result, so a new binding reloads the card.
        startActivityForResult(new Intent(getContext(), DeviceScanActivity.class), BIND_DEVICE_REQUEST_CODE);
    }

    /**
     * 启动车辆轨迹
     */
    private void startVehicleTrace() {
        // The only feature screen that opens without the UAV id extra.
        startActivity(new Intent(getContext(), VehicleTrackingActivity.class));
    }

    private void startOurRoute() {
        startActivity(new Intent(getContext(), OurRouteListActivity.class)
                .putExtra(Contacts.UAV_ID_KEY, CurrentUAV.getInstance().ID()));
    }

    /**
     * Unread count is UAV messages plus system messages, each given as a numeric string, with null
     * counting as 0. Example: "3" and null give 3, and the badge shows 3; "0" and "0" give 0 and
     * hide the badge. A non-numeric string makes parseInt throw.
     */
    private void refreshInfoView(InfoListResponse.InfoResult data) {
        int unread = (data.uavMsgNumber == null ? 0 : Integer.parseInt(data.uavMsgNumber))
                + (data.systemMsgNumber == null ? 0 : Integer.parseInt(data.systemMsgNumber));
        homeMessageNumberTv.setText(String.valueOf(unread));
        homeMessageNumberTv.setVisibility(unread > 0 ? View.VISIBLE : View.GONE);
    }

    private void setNotMessageView() {
        // Clears the singleton as well as the card, so later tile clicks see no bound device and
        // ask for binding.
        CurrentUAV.getInstance().clearCurrentUAV();
        mUAVName.setText(R.string.home_no_uav);
        mUAVId.setText("");
        mUAVType.setText("");
        mUAVOnlinestr.setText("");
        mUAVCount.setText("");
        mUAVSumTime.setText("");
        mUAVSumKm.setText("");
        mUAVOnlineControl.setVisibility(View.GONE);
    }
}
