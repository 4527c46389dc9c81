/*
 * A Retrofit converter that serializes an outgoing value to a JSON request body with the given
 * Gson TypeAdapter, labelled application/json with charset UTF-8.
 */
package com.garmerex.uavmanager.business.http.factory;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.charset.Charset;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okio.Buffer;

import retrofit2.Converter;

public class JsonRequestBodyConverter<T> implements Converter<T, RequestBody> {
    private final Gson gson;
    private final TypeAdapter<T> adapter;
    private static MediaType MEDIA_TYPE;
    private static Charset UTF_8;

    static {
        MEDIA_TYPE = MediaType.parse("application/json; charset=UTF-8");
        UTF_8 = Charset.forName("UTF-8");
    }

    public JsonRequestBodyConverter(Gson gson, TypeAdapter<T> adapter) {
        this.gson = gson;
        this.adapter = adapter;
    }

    @Override
    public RequestBody convert(T value) throws IOException {
        Buffer buffer = new Buffer();
        // Writes through a UTF-8 writer into an in-memory okio Buffer, so the whole body is built
        // before the request is sent.
        Writer writer = new OutputStreamWriter(buffer.outputStream(), UTF_8);
        JsonWriter jsonWriter = this.gson.newJsonWriter(writer);
        this.adapter.write(jsonWriter, value);
        // Closing the JsonWriter also closes and flushes the wrapped writer; without it, buffered
        // characters would be missing from readByteString.
        jsonWriter.close();
        RequestBody requestBody = RequestBody.create(MEDIA_TYPE, buffer.readByteString());
        return requestBody;
    }
}
