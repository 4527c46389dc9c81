package com.garmerex.uavmanager.business.http.factory;

import android.os.Handler;
import android.os.Looper;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * Retrofit工厂: one OkHttpClient (token header) for every base URL, the AES-wrapped JSON
 * converters, and callbacks posted to the main thread.
 */
public class RetrofitFactory {

    private static final OkHttpClient mClient = new OkHttpClient.Builder()
            .addInterceptor(new HeaderInterceptor())
            .build();

    public static Retrofit getRetrofit(String baseUrl) {
        Handler handler = new Handler(Looper.getMainLooper());
        return new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(mClient)
                .addConverterFactory(new JsonConverterFactory())
                .callbackExecutor(handler::post)
                .build();
    }
}
