package com.garmerex.uavmanager.activity.device;

import a.does.not.Exists0;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.TextView;

import com.ali.fixHelper;
import com.garmerex.uavmanager.activity.base.BaseActivity;
import com.garmerex.uavmanager.utils.qrscanlib.android.camera.CameraManager;
import com.garmerex.uavmanager.utils.qrscanlib.android.decoding.CaptureActivityHandler;
import com.garmerex.uavmanager.utils.qrscanlib.android.decoding.InactivityTimer;
import com.garmerex.uavmanager.utils.qrscanlib.android.view.ViewfinderView;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;

import java.util.Vector;

/**
 * Scans QR codes and bar codes with zxing into a camera preview. It is also the
 * SurfaceHolder.Callback for that preview surface.
 */
public class DeviceScanActivity extends BaseActivity implements SurfaceHolder.Callback {

    /**
     * 100 + 1 = 101. The result code is 100 + 12 = 112, not 102.
     */
    private static final int DEVICE_BIND_REQUEST_CODE = 100 + 1;    //绑定动作返回请求码
    public static final int DEVICE_BIND_RESULT_CODE = 100 + 12;     //绑定动作返回结果码

    private static final int SELECT_PICTURE = 0;
    private static final int DEFAULT_SCAN = -1;
    private static final long VIBRATE_DURATION = 200L;
    private int mFeatures;

    private Drawable mLightUpDrawable;
    private Drawable mLightOffDrawable;
    private String mPhotoPath;
    private boolean isFlash;
    private TextView mLightSwitchTV;


    private int mBarCodeHeight;
    private int mBarCodeWidth;
    private int mQRCodeWidth;
    private int mQRCodeHeight;
    /**
     * Frame sizes are QR 500x500 (minimum 400x400) and bar code 500x250 (minimum 400x200). A bar
     * code frame is half as tall as it is wide. These fields are not final, so a write changes
     * them for every instance.
     */
    private static int DEFAULT_QRCODE_WIDTH = 500;
    private static int DEFAULT_QRCODE_HEIGHT = 500;
    private static int DEFAULT_BARCODE_WIDTH = 500;
    private static int DEFAULT_BARCODE_HEIGHT = 250;
    private static int MIN_QRCODE_WIDTH = 400;
    private static int MIN_QRCODE_HEIGHT = 400;
    private static int MIN_BARCODE_WIDTH = 400;
    private static int MIN_BARODE_HEIGHT = 200;


    private CaptureActivityHandler handler;
    private ViewfinderView viewfinderView;

    private boolean hasSurface;
    private InactivityTimer inactivityTimer;
    private MediaPlayer mediaPlayer;
    private boolean playBeep;
    private boolean vibrate;
    private Bitmap mScanBitmap;


    private SurfaceView surfaceView;
    /**
     * Vector, so single calls on it are synchronized.
     */
    private Vector<BarcodeFormat> decodeFormats;
    private String characterSet;
    /**
     * Field initializers run while the activity is constructed, so this listener exists before
     * onCreate. It keeps an implicit reference to the activity.
     */
    private final MediaPlayer.OnCompletionListener beepListener = new MediaPlayer.OnCompletionListener() {
        static {
            fixHelper.fixfunc(new int[]{15870, 1});
            if (Build.VERSION.SDK_INT <= 0) {
                Exists0.class.toString();
            }
        }

        @Override
        native public void onCompletion(MediaPlayer mediaPlayer);
    };
    private String id;
    private CameraManager cameraManager;

    // Accessors used by the scan task classes
    static String access$000(DeviceScanActivity activity) {
        return activity.mPhotoPath;
    }

    /**
     * Lets code outside this class reach the private showResult, passing both arguments straight
     * through.
     */
    static void access$100(DeviceScanActivity activity, Result rawResult, Bitmap barcode) {
        activity.showResult(rawResult, barcode);
    }

    @Override
    protected native int initLayoutId();

    @Override
    protected native void iniView(Bundle savedInstanceState);

    @Override
    protected native void initData();

    @Override
    protected native void initListener();

    private native void startScanning();

    private native void initParams();

    private native void checkParams();

    @Override
    protected native void onActivityResult(int requestCode, int resultCode, Intent data);

    @Override
    public native void onClick(View v);

    @Override
    protected native void onDestroy();

    @Override
    protected native void onCreate(Bundle savedInstanceState);

    private native void initCamera(SurfaceHolder surfaceHolder);

    @Override
    protected native void onPause();

    private native void playBeepSoundAndVibrate();

    @Override
    protected native void onResume();


    /**
     * Android calls surfaceCreated first, then surfaceChanged for each size or format change, and
     * surfaceDestroyed last.
     */
    @Override
    public native void surfaceChanged(SurfaceHolder holder, int format, int width, int height);

    @Override
    public native void surfaceCreated(SurfaceHolder holder);

    @Override
    public native void surfaceDestroyed(SurfaceHolder holder);

    public native CameraManager getCameraManager();

    private native void initBeepSound();

    public native ViewfinderView getViewfinderView();

    public native Handler getHandler();

    public native void drawViewfinder();

    private native void switchLight();

    private native void chooseWhichFeatures(int mFeatures);

    private native void chooseBarCodeScan();

    private native void chooseQRCodeScan();

    private native void resetAllView();

    private native BitmapFactory.Options getSampleOptions(String filePath);

    private native String recode(String str);

    protected native Result scanningImage(String path);

    public native void handleDecode(Result result, Bitmap barcode);

    private native void onScanSuccess(String resultStr);

    private native int[] getScreenPix();

    private native void showResult(Result rawResult, Bitmap barcode);

    static {
        // Static initializers run in text order, so the static size fields above are already set
        // here. BaseActivity's block has already run.
        fixHelper.fixfunc(new int[]{15140, 15141, 15142, 15143, 15144, 15145, 15146, 15147, 15148, 15149, 15150, 15151,
                15152, 15153, 15154, 15155, 15156, 15157, 15158, 15159, 15160, 15161, 15162, 15163, 15164, 15165, 15166,
                15167, 15168, 15169, 15170, 15171, 15172, 15173, 15174});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }
}
