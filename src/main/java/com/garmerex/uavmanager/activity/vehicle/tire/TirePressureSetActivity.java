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

/**
 * Tire threshold settings screen. The activity listens to its own seek bars.
 */
public class TirePressureSetActivity extends BaseActivity implements SeekBar.OnSeekBarChangeListener {
    // The methods of this class are supplied natively through fixHelper.
    static {
        fixHelper.fixfunc(new int[]{14884,14885,14886,14887,14888,14889,14890,14891,14892,14893,14894,14895,14896});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }
    private static final String TAG = TirePressureSetActivity.class.getSimpleName();
    public static final int DEFAULT_HIGHEST_TEM_VALUES = 70;
    /**
     * 3.5f is exact in binary floating point, but 1.8f is stored as about 1.79999995. Compare
     * computed floats against these values with a tolerance, not ==.
     */
    public static final float DECIMAL_THIRTY_FIVE = 3.5f;
    public static final float DECIMAL_EIGHTEEN = 1.8f;
    /**
     * Public so the calling screen can compare a returned resultCode against 112.
     */
    public static final int TIRE_SET_RESULT_CODE = 112;
    private MoveValuesView mHighestTemProgress;
    private SeekBar mHighestTemBar;
    private MoveValuesView mFrontLowestProgress, mFrontLowestValues, mBackLowestProgress, mBackLowestValues;
    private SeekBar mFrontLowestBar, mBackLowestBar;
    private MoveValuesView mFrontHighestProgress, mFrontHighestValues, mBackHighestProgress, mBackHighestValues;
    private SeekBar mFrontHighestBar, mBackHighestBar;
    private Handler requestHandler;
    private CommonRequestImpl commonRequest;
    private TirePressureRequestImpl tirePressureRequest;
    /**
     * Read by nested classes through access$200.
     */
    private String mMessageId;

    /**
     * Static bridges that let nested classes reach the private handler, message id and request
     * object.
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
    protected native int initLayoutId();

    @Override
    protected native void onGuidePress();

    @Override
    protected native void iniView(Bundle savedInstanceState);

    @Override
    protected native void initListener();

    @Override
    protected native void initData();

    @Override
    protected native void onCreate(Bundle savedInstanceState);

    private native void initLocalTireData() ;

    @Override
    public native void onStartTrackingTouch(SeekBar seekBar) ;

    @Override
    public native void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) ;

    @Override
    public native void onStopTrackingTouch(SeekBar seekBar) ;



    /**
     * The method name does not pick the thread. Without a threadMode, EventBus delivers on the
     * thread that posted the event, and only while this object is registered.
     */
    @Subscribe
    public native void onEventMainThread(PushCallbackMessage event) ;

    /**
     * Non-static, so each instance holds the enclosing activity. Its nested callback reaches the
     * handler through this$1.
     */
    class RequestHandler extends Handler {
        // The methods of this class are supplied natively through fixHelper.
        static {
            fixHelper.fixfunc(new int[]{14490,1});
            if (Build.VERSION.SDK_INT <= 0) {
                Exists0.class.toString();
            }
        }

        /**
         * The implicit super() binds to the current thread's Looper. Creating this on a thread
         * without one makes Handler throw a RuntimeException.
         */
        private RequestHandler() {}

        @Override
        public native void handleMessage(Message msg) ;
    }

    private native void showSingDialog(String messageId) ;

    @Override
    protected native void onDestroy();
}
