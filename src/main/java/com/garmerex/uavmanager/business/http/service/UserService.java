/*
 * Declares the Retrofit calls for accounts: requesting an SMS code, registering, logging in,
 * real-name verification, profile edits, feedback, and fetching user info. Every method posts the
 * project's RequestBody to a constant path followed by phone and platform segments, so even the
 * calls made before login carry the phone in the URL. register and login both parse into
 * LoginResponse, queryUserInfo into UserInfoResponse, and the rest into RequestResponse.
 */
package com.garmerex.uavmanager.business.http.service;

import com.garmerex.uavmanager.business.http.base.RequestResponse;
import com.garmerex.uavmanager.business.http.communication.RequestBody;
import com.garmerex.uavmanager.business.http.model.response.LoginResponse;
import com.garmerex.uavmanager.business.http.model.response.UserInfoResponse;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface UserService {
    /**
     * 获取注册短信验证码
     */
    String REGISTER_SMS = "/index/sendCodes";

    /**
     * 注册
     */
    String REGISTER = "/index/register";

    /**
     * 登录
     */
    String LOGIN = "/index/login";

    /**
     * 实名认证
     */
    String REAL_NAME_AUTHENTICATION = "/appUser/realNameAuth";

    /**
     * 用户信息修改
     */
    String USER_INFO_MODIFY = "/appUser/modifyUserInfo";

    /**
     * APP问题反馈
     */
    String FEED_BACK_SUBMIT = "/appUser/feedBack";

    /**
     * 用户信息查询
     */
    String QUERY_USER_INFO = "/appUser/queryUserInfo";

    /**
     * The code request, registration and login live under /index, while the remaining account
     * calls go under /appUser.
     */
    @POST(REGISTER_SMS + "/{phone}/{platform}")
    Call<RequestResponse> requestVerifyCode(@Path("phone") String phone,
                                            @Path("platform") String platform,
                                            @Body RequestBody body);

    /**
     * register and login share LoginResponse, so a successful registration can be handled by the
     * same callback code as a login.
     */
    @POST(REGISTER + "/{phone}/{platform}")
    Call<LoginResponse> register(@Path("phone") String phone,
                                 @Path("platform") String platform,
                                 @Body RequestBody body);

    @POST(LOGIN + "/{phone}/{platform}")
    Call<LoginResponse> login(@Path("phone") String phone,
                              @Path("platform") String platform,
                              @Body RequestBody body);

    /**
     * Real-name verification, profile edits and feedback all return the generic RequestResponse,
     * so any data they need goes in the body and only a status comes back.
     */
    @POST(REAL_NAME_AUTHENTICATION + "/{phone}/{platform}")
    Call<RequestResponse> realNameAuth(@Path("phone") String phone,
                                       @Path("platform") String platform,
                                       @Body RequestBody body);

    @POST(USER_INFO_MODIFY + "/{phone}/{platform}")
    Call<RequestResponse> modifyUserInfo(@Path("phone") String phone,
                                         @Path("platform") String platform,
                                         @Body RequestBody body);

    @POST(FEED_BACK_SUBMIT + "/{phone}/{platform}")
    Call<RequestResponse> submitFeedBack(@Path("phone") String phone,
                                         @Path("platform") String platform,
                                         @Body RequestBody body);

    /**
     * This is the only /appUser call here with a typed payload, UserInfoResponse.
     */
    @POST(QUERY_USER_INFO + "/{phone}/{platform}")
    Call<UserInfoResponse> queryUserInfo(@Path("phone") String phone,
                                         @Path("platform") String platform,
                                         @Body RequestBody body);


}
