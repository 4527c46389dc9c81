package com.garmerex.uavmanager.business.http.interfaces;

import com.garmerex.uavmanager.business.http.base.HttpRequestCallBack;
import com.garmerex.uavmanager.business.http.base.RequestResponse;
import com.garmerex.uavmanager.business.http.model.response.LoginResponse;
import com.garmerex.uavmanager.business.http.model.response.UserInfoResponse;

/**
 * register, login and requestVerifyCode are the only calls here without a token, so they can run
 * before a user holds one. Register and login both answer with a LoginResponse. The verification
 * code request takes just the phone number. Profile changes pass the avatar and the ID card photo
 * as strings, not files, and each write call sends the user ID along with the token.
 */
public interface IUserRequest {

    /**
     * 注册
     *
     * @param account    用户手机（登陆账户）
     * @param password   用户密码
     * @param verifyCode 验证码
     * @param clientId   应用ID
     * @param callBack   请求回调
     */
    void register(String account, String password, String verifyCode, String clientId, HttpRequestCallBack<? super LoginResponse> callBack);

    /**
     * 登录
     *
     * @param account    用户手机（登陆账户）
     * @param password   用户密码
     * @param clientId   应用ID
     * @param callBack   请求回调
     */
    void login(String account, String password, String clientId, HttpRequestCallBack<LoginResponse> callBack);

    /**
     * 获取验证码
     *
     * @param num        手机号
     * @param callBack   请求回调
     */
    void requestVerifyCode(String num, HttpRequestCallBack<RequestResponse> callBack);

    /**
     * 用户信息-获取用户信息
     *
     * @param token    token
     * @param callBack 回调
     */
    void obtainUserInfo(String token, HttpRequestCallBack<UserInfoResponse> callBack);

    /**
     * 修改用户信息
     *
     * @param token    token
     * @param userId   用户 ID
     * @param nickName 昵称
     * @param name     姓名
     * @param email    邮箱地址
     * @param path     头像路径
     * @param callBack 回调
     */
    void modifyUserInfo(String token, String userId, String nickName, String name, String email, String path,
                        HttpRequestCallBack<RequestResponse> callBack);

    /**
     * 用户信息-实名认证
     *
     * @param token       token
     * @param userId      用户 ID
     * @param idCartPhoto 身份证照片
     * @param callBack    回调
     */
    void realNameAuth(String token, String userId, String idCartPhoto, HttpRequestCallBack<RequestResponse> callBack);

    /**
     * 用户信息-设置-意见反馈
     *
     * @param token        token
     * @param userId       用户 ID
     * @param feedbackText 意见反馈内容
     * @param callBack     回调
     */
    void submitFeedback(String token, String userId, String feedbackText, HttpRequestCallBack<RequestResponse> callBack);

}
