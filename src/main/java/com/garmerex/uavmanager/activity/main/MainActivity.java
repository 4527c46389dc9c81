/*
 * Hosts the main screen: a five-page NoScrollViewPager of fragments switched by an AlphaIndicator.
 * onCreate requests storage, microphone and phone-state permissions on API 23 and above, closing
 * the screen if any is refused, and registers with EventBus. initData checks for an app update and
 * starts WebSocketManager. onDestroy undoes the EventBus registration, stops the socket and
 * removes the cached file. Back moves the task to the background instead of finishing it. The
 * title and guide hooks from BaseActivity are overridden to do nothing.
 */
package com.garmerex.uavmanager.activity.main;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.View;

import com.garmerex.uavmanager.R;
import com.garmerex.uavmanager.activity.base.BaseActivity;
import com.garmerex.uavmanager.activity.login.LoginActivity;
import com.garmerex.uavmanager.business.http.base.HttpRequestCallBack;
import com.garmerex.uavmanager.business.http.impl.SystemRequestImpl;
import com.garmerex.uavmanager.business.http.model.response.appUpdateResponse;
import com.garmerex.uavmanager.business.websocket.manager.WebSocketManager;
import com.garmerex.uavmanager.fragment.AboutMeFragment;
import com.garmerex.uavmanager.fragment.GaodeMapFragment;
import com.garmerex.uavmanager.fragment.LoveCarFragment;
import com.garmerex.uavmanager.fragment.OurServiceFragment;
import com.garmerex.uavmanager.fragment.UavControlFragment;
import com.garmerex.uavmanager.model.entity.SystemEvent;
import com.garmerex.uavmanager.utils.Constant;
import com.garmerex.uavmanager.utils.SpfUtiles;
import com.garmerex.uavmanager.utils.UpdataBroadcastReceiver;
import com.garmerex.uavmanager.utils.Utils;
import com.garmerex.uavmanager.widget.AlphaIndicator;
import com.garmerex.uavmanager.widget.NoScrollViewPager;
import com.tencent.bugly.crashreport.CrashReport;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class MainActivity extends BaseActivity {
    private static final String TAG = MainActivity.class.getSimpleName();

    private NoScrollViewPager mViewPager;
    private AlphaIndicator mAlphaIndicator;

    @Override
    protected int initLayoutId() {
        return R.layout.activity_main;
    }

    private SystemRequestImpl systemRequest;
    /**
     * Created in onCreate; its handleMessage only defers to Handler's default.
     */
    MyHandler handler;

    @Override
    protected void iniView(Bundle savedInstanceState) {
        mViewPager = (NoScrollViewPager) findViewById(R.id.main_vp);
        mAlphaIndicator = (AlphaIndicator) findViewById(R.id.indicator);
        // each tab shows its own title
        hideTitleContainer();

        // A limit of 3 keeps the four main tabs alive whichever of them is shown; the services page
        // is created when it comes near.
        mViewPager.setOffscreenPageLimit(3);
        mViewPager.setScanScroll(false);
        // The adapter creates all five fragments at once, in its constructor.
        mViewPager.setAdapter(new MainAdapter(getSupportFragmentManager()));
        mAlphaIndicator.setViewPager(mViewPager);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        handler = new MyHandler();
        // Runtime permissions exist only from API 23; on older versions they are granted at
        // install, so no request is made.
        if (Build.VERSION.SDK_INT >= 23) {
            initPermissions();
        }
        EventBus.getDefault().register(this);
    }

    private void initPermissions() {
        // Request code 10 is the code that onRequestPermissionsResult matches.
        ActivityCompat.requestPermissions(this, new String[]{
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.RECORD_AUDIO,
                Manifest.permission.READ_PHONE_STATE}, 10);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        switch (requestCode) {
            case 10: {
                // Each permission is checked again through the package manager instead of being
                // read from grantResults. The checks stop at the first permission not granted and
                // finish the activity. For example, storage granted but microphone denied ends at
                // the microphone check.
                int storage = getPackageManager().checkPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE, getPackageName());
                if (storage != PackageManager.PERMISSION_GRANTED) {
                    finish();
                    return;
                }

                int microPhone = getPackageManager().checkPermission(Manifest.permission.RECORD_AUDIO, getPackageName());
                if (microPhone != PackageManager.PERMISSION_GRANTED) {
                    finish();
                    return;
                }

                int phoneState = getPackageManager().checkPermission(Manifest.permission.READ_PHONE_STATE, getPackageName());
                if (phoneState != PackageManager.PERMISSION_GRANTED) {
                    finish();
                    return;
                }
            }
        }
    }

    /**
     * The index follows the adapter order: 0 LoveCarFragment, 1 UavControlFragment, 2
     * GaodeMapFragment, 3 AboutMeFragment, 4 OurServiceFragment. ViewPager clamps values outside 0..4.
     */
    public void SetFragment(int pMainNum) {
        this.mViewPager.setCurrentItem(pMainNum);
    }

    @Override
    protected void initData() {
        this.systemRequest = new SystemRequestImpl();
        actionCheckUpdate();
        reRegistor();
        // The socket connection started here is stopped in onDestroy.
        WebSocketManager.start();
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistered only when set, because unregisterReceiver throws IllegalArgumentException
        // for a receiver that was never registered.
        if (this.downloadReceiver != null)
            unregisterReceiver(this.downloadReceiver);
        SpfUtiles.removeCacheFile(this);
        // Pairs with the register call in onCreate; EventBus holds a reference to this subscriber
        // until it is unregistered.
        EventBus.getDefault().unregister(this);
        WebSocketManager.stop();
    }

    @Override
    public void onBackPressed() {
        // moveTaskToBack keeps this activity and its fragments alive in the background, so back
        // does not destroy the main screen.
        moveTaskToBack(false);
    }

    private void actionCheckUpdate() {
        HttpRequestCallBack<appUpdateResponse> callback = new HttpRequestCallBack<appUpdateResponse>() {
            @Override
            public void onError(Exception exception)
            {
                exception.printStackTrace();
                CrashReport.postCatchedException(exception);
            }

            @Override
            public void onResult(appUpdateResponse result) {
            }
        };
        // Sends null as the first argument with the platform string android. The result callback
        // does nothing, and errors are only printed and reported through CrashReport.
        this.systemRequest.checkAppUpdate(null, "android", callback);
    }

    private void reRegistor() {
    }

    /**
     * Turns auto-login off and removes the cached file, so the next launch through SplashActivity
     * goes to GuideActivity. It then opens LoginActivity and finishes this screen.
     */
    private void reLogin() {
        SpfUtiles.setAutoLoginState(false);
        SpfUtiles.removeCacheFile(this);
        startActivity(new Intent(this, LoginActivity.class));
        finish();
    }

    @Subscribe
    public void onEventMainThread(SystemEvent pEvent) {
        // equals is called on the constant, so an event with a null name shows nothing and does
        // not throw.
        if (Constant.UPDATA_VEHICLE_FAIL.equals(pEvent.getEvent())) {
            Utils.showToastLong(mContext, "车辆信息更新失败，请检查您的网络后重试");
        }
    }

    @Override
    public void setBaseTitleText(String pTitleText) {
    }

    @Override
    public void setBaseTitleColor(int pColor) {
    }

    @Override
    public void showBaseGuideTV(){

    }
    @Override
    public void showBaseGuideBtn() {
    }

    @Override
    public void hideBaseGuideView() {
    }

    public void refreshMessageView(boolean show) {
    }

    private UpdataBroadcastReceiver downloadReceiver;

    private class MainAdapter
            extends FragmentPagerAdapter {
        /**
         * Filled once in the constructor in tab order; getItem returns these same instances for
         * positions 0 to 4.
         */
        private List<Fragment> fragments = new ArrayList<>();

        public MainAdapter(FragmentManager fragmentManager) {
            super(fragmentManager);
            this.fragments.add(new LoveCarFragment());
            this.fragments.add(new UavControlFragment());
            this.fragments.add(new GaodeMapFragment());
            this.fragments.add(new AboutMeFragment());
            this.fragments.add(new OurServiceFragment());
        }

        @Override
        public Fragment getItem(int position) {
            return this.fragments.get(position);
        }

        @Override
        public int getCount() {
            return this.fragments.size();
        }
    }

    @SuppressLint("HandlerLeak")
    private class MyHandler extends Handler {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
        }
    }

    public void setListener(OnPressGuideListener listener) {
        this.listener = listener;
    }

    @Override
    public void onGuidePress() {
    }

    public void setBaseGuideBackGround(int resid) {
    }

    public interface OnPressGuideListener {
        void onPress(View view);
    }
    private OnPressGuideListener listener;

}
