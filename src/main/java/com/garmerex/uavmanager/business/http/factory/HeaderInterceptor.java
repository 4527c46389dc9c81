/*
 * An OkHttp interceptor that reads the saved token from shared preferences on every request and
 * adds it as a "token" header, alongside a JSON Content-Type.
 */
package com.garmerex.uavmanager.business.http.factory;

import com.garmerex.common.CommonLib;
import com.garmerex.common.utils.SharedPreferencesUtil;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class HeaderInterceptor implements Interceptor {
    @Override
    public Response intercept(Chain chain) throws IOException {
        String token = SharedPreferencesUtil.getStringValue(CommonLib.getInstance().getContext(), "token", "");
        // With no stored token (the empty default, or null), only Content-Type is added, so an
        // empty token header is never sent.
        if(token == null || token.isEmpty()){
            Request request = chain.request()
                    .newBuilder()
                    .addHeader("Content-Type", "application/json;")
                    .build();

            return chain.proceed(request);
        }
        Request request = chain.request()
                .newBuilder()
                .addHeader("token", token)
                .addHeader("Content-Type", "application/json;")
                .build();

        return chain.proceed(request);
    }
}
