/*
 * Builds the account page. It wires rows to the activities they open, loads the user's profile
 * after the view is created and again when a login-success event arrives on the EventBus, and
 * shows the nickname from the reply. BaseFragment.onCreateView calls initView, initListener and
 * initData in that order, so the views exist before listeners attach and before the first request.
 * On each resume it opens the login screen when no one is logged in and the stored auto-login flag
 * is set. The exit row hands logout to LocalBusiness.
 */
package com.garmerex.uavmanager.fragment;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.garmerex.common.afinal.FinalBitmap;
import com.garmerex.common.utils.ToastHelper;
import com.garmerex.uavmanager.R;
import com.garmerex.uavmanager.activity.login.LoginActivity;
import com.garmerex.uavmanager.activity.user.AppMessage;
import com.garmerex.uavmanager.activity.user.MoreSettingActivity;
import com.garmerex.uavmanager.activity.user.UserInfoActivity;
import com.garmerex.uavmanager.activity.vehicle.carLove.OurLoveCarActivity;
import com.garmerex.uavmanager.common.LocalBusiness;
import com.garmerex.uavmanager.business.http.base.HttpRequestCallBack;
import com.garmerex.uavmanager.business.http.impl.UserRequestImpl;
import com.garmerex.uavmanager.business.http.model.response.UserInfoResponse;
import com.garmerex.uavmanager.model.entity.RequestNetwork;
import com.garmerex.uavmanager.utils.SpfUtiles;
import com.garmerex.uavmanager.utils.Utils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * @Title: 我的 Fragment
 */
public class AboutMeFragment extends BaseFragment implements View.OnClickListener {
    private static final String TAG = "AboutMeFragment";

    private LinearLayout mHeadPortraitContainer;
    private ImageView mHeadPortraitIV;
    private TextView mNicknameTV;
    private ImageView mSexIV;
    private TextView mVehicleBranchTV;

    private RelativeLayout mMyAppMessageContainer;
    private RelativeLayout mUserInfoContainer;
    private RelativeLayout mOurLoveCarContainer;
    private RelativeLayout mMoreSettingContainer;

    private RelativeLayout mExitLoginBtn;

    private UserRequestImpl userRequest;

    private FinalBitmap finalBitmap;//Bitmap的初始化

    @Override
    protected int initLayoutId() {
        return R.layout.fragment_about_me;
    }

    @Override
    protected void initView(View rootView) {
        // Relies on mRootView from BaseFragment, which is set before initView is called.
        setBaseTitleText(getString(R.string.main_bar_tab_item_three));
        mHeadPortraitContainer = rootView.findViewById(R.id.fragment_about_me_head_portrait_container);
        mHeadPortraitIV = rootView.findViewById(R.id.fragment_about_me_user_pic);
        mNicknameTV = rootView.findViewById(R.id.fragment_about_me_nickname);
        mSexIV = rootView.findViewById(R.id.fragment_about_me_sex);
        mVehicleBranchTV = rootView.findViewById(R.id.about_me_vehicle_branch_tv);
        mMyAppMessageContainer = rootView.findViewById(R.id.personal_app_information_container);
        mUserInfoContainer = rootView.findViewById(R.id.personal_user_information_container);
        mOurLoveCarContainer = rootView.findViewById(R.id.personal_us_car_information_container);
        mMoreSettingContainer = rootView.findViewById(R.id.personal_more_setting_container);
        mExitLoginBtn = rootView.findViewById(R.id.personal_exit_login_btn);

        // Built from the application context rather than the activity's, and limited to three
        // bitmap load threads.
        finalBitmap = FinalBitmap.create(getContext().getApplicationContext());
        finalBitmap.configBitmapLoadThreadSize(3);
    }

    @Override
    protected void initListener() {
        mHeadPortraitContainer.setOnClickListener(this);
        mMyAppMessageContainer.setOnClickListener(this);
        mUserInfoContainer.setOnClickListener(this);
        mOurLoveCarContainer.setOnClickListener(this);
        mMoreSettingContainer.setOnClickListener(this);
        mExitLoginBtn.setOnClickListener(this);
    }

    @Override
    protected void initData() {
        // BaseFragment builds the view again after paging away and back, but the fragment is
        // unregistered only in onDestroy(), so it registers once.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        userRequest = new UserRequestImpl();
        loadUserInfoData();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Only request code 100 is handled. A grant does nothing here, and a refusal or an empty
        // result array shows the refused-permission toast.
        switch (requestCode) {
            case 100:
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                } else {
                    ToastHelper.showOnUIThread(getContext(), getString(R.string.permission_dangerous_refused));
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only logs the codes; no result is acted on.
        Log.i(TAG,"Fragment --> requestCode = "+requestCode+" ,resultCode = "+resultCode);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser && getActivity() != null){
            // Only runs when the page becomes visible in its activity. Becoming hidden changes nothing.
            setGuidePress();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // When Utils.isLogin(true) reports no login and the saved auto-login state is on, the
        // login screen opens each time this page resumes.
        if (!Utils.isLogin(true)){
            boolean flag = SpfUtiles.getAutoLoginState();
            if (flag){
                Intent intent = new Intent(getContext(),LoginActivity.class);
                startActivity(intent);
            }
        }
    }

    @Override
    public void onClick(View v) {
        // Views are matched by identity, and both the head portrait block and the user-info row
        // open UserInfoActivity.
        if (v == mHeadPortraitContainer || v == mUserInfoContainer) {
            startActivity(new Intent(getContext(), UserInfoActivity.class));
        } else if (v == mOurLoveCarContainer) {
            startActivity(new Intent(getContext(), OurLoveCarActivity.class));
        } else if (v == mMyAppMessageContainer) {
            startActivity(new Intent(getContext(), AppMessage.class));
        } else if (v == mMoreSettingContainer) {
            startActivity(new Intent(getContext(), MoreSettingActivity.class));
        } else if (v == mExitLoginBtn) {
            actionExitLogin();
        }
    }

    private void refreshUserInfoView(UserInfoResponse.UserInfoData userData) {
        String nickName = userData.nickname;
        // Only the nickname from the reply is shown.
        mNicknameTV.setText(nickName);
    }

    private void saveInfoToLocal(UserInfoResponse.UserInfoData userData) {

    }

    private void actionExitLogin() {
        LocalBusiness.getInstance().exitLogin(getActivity());
    }

    /**
     * @Title: 获取用户信息
     */
    private void loadUserInfoData(){
        // Sends null as the request argument and handles the reply in the callback. A null
        // response and a null result both show the same data-error toast, and only a non-null
        // result updates the view.
        userRequest.obtainUserInfo(null, new HttpRequestCallBack<UserInfoResponse>() {
            @Override
            public void onResult(UserInfoResponse response) {
                if (response == null){
                    ToastHelper.showOnUIThread(getContext(),getString(R.string.recv_data_error));
                }
                else {
                    UserInfoResponse.UserInfoData user = response.result;
                    if (user == null){
                        ToastHelper.showOnUIThread(getContext(),getString(R.string.recv_data_error));
                    }
                    else {
                        refreshUserInfoView(user);
                        saveInfoToLocal(user);
                    }
                }
            }

            @Override
            public void onError(Exception e) {
                // The exception's own message becomes the toast text.
                String error = e.getMessage();
                ToastHelper.showOnUIThread(getContext(),error);
            }
        });
    }

    @Subscribe
    public void onEventMainThread(final RequestNetwork event){
        Handler mHander = new Handler();
        mHander.post(new Runnable() {
            @Override
            public void run() {
                // Only type NETWORK_INFORMATION_TYPE_1 at stage NETWORK_INFORMATION_UR_LOGIN_OK
                // reloads the profile. Every other type or stage is ignored.
                int type = event.getType();
                switch (type){
                    case RequestNetwork.NETWORK_INFORMATION_TYPE_1:
                        int stage = event.getStage();
                        switch (stage){
                            case RequestNetwork.NETWORK_INFORMATION_UR_LOGIN_OK:
                                loadUserInfoData();
                                break;
                            default:
                                break;
                        }
                        break;
                    default:
                        break;
                }
            }
        });
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
