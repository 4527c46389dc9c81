/*
 * Sends a multipart form as a Volley POST. The constructor takes the HttpEntity from the params,
 * and getBodyContentType and getBody expose the entity's content type and bytes. The reply bytes
 * are decoded as text and handed to the listener on delivery.
 */
package com.garmerex.uavmanager.business.http.impl;

import com.android.volley.AuthFailureError;
import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.toolbox.HttpHeaderParser;
import com.garmerex.uavmanager.business.http.model.volly.MultipartRequestParams;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.Map;

import org.apache.http.HttpEntity;

/**
 * Volley POST whose body is the multipart entity of a MultipartRequestParams; the reply is
 * delivered as text.
 */
class MultipartRequest extends Request<String> {

    private final HttpEntity mEntity;
    private final Map<String, String> mHeaders;
    private final Response.Listener<String> mListener;

    MultipartRequest(String url, MultipartRequestParams params, Map<String, String> headers,
                     Response.Listener<String> listener, Response.ErrorListener errorListener) {
        super(Method.POST, url, errorListener);
        mEntity = params.getEntity();
        mHeaders = headers;
        mListener = listener;
    }

    @Override
    public Map<String, String> getHeaders() {
        return mHeaders;
    }

    @Override
    public String getBodyContentType() {
        // Volley sends this as the Content-Type, so it comes from the entity itself to match the
        // body it writes.
        return mEntity.getContentType().getValue();
    }

    @Override
    public byte[] getBody() throws AuthFailureError {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            // The entity is serialized anew on each getBody call.
            mEntity.writeTo(out);
        } catch (IOException e) {
            // getBody may throw only AuthFailureError, so an IOException from the entity is
            // wrapped in one and the request fails with it.
            throw new AuthFailureError(e.getMessage(), e);
        }
        return out.toByteArray();
    }

    @Override
    protected Response<String> parseNetworkResponse(NetworkResponse response) {
        // The reply is read as UTF-8 whatever charset the server declares. The cache headers come
        // from the response so Volley can cache it.
        return Response.success(new String(response.data, StandardCharsets.UTF_8),
                HttpHeaderParser.parseCacheHeaders(response));
    }

    @Override
    protected void deliverResponse(String response) {
        // Volley calls this on its delivery thread, which is the main thread by default.
        mListener.onResponse(response);
    }
}
