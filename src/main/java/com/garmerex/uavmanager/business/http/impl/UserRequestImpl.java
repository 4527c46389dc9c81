/*
 * Implements the user-account requests. Each method packs its arguments into a request model and
 * turns it into a RequestBody with IpUtils.requestArgsToRequestBody, keyed by the method's own
 * name. It then enqueues the matching call from HttpRequestFactory.getUserService(), always with
 * Contacts.ANDROID, and with a per-request callback object that later hands the result to the
 * caller's HttpRequestCallBack. Login, verify-code and register identify the user by the account
 * or phone argument, while the other four use the id from SpfUtiles.getUserInfoId().
 */
package com.garmerex.uavmanager.business.http.impl;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.garmerex.uavmanager.business.http.base.HttpRequestCallBack;
import com.garmerex.uavmanager.business.http.base.RequestResponse;
import com.garmerex.uavmanager.business.http.communication.IpUtils;
import com.garmerex.uavmanager.business.http.communication.RequestBody;
import com.garmerex.uavmanager.business.http.factory.HttpRequestFactory;
import com.garmerex.uavmanager.business.http.interfaces.IUserRequest;
import com.garmerex.uavmanager.business.http.model.request.ModifyUserInfo;
import com.garmerex.uavmanager.business.http.model.request.RealNameAuth;
import com.garmerex.uavmanager.business.http.model.request.RegisterSMS;
import com.garmerex.uavmanager.business.http.model.request.UserLogin;
import com.garmerex.uavmanager.business.http.model.response.FeedBackResponse;
import com.garmerex.uavmanager.business.http.model.response.LoginResponse;
import com.garmerex.uavmanager.business.http.model.response.UserInfoResponse;
import com.garmerex.uavmanager.utils.SpfUtiles;
import com.garmerex.uavmanager.utils.contacts.Contacts;

/**
 * Every operation here sends its request and reports through the callback. The interface
 * contract therefore holds only after the static block below has run.
 */
public class UserRequestImpl implements IUserRequest {

    // 绑定本类的本地方法实现
    static {
        fixHelper.fixfunc(new int[]{15584, 15585, 15586, 15587, 15588, 15589, 15590});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    @Override
    public void login(String account, String password, String deviceToken, HttpRequestCallBack<LoginResponse> callBack) {
        // Login builds the same UserLogin model as register; only the third argument differs.
        RequestBody body = IpUtils.requestArgsToRequestBody("login", new UserLogin(deviceToken, password, ""));
        // The account is a separate service argument, not part of the body; LoginCallback stores
        // the returned token before forwarding the response.
        HttpRequestFactory.getUserService().login(account, Contacts.ANDROID, body)
                .enqueue(new LoginCallback(this, callBack));
    }

    @Override
    public void requestVerifyCode(String phone, HttpRequestCallBack<RequestResponse> callBack) {
        // The phone travels as a service argument, and the body carries only the RegisterSMS
        // model.
        RequestBody body = IpUtils.requestArgsToRequestBody("requestVerifyCode", new RegisterSMS("2"));
        HttpRequestFactory.getUserService().requestVerifyCode(phone, Contacts.ANDROID, body)
                .enqueue(new VerifyCodeCallback(this, callBack));
    }

    @Override
    public void register(String phone, String password, String verifyCode, String deviceToken, HttpRequestCallBack<? super LoginResponse> callBack) {
        // The callback type is HttpRequestCallBack<? super LoginResponse>, so a callback declared
        // for a supertype of LoginResponse is accepted; RegisterCallback saves the token just as
        // login does.
        RequestBody body = IpUtils.requestArgsToRequestBody("register", new UserLogin(deviceToken, password, verifyCode));
        HttpRequestFactory.getUserService().register(phone, Contacts.ANDROID, body)
                .enqueue(new RegisterCallback(this, callBack));
    }

    @Override
    public void obtainUserInfo(String token, HttpRequestCallBack<UserInfoResponse> callBack) {
        // There is no model object here: null goes to requestArgsToRequestBody, and the user is
        // selected by SpfUtiles.getUserInfoId().
        RequestBody body = IpUtils.requestArgsToRequestBody("obtainUserInfo", null);
        HttpRequestFactory.getUserService().queryUserInfo(SpfUtiles.getUserInfoId(), Contacts.ANDROID, body)
                .enqueue(new UserInfoCallback(this, callBack));
    }

    @Override
    public void modifyUserInfo(String token, String nickname, String sex, String province, String city, String birthday, HttpRequestCallBack<RequestResponse> callBack) {
        // The five profile fields go into ModifyUserInfo in parameter order, from nickname to
        // birthday.
        RequestBody body = IpUtils.requestArgsToRequestBody("modifyUserInfo", new ModifyUserInfo(nickname, sex, province, city, birthday));
        HttpRequestFactory.getUserService().modifyUserInfo(SpfUtiles.getUserInfoId(), Contacts.ANDROID, body)
                .enqueue(new ModifyUserInfoCallback(this, callBack));
    }

    @Override
    public void realNameAuth(String token, String realName, String idCardNumber, HttpRequestCallBack<RequestResponse> callBack) {
        // The name and ID card number are carried in the RealNameAuth body, and the user is
        // addressed by the stored id.
        RequestBody body = IpUtils.requestArgsToRequestBody("realNameAuth", new RealNameAuth(realName, idCardNumber));
        HttpRequestFactory.getUserService().realNameAuth(SpfUtiles.getUserInfoId(), Contacts.ANDROID, body)
                .enqueue(new RealNameAuthCallback(this, callBack));
    }

    @Override
    public void submitFeedback(String token, String content, String contact, HttpRequestCallBack<RequestResponse> callBack) {
        // The feedback content and contact are wrapped in a FeedBackResponse, which is used here
        // as the request model.
        RequestBody body = IpUtils.requestArgsToRequestBody("submitFeedback", new FeedBackResponse(content, contact));
        HttpRequestFactory.getUserService().submitFeedBack(SpfUtiles.getUserInfoId(), Contacts.ANDROID, body)
                .enqueue(new SubmitFeedbackCallback(this, callBack));
    }
}
