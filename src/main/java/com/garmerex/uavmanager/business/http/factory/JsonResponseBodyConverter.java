/*
 * Turns a response body into a T by reading it fully as a string and parsing it with Gson against
 * the stored Type.
 */
package com.garmerex.uavmanager.business.http.factory;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.TypeAdapter;

import java.io.IOException;
import java.lang.reflect.Type;

import okhttp3.ResponseBody;

import retrofit2.Converter;

/**
 * retrofit2.Converter的实现类
 * 自定义类，类似Gson转化
 *
 * @param <T>
 */
public class JsonResponseBodyConverter<T> implements Converter<ResponseBody, T> {
    private final Gson mGson;
    private final TypeAdapter<T> adapter;
    Type type;

    public JsonResponseBodyConverter(Gson gson, TypeAdapter<T> adapter, Type type) {
        this.mGson = gson;
        this.adapter = adapter;
        this.type = type;
    }

    @Override
    public T convert(ResponseBody value) throws IOException {

        String response = value.string();
        try {
            T t = mGson.fromJson(response, type);
            return t;
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
            value.close();
        }
        return null;
    }
}
