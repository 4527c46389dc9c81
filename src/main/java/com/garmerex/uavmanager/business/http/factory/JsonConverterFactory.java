/*
 * Gives Retrofit a request converter and a response converter for every type. Both are backed by
 * one shared Gson and that type's TypeAdapter, and the response converter also receives the Type
 * itself. It never returns null, so it answers for every body type and factories added after it
 * are not consulted.
 */
package com.garmerex.uavmanager.business.http.factory;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * Hands Retrofit the JSON request and response converters of this package.
 */
public class JsonConverterFactory extends Converter.Factory {

    /**
     * Shared by every converter this factory creates; Gson instances are thread-safe.
     */
    private final Gson mGson = new Gson();

    @Override
    public Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] parameterAnnotations,
                                                          Annotation[] methodAnnotations, Retrofit retrofit) {
        return new JsonRequestBodyConverter<>(mGson, mGson.getAdapter(TypeToken.get(type)));
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        return new JsonResponseBodyConverter<>(mGson, mGson.getAdapter(TypeToken.get(type)), type);
    }
}
