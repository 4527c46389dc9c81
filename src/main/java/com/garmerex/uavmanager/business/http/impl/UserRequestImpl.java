package com.garmerex.uavmanager.business.http.impl;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.garmerex.uavmanager.business.http.base.HttpRequestCallBack;
import com.garmerex.uavmanager.business.http.base.RequestResponse;
import com.garmerex.uavmanager.business.http.interfaces.IUserRequest;
import com.garmerex.uavmanager.business.http.model.response.LoginResponse;
import com.garmerex.uavmanager.business.http.model.response.UserInfoResponse;

/**
 * Every operation here is native, with its body bound when the class initializes. The interface
 * contract therefore holds only after the static block below has run.
 */
public class UserRequestImpl implements IUserRequest {

    // 绑定本类的本地方法实现
    static {
        // This runs before any method of this class can be called. The array has seven entries, as
        // many as the native methods below. If binding fails, calling them throws
        // UnsatisfiedLinkError.
        fixHelper.fixfunc(new int[]{15584, 15585, 15586, 15587, 15588, 15589, 15590});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    @Override
    public native void login(String account, String password, String deviceToken, HttpRequestCallBack<LoginResponse> loginRequestCallBack);

    @Override
    public native void requestVerifyCode(String phone, HttpRequestCallBack<RequestResponse> vcCallBack);

    @Override
    public native void register(String phone, String password, String verifyCode, String deviceToken, HttpRequestCallBack<LoginResponse> loginRequestCallBack);

    @Override
    public native void obtainUserInfo(String token, HttpRequestCallBack<UserInfoResponse> callBack);

    @Override
    public native void modifyUserInfo(String token, String nickName, String sex, String birthday, String address, String signature, HttpRequestCallBack<RequestResponse> callBack);

    @Override
    public native void realNameAuth(String token, String realName, String idCardNumber, HttpRequestCallBack<RequestResponse> callBack);

    @Override
    public native void submitFeedback(String token, String content, String contact, HttpRequestCallBack<RequestResponse> callBack);
}
