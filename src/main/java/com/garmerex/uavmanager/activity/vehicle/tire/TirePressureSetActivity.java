/*
 * Lets the user set the tire alarm limits: the highest temperature and the lowest and highest
 * pressure of each axle, each on a SeekBar mirrored by a MoveValuesView. initData starts from the
 * values stored in SharedPreferences. Saving sends the five texts with a message id made from the
 * current time, then waits. RequestHandler polls the push status each second, a matching EventBus
 * PushCallbackMessage can answer sooner, and a timeout message ends the wait. A "success" status
 * returns the limits to the caller under TIRE_SET_RESULT_CODE.
 */
package com.garmerex.uavmanager.activity.vehicle.tire;

import a.does.not.Exists0;

import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.widget.SeekBar;

import com.ali.fixHelper;
import com.garmerex.uavmanager.activity.base.BaseActivity;
import com.garmerex.uavmanager.business.http.impl.CommonRequestImpl;
import com.garmerex.uavmanager.business.http.impl.TirePressureRequestImpl;
import com.garmerex.uavmanager.business.websocket.model.message.PushCallbackMessage;
import com.garmerex.uavmanager.utils.view.MoveValuesView;

import org.greenrobot.eventbus.Subscribe;
import android.content.Intent;
import com.garmerex.common.utils.SharedPreferencesUtil;
import com.garmerex.uavmanager.R;
import com.garmerex.uavmanager.common.CommonDialog;
import com.garmerex.uavmanager.utils.contacts.Contacts;
import com.garmerex.uavmanager.utils.contacts.SharedPreferencesKey;
import com.garmerex.uavmanager.utils.dialog.DialogUtils;
import org.greenrobot.eventbus.EventBus;

public class TirePressureSetActivity extends BaseActivity implements SeekBar.OnSeekBarChangeListener {
    // The methods of this class are supplied natively through fixHelper.
    static {
        fixHelper.fixfunc(new int[]{14884,14885,14886,14887,14888,14889,14890,14891,14892,14893,14894,14895,14896});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }
    private static final String TAG = TirePressureSetActivity.class.getSimpleName();
    /**
     * Default highest temperature; the temperature slider also starts at this value when nothing
     * is stored.
     */
    public static final int DEFAULT_HIGHEST_TEM_VALUES = 70;
    /**
     * Upper pressure bound: the default for both axle maxima and the top of the pressure slider
     * scale.
     */
    public static final float DECIMAL_THIRTY_FIVE = 3.5f;
    /**
     * Lower pressure bound: the default for both axle minima and the zero point of the pressure
     * slider scale.
     */
    public static final float DECIMAL_EIGHTEEN = 1.8f;
    /**
     * Result code that the monitor screen checks before reading the "tire" and "tem" extras.
     */
    public static final int TIRE_SET_RESULT_CODE = 112;
    private MoveValuesView mHighestTemProgress;
    private SeekBar mHighestTemBar;
    private MoveValuesView mFrontLowestProgress, mFrontLowestValues, mBackLowestProgress, mBackLowestValues;
    private SeekBar mFrontLowestBar, mBackLowestBar;
    private MoveValuesView mFrontHighestProgress, mFrontHighestValues, mBackHighestProgress, mBackHighestValues;
    private SeekBar mFrontHighestBar, mBackHighestBar;
    /**
     * Created in initData. It runs the save wait, with what 0 for a poll, 1 for the device's
     * answer and 2 for the timeout.
     */
    private Handler requestHandler;
    private CommonRequestImpl commonRequest;
    private TirePressureRequestImpl tirePressureRequest;
    /**
     * Id of the current save. It is sent with every poll, compared with pushed messages, and
     * replaced on each press.
     */
    private String mMessageId;

    /**
     * Static accessors for the callbacks: the handler, the current message id and the common
     * request object.
     */
    static Handler access$100(TirePressureSetActivity activity) {
        return activity.requestHandler;
    }

    static String access$200(TirePressureSetActivity activity) {
        return activity.mMessageId;
    }

    static CommonRequestImpl access$300(TirePressureSetActivity activity) {
        return activity.commonRequest;
    }

    @Override
    protected int initLayoutId() {
        return R.layout.activity_tire_pressure_set;
    }

    @Override
    protected void onGuidePress() {
        // 推送消息号由本机生成, 之后按它查询设备是否已收到
        mMessageId = String.valueOf(System.currentTimeMillis());
        // The dialog stays up through the polling. The handler closes it on an answer or the
        // timeout, and the request callback closes it on a failed request.
        DialogUtils.showWaitingDialog(this);
        // The UAV id comes from the launching intent. The five values are read from the Progress
        // views when the button is pressed, not from the stored preferences.
        tirePressureRequest.setTirePressurePreValues(null, getIntent().getStringExtra(Contacts.UAV_ID_KEY),
                mHighestTemProgress.getTemText(), mFrontLowestProgress.getTemText(), mFrontHighestProgress.getTemText(),
                mBackLowestProgress.getTemText(), mBackHighestProgress.getTemText(), mMessageId,
                new TirePressureSetActivity$1(this));
    }

    @Override
    protected void iniView(Bundle savedInstanceState) {
        setBaseTitleText(getString(R.string.tire_set_title));
        // The guide button is labelled save, and its press runs onGuidePress.
        showBaseGuideTV();
        setGuideText(getString(R.string.vehicle_save));
        mHighestTemProgress = (MoveValuesView) findViewById(R.id.highest_tem_progress);
        mHighestTemBar = (SeekBar) findViewById(R.id.highest_tem_bar);
        mFrontLowestProgress = (MoveValuesView) findViewById(R.id.front_lowest_progress);
        mFrontLowestValues = (MoveValuesView) findViewById(R.id.front_lowest_values);
        mFrontLowestBar = (SeekBar) findViewById(R.id.front_lowest_bar);
        mFrontHighestProgress = (MoveValuesView) findViewById(R.id.front_highest_progress);
        mFrontHighestValues = (MoveValuesView) findViewById(R.id.front_highest_values);
        mFrontHighestBar = (SeekBar) findViewById(R.id.front_highest_bar);
        mBackLowestProgress = (MoveValuesView) findViewById(R.id.back_lowest_progress);
        mBackLowestValues = (MoveValuesView) findViewById(R.id.back_lowest_values);
        mBackLowestBar = (SeekBar) findViewById(R.id.back_lowest_bar);
        mBackHighestProgress = (MoveValuesView) findViewById(R.id.back_highest_progress);
        mBackHighestValues = (MoveValuesView) findViewById(R.id.back_highest_values);
        mBackHighestBar = (SeekBar) findViewById(R.id.back_highest_bar);
    }

    @Override
    protected void initListener() {
        // One listener serves all five bars; onProgressChanged tells them apart by identity.
        mHighestTemBar.setOnSeekBarChangeListener(this);
        mFrontLowestBar.setOnSeekBarChangeListener(this);
        mFrontHighestBar.setOnSeekBarChangeListener(this);
        mBackLowestBar.setOnSeekBarChangeListener(this);
        mBackHighestBar.setOnSeekBarChangeListener(this);
    }

    @Override
    protected void initData() {
        commonRequest = new CommonRequestImpl();
        tirePressureRequest = new TirePressureRequestImpl();
        // The handler is created before the EventBus registration, so a pushed message never finds
        // it null.
        requestHandler = new RequestHandler();
        initLocalTireData();
        // Registered here and unregistered in onDestroy.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    private void initLocalTireData() {
        // 胎压滑竿 0-100 对应 1.8-3.5 bar, 温度滑竿即摄氏度
        SeekBar[] bars = {mFrontLowestBar, mFrontHighestBar, mBackLowestBar, mBackHighestBar};
        // Parallel arrays: index i pairs a bar with its Progress view, its preference key and its
        // default.
        MoveValuesView[] values = {mFrontLowestProgress, mFrontHighestProgress, mBackLowestProgress, mBackHighestProgress};
        String[] keys = {SharedPreferencesKey.FRONT_LOWEST_TIRE_VALUES, SharedPreferencesKey.FRONT_HIGHEST_TIRE_VALUES,
                SharedPreferencesKey.BACK_LOWEST_TIRE_VALUES, SharedPreferencesKey.BACK_HIGHEST_TIRE_VALUES};
        float[] defaults = {DECIMAL_EIGHTEEN, DECIMAL_THIRTY_FIVE, DECIMAL_EIGHTEEN, DECIMAL_THIRTY_FIVE};
        for (int i = 0; i < bars.length; i++) {
            // Stored values are strings; a missing key falls back to the default written as a
            // string, such as "1.8".
            float value = Float.parseFloat(SharedPreferencesUtil.getStringValue(this, keys[i], String.valueOf(defaults[i])));
            // Worked example: a stored "2.5" gives (2.5 − 1.8) / 1.7 × 100 ≈ 41.2, rounded to 41,
            // while "1.8" gives 0 and "3.5" gives 100. A value outside that range gives a progress
            // below 0 or above 100.
            int progress = Math.round((value - DECIMAL_EIGHTEEN) / (DECIMAL_THIRTY_FIVE - DECIMAL_EIGHTEEN) * 100);
            bars[i].setProgress(progress);
            values[i].setProgress(progress);
        }
        // The temperature is parsed as a float and truncated, so "70.9" becomes 70, which is used
        // directly as the progress.
        int tem = (int) Float.parseFloat(SharedPreferencesUtil.getStringValue(this, SharedPreferencesKey.HIGHEST_TEM_VALUES,
                String.valueOf(DEFAULT_HIGHEST_TEM_VALUES)));
        mHighestTemBar.setProgress(tem);
        mHighestTemProgress.setProgress(tem);
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        // 拖动中由 onProgressChanged 跟随
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Mirrors every change, from touch or from setProgress, into the matching Progress view,
        // so the text sent on save follows the bar.
        if (seekBar == mHighestTemBar) {
            mHighestTemProgress.setProgress(progress);
        } else if (seekBar == mFrontLowestBar) {
            mFrontLowestProgress.setProgress(progress);
        } else if (seekBar == mFrontHighestBar) {
            mFrontHighestProgress.setProgress(progress);
        } else if (seekBar == mBackLowestBar) {
            mBackLowestProgress.setProgress(progress);
        } else if (seekBar == mBackHighestBar) {
            mBackHighestProgress.setProgress(progress);
        }
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        // 保存时才读取各滑竿的值
    }



    @Subscribe
    public void onEventMainThread(PushCallbackMessage event) {
        // @Subscribe without a thread mode delivers on the posting thread, so the check is moved
        // to the UI thread.
        runOnUiThread(new TirePressureSetActivity$3(this, event));
    }

    /**
     * Inner Handler bound to the Looper of the thread that creates it in initData; it reads the
     * activity's commonRequest and mMessageId directly.
     */
    class RequestHandler extends Handler {
        // The methods of this class are supplied natively through fixHelper.
        static {
            fixHelper.fixfunc(new int[]{14490,1});
            if (Build.VERSION.SDK_INT <= 0) {
                Exists0.class.toString();
            }
        }

        private RequestHandler() {}

        @Override
        public void handleMessage(Message msg) {
            // Only codes 0 and 1 are named; any other what value, which the save callback sends as
            // 2, counts as the timeout.
            switch (msg.what) {
                // Each poll sends the fixed action string and the current message id; the callback
                // then either schedules 0 again after a second or sends 1.
                case 0:
                    // 查询设备是否已收到这次设置
                    commonRequest.getPushStatus(null, "getStutas", mMessageId, new TirePressureSetActivity$RequestHandler$1(this));
                    break;
                // Clearing every queued message drops the pending timeout and any scheduled poll,
                // so an answer ends the wait only once. obj is compared with "success" by value.
                case 1:
                    // 设备已回应, obj 是它的推送状态
                    removeCallbacksAndMessages(null);
                    DialogUtils.dismissWaitingDialog();
                    if ("success".equals(msg.obj)) {
                        // On success the result is set and the confirm dialog is shown; the screen
                        // stays open until the dialog's button is pressed.
                        showSingDialog(mMessageId);
                    } else {
                        // Any other status shows the failure toast and leaves the screen open for
                        // another save.
                        ToastCenter(getString(R.string.tire_set_failed));
                    }
                    break;
                // The timeout clears the queue the same way, so a poll still scheduled cannot
                // restart the wait.
                default:
                    // 超过推送的有效时间仍无回应
                    removeCallbacksAndMessages(null);
                    DialogUtils.dismissWaitingDialog();
                    ToastCenter(getString(R.string.tire_set_timeout));
                    break;
            }
        }
    }

    private void showSingDialog(String messageId) {
        // The four pressure texts are joined by commas in the order front lowest, front highest,
        // back lowest, back highest, which TirePressuremonitorActivity.saveTireSetData splits in
        // that same order. The temperature text goes in "tem".
        setResult(TIRE_SET_RESULT_CODE, new Intent()
                .putExtra("tire", mFrontLowestProgress.getTemText() + "," + mFrontHighestProgress.getTemText() + ","
                        + mBackLowestProgress.getTemText() + "," + mBackHighestProgress.getTemText())
                .putExtra("tem", mHighestTemProgress.getTemText()));
        // The dialog's button finishes the activity through TirePressureSetActivity$2, returning
        // the result set above.
        CommonDialog.getInstance().showSingleCommonDialog(this, getString(R.string.tire_set_title),
                getString(R.string.tire_set_success), getString(R.string.vehicle_confirm), new TirePressureSetActivity$2(this));
    }

    @Override
    protected void onDestroy() {
        // Drops any queued poll or timeout so that none runs after the screen is gone, then
        // removes the EventBus subscription.
        requestHandler.removeCallbacksAndMessages(null);
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
