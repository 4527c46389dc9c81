/*
 * Runs one screen that serves as both email-and-password login and registration: the first press
 * of the register button swaps the form into registration mode, and the next press submits it.
 * Each action checks its fields in order, shows the first failure as a toast, and otherwise calls
 * UserRequestImpl with the device id. Each reply arrives through HttpRequestCallBack, which hides
 * the loading dialog and turns the status into a toast. A successful login instead stores the
 * login state and moves to MainActivity. A successful verification-code request starts a
 * one-second countdown on TimeHandler, which shares the time field and keeps the code button
 * disabled; onDestroy cancels the countdown.
 */
package com.garmerex.uavmanager.activity.login;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.garmerex.uavmanager.R;
import com.garmerex.uavmanager.AiownerApplication;
import com.garmerex.uavmanager.activity.base.NoTitleActivity;
import com.garmerex.uavmanager.activity.main.MainActivity;
import com.garmerex.uavmanager.activity.user.UserProtocolActivity;
import com.garmerex.uavmanager.business.http.base.HttpRequestCallBack;
import com.garmerex.uavmanager.business.http.base.RequestResponse;
import com.garmerex.uavmanager.business.http.impl.UserRequestImpl;
import com.garmerex.uavmanager.business.http.model.response.LoginResponse;
import com.garmerex.uavmanager.persistence.db.interfaces.IDBCallBack;
import com.garmerex.uavmanager.persistence.db.model.User;
import com.garmerex.uavmanager.utils.LoginUtiles;
import com.garmerex.uavmanager.business.http.communication.ResultCodes;
import com.garmerex.uavmanager.persistence.db.StorageManage;
import com.garmerex.uavmanager.utils.SpfUtiles;
import com.garmerex.uavmanager.utils.Utils;
import com.tencent.bugly.crashreport.CrashReport;

/**
 * 用户登录
 */
public class LoginActivity extends NoTitleActivity implements View.OnClickListener {
    private static final String TAG = LoginActivity.class.getSimpleName();

    /**
     * Created in initData and used by all three network actions, so none of them can run before
     * initData.
     */
    private UserRequestImpl userRequest;
    /**
     * Seconds left in the code-button countdown. TimeHandler shows and decrements it, then puts it
     * back to 60 once it reaches 0.
     */
    private int time = 60;

    private EditText mPhoneEdit;
    private EditText mPswEdit_1;
    private EditText mPswEdit_2;
    private RelativeLayout mVerificationTv;
    private EditText mVerificationCode;
    private TextView mAcquireCodeButton;
    private TextView mLoginButton;
    private TextView mRegisterButton;
    private TextView mDuDuProtocolTV;
    private Handler mTimeHandler;

    /**
     * Which form is on screen. With LOGIN, the next register-button press switches to the
     * registration form; with REGISTER, it submits the registration. Only onClick changes this
     * value.
     */
    private enum Login_Register {LOGIN,REGISTER};
    Login_Register btnState = Login_Register.LOGIN;

    @Override
    protected int initLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    protected void iniView() {
        mPhoneEdit = (EditText) findViewById(R.id.phone_number_edit);
        mPswEdit_1 = (EditText) findViewById(R.id.psw_edit_1);
        mPswEdit_2 = (EditText) findViewById(R.id.psw_edit_2);
        mVerificationTv = (RelativeLayout) findViewById(R.id.verification_tv);
        mVerificationCode = (EditText) findViewById(R.id.verification_code);
        mAcquireCodeButton = (TextView) findViewById(R.id.acquire_auth_code_button);
        mLoginButton = (TextView) findViewById(R.id.login_button);
        mRegisterButton = (TextView) findViewById(R.id.register_button);
        mDuDuProtocolTV = (TextView) findViewById(R.id.hd_protocol);
    }

    @Override
    protected void initData() {
        userRequest = new UserRequestImpl();
    }

    @Override
    protected void initListener() {
        mAcquireCodeButton.setOnClickListener(this);
        mLoginButton.setOnClickListener(this);
        mRegisterButton.setOnClickListener(this);
        // The protocol text opens UserProtocolActivity directly and does not go through onClick.
        mDuDuProtocolTV.setOnClickListener(v -> startActivity(new Intent(this, UserProtocolActivity.class)));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The no-argument Handler binds to the looper of the thread that creates it, here the main
        // thread, so countdown messages update the button on the UI thread.
        mTimeHandler = new  TimeHandler();

    }

    @Override
    protected void onDestroy() {
        // the countdown ends with the screen
        mTimeHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    @Override
    public void onClick(View v) {
        // Read once for every button, but only the code-request branch uses this copy; login and
        // registration read the field again themselves.
        String phoneNumberStr = mPhoneEdit.getText().toString();
        switch (v.getId()) {
            case R.id.acquire_auth_code_button://用户点击获取验证码
                // A code request accepts either a phone number or an email, while login and
                // registration below accept only an email.
                if (Utils.isTextNull(phoneNumberStr)) {
                    Utils.showToastShort(getResources().getString(R.string.info_4));
                } else if (!Utils.isMobilePhone(phoneNumberStr)
                        && !Utils.isEmail(phoneNumberStr)) {
                    Utils.showToastShort(getResources().getString(
                            R.string.info_input_6));
                } else {
                    actionAcquireCode(phoneNumberStr);
                }
                break;
            case R.id.login_button://用户点击登录
                btnState = Login_Register.LOGIN;
                actionLogin();
                break;
            case R.id.register_button://用户点击注册
                if (btnState == Login_Register.LOGIN) {
                    //普通登录界面,点击注册按钮 切换界面到注册界面
                    btnState = Login_Register.REGISTER;
                    // The first password field is reused for the new password and the second field
                    // becomes its confirmation, so the old text is cleared and the hint changes.
                    mPswEdit_1.setText("");
                    mPswEdit_1.setHint("请输入您的新密码");
                    mPswEdit_2.setVisibility(View.VISIBLE);
                    mVerificationTv.setVisibility(View.GONE);
                    mVerificationCode.setVisibility(View.VISIBLE);
                    mAcquireCodeButton.setVisibility(View.VISIBLE);
                    mLoginButton.setVisibility(View.GONE);
                    mRegisterButton.setVisibility(View.VISIBLE);
                } else {
                    actionRegister();
                }
                break;
            default:
                break;
        }
    }

    private void actionAcquireCode(final String phoneNumberStr) {
        userRequest.requestVerifyCode(phoneNumberStr,
                new HttpRequestCallBack<RequestResponse>() {
                    @Override
                    public void onResult(RequestResponse response) {
                        syncHideLoadingProgressDialog();
                        // A null reply only closes the dialog, with no toast and no countdown.
                        if (response == null)
                            return;
                        switch (response.getStatus()) {
                            case RequestResponse.OPERATION_SUCCESS://成功
                                // Message 1 starts the countdown. TimeHandler re-posts it every
                                // second until time reaches 0; an earlier reply's countdown is
                                // taken over, not run beside it.
                                mTimeHandler.removeMessages(1);
                                Message msg = mTimeHandler.obtainMessage(1);
                                mTimeHandler.sendMessage(msg);
                                Utils.showToastShort(getResources().getString(
                                        R.string.notice_11));
                                break;
                            case RequestResponse.OPERATION_FAILED://失败码
                                Utils.showToastShort(getResources().getString(
                                        R.string.error_tel));
                                break;
                            default:
                                Utils.showToastShort(getResources().getString(
                                        R.string.common_error));
                                break;
                        }
                    }

                    @Override
                    public void onError(Exception exception) {
                        syncHideLoadingProgressDialog();
                        Utils.showToastShort(getResources().getString(
                                R.string.common_error));
                    }
                });
    }

    /**
     * Checks run in this order: empty account, account not an email, empty password. Only the
     * first failing check shows a toast. When all checks pass, the loading dialog is shown, and
     * every callback path hides it again.
     */
    private void actionLogin() {
        final String phoneNumberStr = mPhoneEdit.getText().toString();
        String authCodeStr = mPswEdit_1.getText().toString();

        if (Utils.isNull(phoneNumberStr)) {
            Utils.showToastShort( getResources().getString(R.string.input_number_null));
        } else if (!Utils.isEmail(phoneNumberStr)) {
            Utils.showToastShort(getResources().getString(R.string.info_2));
        } else if (Utils.isNull(authCodeStr)) {
            Utils.showToastShort(getResources().getString(R.string.error_code));
        } else {
            syncShowLoadingProgressDialog(false);
            // The device id is sent with the login and later stored with the user record.
            final String imei = AiownerApplication.getDeviceId(this);

            userRequest.login(phoneNumberStr, authCodeStr, imei,
                    new HttpRequestCallBack<LoginResponse>() {
                        @Override
                        public void onError(Exception exception) {
                            syncHideLoadingProgressDialog();
                            Utils.showToastShort(getResources().getString(R.string.common_error));
                            // Besides the generic toast, the exception is reported through
                            // CrashReport as a caught exception.
                            CrashReport.postCatchedException(exception);
                        }

                        @Override
                        public void onResult(LoginResponse logRes) {
                            syncHideLoadingProgressDialog();
                            // A null reply closes the dialog with no message.
                            if (logRes == null) {
                                return;
                            }
                            int status = logRes.getStatus();
                            // Only HTTP_RES_OK counts as success. Not registered, IMEI changed and
                            // any unknown status share the not-registered message, while a wrong
                            // password and a locked account each have their own.
                            switch (status) {
                                case ResultCodes.HTTP_RES_OK:
                                    // The account string becomes the stored user id and auto-login
                                    // is turned on. On the next launch SplashActivity reads this
                                    // state and goes straight to MainActivity when Utils.isLogin
                                    // also agrees.
                                    SpfUtiles.setUserInfoId(phoneNumberStr);
                                    SpfUtiles.setAutoLoginState(true);
                                    // Saved before leaving, so the stored user record carries the
                                    // same device id that was sent with this login.
                                    saveUserInfo(imei);
                                    Intent loginSuccess = new Intent(LoginActivity.this, MainActivity.class);
                                    startActivity(loginSuccess);
                                    LoginUtiles.magicOver(LoginActivity.this);
                                    break;
                                case ResultCodes.HTTP_RES_NOT_REGISTER:
                                case ResultCodes.HTTP_IMEI_CHANGE:
                                default:
                                    Utils.showToastShort("未注册");
                                    break;
                                case ResultCodes.HTTP_RES_PSD_WRONG:
                                    Utils.showToastShort("密码错误");
                                    break;
                                case ResultCodes.HTTP_RES_REJECT:
                                    Utils.showToastShort("密码错误3次，请于24小时后重试");
                                    break;

                            }
                        }
                    });
        }
    }

    /**
     * Checks run in this order and stop at the first failure: empty account, non-email account,
     * empty password, empty confirmation, mismatched passwords, empty verification code. For
     * example, a valid email with passwords abc and abd stops at the mismatch toast and sends
     * nothing.
     */
    private void actionRegister() {
        String phoneNumberStr = mPhoneEdit.getText().toString();
        String authCodeStr = mPswEdit_1.getText().toString();
        String authCodeStrAgain = mPswEdit_2.getText().toString();
        String verificationCode = mVerificationCode.getText().toString();
        if (Utils.isNull(phoneNumberStr)) {
            Utils.showToastShort(getResources().getString(R.string.input_number_null));
        } else if (!Utils.isEmail(phoneNumberStr) ) {
            Utils.showToastShort("邮箱格式错误");
        }else if (Utils.isNull(authCodeStr)) {
            Utils.showToastShort(getResources().getString(R.string.error_code_1));
        } else if (Utils.isNull(authCodeStrAgain)) {
            Utils.showToastShort(getResources().getString(R.string.error_code_2));
        } else if (!authCodeStr.equals(authCodeStrAgain)) {
            Utils.showToastShort(getResources().getString(R.string.error_code_3));
        } else if (Utils.isNull(verificationCode)) {
            Utils.showToastShort(getResources().getString(R.string.error_code_num));
        } else {
            syncShowLoadingProgressDialog(false);
            // The device id comes from the same source as in login and is sent with the
            // registration.
            String imei = AiownerApplication.getDeviceId(this);
            userRequest.register(phoneNumberStr, authCodeStr,
                    verificationCode, imei, new HttpRequestCallBack<RequestResponse>() {
                        @Override
                        public void onError(Exception exception)
                        {
                            syncHideLoadingProgressDialog();
                            Utils.showToastShort("注册失败");
                            CrashReport.postCatchedException(exception);
                        }

                        @Override
                        public void onResult(RequestResponse result) {
                            syncHideLoadingProgressDialog();
                            if (result == null) {
                                // Unlike login, a null registration reply shows the failure toast.
                                Utils.showToastShort("注册失败");
                                return;
                            }
                            int status = result.getStatus();
                            // Each else pairs with the nearest unmatched if. OPERATION_USE_EXISTS
                            // shows the email-already-registered message, OPERATION_400 the
                            // user-exists message, OPERATION_WRONG_CODE the wrong-code message, and
                            // any other non-success status info_input_7. OPERATION_SUCCESS shows
                            // nothing and stays on this screen.
                            if (status != RequestResponse.OPERATION_SUCCESS)
                                if (status != RequestResponse.OPERATION_USE_EXISTS)
                                    if (status != RequestResponse.OPERATION_400)
                                        if (status != RequestResponse.OPERATION_WRONG_CODE)
                                            Utils.showToastShort(LoginActivity.this.getString(R.string.info_input_7));
                                        else
                                            Utils.showToastShort("验证码错误");
                                    else
                                        Utils.showToastShort("该用户已存在");

                                else
                                    Utils.showToastShort("邮箱已注册，请直接登录");
                        }
                    });
        }
    }

    /**
     * Builds a User that holds only the device id and passes it to StorageManage.saveUser; the
     * callback does nothing with the result. Any exception thrown by the call is printed and
     * reported through CrashReport, so it does not interrupt the move to MainActivity.
     */
    private void saveUserInfo(String imei) {
        User user = new User();
        user.setUserImei(imei);
        try {
            StorageManage.saveUser(user, new IDBCallBack<User>() {
                @Override
                public void onResult(boolean success, User savedUser) {
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            CrashReport.postCatchedException(e);
        }
    }

    /**
     * Runs the code-button countdown. While time is above 0, each message 1 shows time in the
     * notice_12 format, decrements it, and posts the next message one second later. Traced from
     * 60: the messages show 60, 59, and so on down to 1. The 61st message comes about 60 seconds
     * after the first, finds 0, re-enables the button, restores its label and sets time back to
     * 60.
     */
    @SuppressLint("HandlerLeak")
    public class TimeHandler extends Handler {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    // Disabled on every tick, so the button stays unclickable until the zero case
                    // turns it back on.
                    mAcquireCodeButton.setClickable(false);
                    switch (time) {
                        case 0:
                            mAcquireCodeButton.setClickable(true);
                            String time_60 = getResources().getString(R.string.get_auth_code);
                            mAcquireCodeButton.setText(time_60);
                            time = 60;
                            break;
                        default:
                            String time_1 = getResources().getString(R.string.notice_12);
                            mAcquireCodeButton.setText(String.format(time_1, time + ""));
                            time--;
                            Message msg1 = mTimeHandler.obtainMessage(1);
                            mTimeHandler.sendMessageDelayed(msg1, 1000);
                            break;
                    }
                    break;
                default:
                    break;
            }
            super.handleMessage(msg);
        }
    }

}
