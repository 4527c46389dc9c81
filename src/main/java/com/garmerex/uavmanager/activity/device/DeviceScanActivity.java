/*
 * Camera scanner for device codes that can also decode a picture chosen from the album. The camera
 * opens only once a preview surface exists: onResume opens it at once if the surface is already
 * there, and otherwise surfaceCreated does it. onPause stops the decode handler and closes the
 * driver. A decoded result reaches handleDecode (the album path gets there through showResult),
 * which signals the user, repairs the text's encoding and opens DeviceBindActivity with it. A
 * completed bind is then relayed to this screen's caller as DEVICE_BIND_RESULT_CODE.
 */
package com.garmerex.uavmanager.activity.device;

import a.does.not.Exists0;

import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Vibrator;
import android.provider.MediaStore;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.ali.fixHelper;
import com.garmerex.uavmanager.R;
import com.garmerex.uavmanager.activity.base.BaseActivity;
import com.garmerex.uavmanager.utils.contacts.Contacts;
import com.garmerex.uavmanager.utils.qrscanlib.android.camera.CameraManager;
import com.garmerex.uavmanager.utils.qrscanlib.android.decoding.CaptureActivityHandler;
import com.garmerex.uavmanager.utils.qrscanlib.android.decoding.InactivityTimer;
import com.garmerex.uavmanager.utils.qrscanlib.android.view.ViewfinderView;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.NotFoundException;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;

import java.io.IOException;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Collections;
import java.util.EnumMap;
import java.util.Map;
import java.util.Vector;

public class DeviceScanActivity extends BaseActivity implements SurfaceHolder.Callback {

    /**
     * 101 is used to open DeviceBindActivity; 112 is the code callers such as
     * DeviceBindPromptActivity check for.
     */
    private static final int DEVICE_BIND_REQUEST_CODE = 100 + 1;    //绑定动作返回请求码
    public static final int DEVICE_BIND_RESULT_CODE = 100 + 12;     //绑定动作返回结果码

    /**
     * Request code for the image picker opened from the guide text.
     */
    private static final int SELECT_PICTURE = 0;
    /**
     * Feature value that selects QR scanning; chooseWhichFeatures treats every other value as
     * bar-code scanning.
     */
    private static final int DEFAULT_SCAN = -1;
    /**
     * Vibration length in milliseconds, as Vibrator.vibrate takes it.
     */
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
     * Scan-frame sizes passed to CameraManager.setManualFramingRect. The defaults are 500x500 for
     * QR and 500x250 for bar codes, and checkParams applies floors of 400x400 and 400x200.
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

    /**
     * True between surfaceCreated and surfaceDestroyed. It decides whether onResume can open the
     * camera at once or must wait for the callback.
     */
    private boolean hasSurface;
    private InactivityTimer inactivityTimer;
    private MediaPlayer mediaPlayer;
    private boolean playBeep;
    private boolean vibrate;
    private Bitmap mScanBitmap;


    private SurfaceView surfaceView;
    private Vector<BarcodeFormat> decodeFormats;
    private String characterSet;
    /**
     * Rewinds the beep after each play so the next start plays it from the beginning.
     */
    private final MediaPlayer.OnCompletionListener beepListener = new MediaPlayer.OnCompletionListener() {
        static {
            fixHelper.fixfunc(new int[]{15870, 1});
            if (Build.VERSION.SDK_INT <= 0) {
                Exists0.class.toString();
            }
        }

        @Override
        public void onCompletion(MediaPlayer mediaPlayer) {
            mediaPlayer.seekTo(0);
        }
    };
    private String id;
    private CameraManager cameraManager;

    // Accessors used by the scan task classes
    static String access$000(DeviceScanActivity activity) {
        // mPhotoPath is set in onActivityResult before the decode thread starts, so the task reads
        // the chosen picture's path.
        return activity.mPhotoPath;
    }

    static void access$100(DeviceScanActivity activity, Result rawResult, Bitmap barcode) {
        activity.showResult(rawResult, barcode);
    }

    @Override
    protected int initLayoutId() {
        return R.layout.activity_device_scan;
    }

    @Override
    protected void iniView(Bundle savedInstanceState) {
        setBaseTitleText(getString(R.string.device_scan_title));
        showBaseGuideTV();
        setGuideText(getString(R.string.scan_from_album));
        surfaceView = (SurfaceView) findViewById(R.id.preview_view);
        viewfinderView = (ViewfinderView) findViewById(R.id.viewfinder_view);
        mLightSwitchTV = (TextView) findViewById(R.id.light_switch_tv);
    }

    @Override
    protected void initData() {
        cameraManager = new CameraManager(getApplication());
        inactivityTimer = new InactivityTimer(this);
        mLightUpDrawable = getResources().getDrawable(android.R.drawable.button_onoff_indicator_on);
        mLightOffDrawable = getResources().getDrawable(android.R.drawable.button_onoff_indicator_off);
        mLightSwitchTV.setCompoundDrawablesWithIntrinsicBounds(null, mLightOffDrawable, null, null);
        // Order matters here: cameraManager must exist before chooseWhichFeatures sets its framing
        // rect, and checkParams must run after initParams so the floors apply to the chosen sizes.
        initParams();
        checkParams();
        chooseWhichFeatures(mFeatures);
    }

    @Override
    protected void initListener() {
        mLightSwitchTV.setOnClickListener(this);
    }

    private void startScanning() {
        // Restarts preview and decoding only while a camera handler exists, that is, between
        // initCamera and onPause; otherwise it does nothing.
        if (handler != null) {
            handler.restartPreviewAndDecode();
        }
    }

    private void initParams() {
        // 打开者不传扫描参数: 取二维码扫描与默认的扫描框大小
        mFeatures = DEFAULT_SCAN;
        mQRCodeWidth = DEFAULT_QRCODE_WIDTH;
        mQRCodeHeight = DEFAULT_QRCODE_HEIGHT;
        mBarCodeWidth = DEFAULT_BARCODE_WIDTH;
        mBarCodeHeight = DEFAULT_BARCODE_HEIGHT;
    }

    private void checkParams() {
        // 扫描框不小于最小尺寸
        mQRCodeWidth = Math.max(mQRCodeWidth, MIN_QRCODE_WIDTH);
        mQRCodeHeight = Math.max(mQRCodeHeight, MIN_QRCODE_HEIGHT);
        mBarCodeWidth = Math.max(mBarCodeWidth, MIN_BARCODE_WIDTH);
        mBarCodeHeight = Math.max(mBarCodeHeight, MIN_BARODE_HEIGHT);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == SELECT_PICTURE && resultCode == RESULT_OK) {
            // For gallery items the MediaStore DATA column gives a file path. If the query returns
            // no cursor or no row, the Uri's own path is used instead.
            Cursor cursor = getContentResolver().query(data.getData(), new String[]{MediaStore.Images.Media.DATA},
                    null, null, null);
            mPhotoPath = cursor != null && cursor.moveToFirst() ? cursor.getString(0) : data.getData().getPath();
            if (cursor != null) {
                cursor.close();
            }
            // 在后台识别图片中的码
            new Thread(new DeviceScanActivity$2(this)).start();
        } else if (requestCode == DEVICE_BIND_REQUEST_CODE && resultCode == DeviceBindActivity.BIND_UAV_RESULT_CODE) {
            // DeviceBindActivity's 402 is translated to this screen's 112, and its Intent, which
            // holds the device number, is passed on unchanged.
            setResult(DEVICE_BIND_RESULT_CODE, data);
            finish();
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.light_switch_tv) {
            switchLight();
        } else if (v.getId() == R.id.base_guide_tv) {
            // The guide text, labelled scan_from_album in iniView, opens the system picker for any
            // image type. Because it is handled here, BaseActivity's onGuidePress is never reached
            // for it.
            startActivityForResult(new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), SELECT_PICTURE);
        } else {
            super.onClick(v);
        }
    }

    @Override
    protected void onDestroy() {
        // Shuts down the inactivity timer and frees the beep player before BaseActivity.onDestroy
        // dismisses the waiting dialog.
        inactivityTimer.shutdown();
        if (mediaPlayer != null) {
            mediaPlayer.release();
        }
        super.onDestroy();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // By this point super.onCreate has already run the whole BaseActivity setup, including
        // initData; the keep-screen-on flag is added afterwards.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    private void initCamera(SurfaceHolder surfaceHolder) {
        try {
            cameraManager.openDriver(surfaceHolder);
        } catch (IOException e) {
            // On failure no handler is created, so startScanning and getHandler see null until a
            // later resume succeeds.
            ToastCenter(getString(R.string.camera_open_failed));
            return;
        }
        // A handler is created only if none exists, using the formats from chooseWhichFeatures.
        // onPause sets it to null, so each resume gets a new one.
        if (handler == null) {
            handler = new CaptureActivityHandler(this, decodeFormats, characterSet, cameraManager);
        }
    }

    @Override
    protected void onPause() {
        if (handler != null) {
            // The handler is stopped and dropped before the driver closes. When no surface is
            // recorded, the surface callback is removed too, because onResume adds it again.
            handler.quitSynchronously();
            handler = null;
        }
        cameraManager.closeDriver();
        if (!hasSurface) {
            surfaceView.getHolder().removeCallback(this);
        }
        super.onPause();
    }

    private void playBeepSoundAndVibrate() {
        // playBeep is true only in normal ringer mode, and mediaPlayer stays null if creation
        // failed; either condition silences the beep.
        if (playBeep && mediaPlayer != null) {
            mediaPlayer.start();
        }
        if (vibrate) {
            ((Vibrator) getSystemService(VIBRATOR_SERVICE)).vibrate(VIBRATE_DURATION);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        viewfinderView.setCameraManager(cameraManager);
        SurfaceHolder surfaceHolder = surfaceView.getHolder();
        if (hasSurface) {
            initCamera(surfaceHolder);
        } else {
            surfaceHolder.addCallback(this);
        }
        // Silent and vibrate ringer modes turn the beep off, while vibration is always turned on.
        playBeep = ((AudioManager) getSystemService(AUDIO_SERVICE)).getRingerMode() == AudioManager.RINGER_MODE_NORMAL;
        initBeepSound();
        vibrate = true;
    }


    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        // 预览大小由 CameraManager 按屏幕选定, 不随 surface 变化
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        // Opens the camera at most once per surface lifetime.
        if (!hasSurface) {
            hasSurface = true;
            initCamera(holder);
        }
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        hasSurface = false;
    }

    public CameraManager getCameraManager() {
        return cameraManager;
    }

    private void initBeepSound() {
        if (playBeep && mediaPlayer == null) {
            // 提示音用系统通知音, 取不到时不响
            mediaPlayer = MediaPlayer.create(this, Settings.System.DEFAULT_NOTIFICATION_URI);
            // MediaPlayer.create returns null when the sound cannot be prepared. That leaves
            // mediaPlayer null, and the next onResume tries again.
            if (mediaPlayer != null) {
                mediaPlayer.setOnCompletionListener(beepListener);
            }
        }
    }

    public ViewfinderView getViewfinderView() {
        return viewfinderView;
    }

    public Handler getHandler() {
        // Null before the camera is opened, after a failed open and after onPause.
        return handler;
    }

    public void drawViewfinder() {
        viewfinderView.drawViewfinder();
    }

    private void switchLight() {
        // While the torch is on, the label offers light_off and the "on" indicator icon is shown;
        // turning the torch off reverses both.
        isFlash = !isFlash;
        cameraManager.setTorch(isFlash);
        mLightSwitchTV.setText(isFlash ? R.string.light_off : R.string.light_on);
        mLightSwitchTV.setCompoundDrawablesWithIntrinsicBounds(null, isFlash ? mLightUpDrawable : mLightOffDrawable, null, null);
    }

    private void chooseWhichFeatures(int mFeatures) {
        resetAllView();
        // 扫描类型只有两种: DEFAULT_SCAN 扫二维码, 其他值扫条形码
        if (mFeatures == DEFAULT_SCAN) {
            chooseQRCodeScan();
        } else {
            chooseBarCodeScan();
        }
    }

    private void chooseBarCodeScan() {
        // Five one-dimensional formats in bar-code mode; QR mode below limits decoding to QR_CODE
        // alone.
        decodeFormats = new Vector<>(Arrays.asList(BarcodeFormat.CODE_128, BarcodeFormat.CODE_39, BarcodeFormat.EAN_13,
                BarcodeFormat.EAN_8, BarcodeFormat.UPC_A));
        cameraManager.setManualFramingRect(mBarCodeWidth, mBarCodeHeight);
    }

    private void chooseQRCodeScan() {
        decodeFormats = new Vector<>(Collections.singletonList(BarcodeFormat.QR_CODE));
        cameraManager.setManualFramingRect(mQRCodeWidth, mQRCodeHeight);
    }

    private void resetAllView() {
        // 换扫描类型时关灯并清掉上次的结果
        if (isFlash) {
            // Going through switchLight rather than just clearing the flag keeps the torch, the
            // label and the icon in step.
            switchLight();
        }
        viewfinderView.drawViewfinder();
    }

    private BitmapFactory.Options getSampleOptions(String filePath) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // The first pass reads only the image size, without allocating pixels.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(filePath, options);
        // 图片缩到约一屏大小再识别
        int[] screen = getScreenPix();
        // Each axis uses integer division, and the larger ratio wins. Example: a 4000x3000 photo
        // on a 1080x1920 screen gives max(3, 1) = 3, which the decoder rounds down to the power of
        // two 2. An image smaller than the screen gives 0, which is raised to 1, meaning a
        // full-size decode.
        options.inSampleSize = Math.max(1, Math.max(options.outWidth / screen[0], options.outHeight / screen[1]));
        options.inJustDecodeBounds = false;
        return options;
    }

    private String recode(String str) {
        // 按 ISO-8859-1 读出的中文按 GB2312 重新解码
        if (StandardCharsets.ISO_8859_1.newEncoder().canEncode(str)) {
            // Text is reinterpreted only when every character fits in ISO-8859-1. Plain ASCII such
            // as "ABC123" decodes back to the same string, and text that already holds wider
            // characters is returned unchanged.
            return new String(str.getBytes(StandardCharsets.ISO_8859_1), Charset.forName("GB2312"));
        }
        return str;
    }

    protected Result scanningImage(String path) {
        // Runs on the album decode thread. Returns null for an empty path, a file that cannot be
        // decoded, or an image with no readable code.
        if (TextUtils.isEmpty(path)) {
            return null;
        }
        mScanBitmap = BitmapFactory.decodeFile(path, getSampleOptions(path));
        if (mScanBitmap == null) {
            return null;
        }
        int width = mScanBitmap.getWidth();
        int height = mScanBitmap.getHeight();
        // The array holds width*height ints, one per pixel; the sampling from getSampleOptions
        // shrinks both factors for large photos.
        int[] pixels = new int[width * height];
        mScanBitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
        hints.put(DecodeHintType.CHARACTER_SET, "UTF-8");
        // No POSSIBLE_FORMATS hint is given, so this reader is not limited to decodeFormats.
        // TRY_HARDER trades speed for a more thorough search.
        hints.put(DecodeHintType.TRY_HARDER, Boolean.TRUE);
        try {
            return new MultiFormatReader().decode(new BinaryBitmap(new HybridBinarizer(
                    new RGBLuminanceSource(width, height, pixels))), hints);
        } catch (NotFoundException e) {
            // Only NotFoundException is caught; it means no code was located in the image.
            return null;
        }
    }

    public void handleDecode(Result result, Bitmap barcode) {
        // In order: the timer is told of activity, the user gets the beep and vibration, and the
        // captured frame (null for album images) is drawn. The bind screen opens only after these
        // steps.
        inactivityTimer.onActivity();
        playBeepSoundAndVibrate();
        viewfinderView.drawResultBitmap(barcode);
        onScanSuccess(recode(result.getText()));
    }

    private void onScanSuccess(String resultStr) {
        id = resultStr;
        // Started with request code 101 so onActivityResult can relay the bind outcome.
        startActivityForResult(new Intent(this, DeviceBindActivity.class).putExtra(Contacts.DEVICE_BIND_KEY, id),
                DEVICE_BIND_REQUEST_CODE);
    }

    private int[] getScreenPix() {
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        return new int[]{metrics.widthPixels, metrics.heightPixels};
    }

    private void showResult(Result rawResult, Bitmap barcode) {
        // A failed decode shows a toast and resumes live scanning if the camera handler is
        // running.
        if (rawResult == null) {
            ToastCenter(getString(R.string.scan_image_failed));
            startScanning();
        } else {
            handleDecode(rawResult, barcode);
        }
    }

    static {
        fixHelper.fixfunc(new int[]{15140, 15141, 15142, 15143, 15144, 15145, 15146, 15147, 15148, 15149, 15150, 15151,
                15152, 15153, 15154, 15155, 15156, 15157, 15158, 15159, 15160, 15161, 15162, 15163, 15164, 15165, 15166,
                15167, 15168, 15169, 15170, 15171, 15172, 15173, 15174});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }
}
