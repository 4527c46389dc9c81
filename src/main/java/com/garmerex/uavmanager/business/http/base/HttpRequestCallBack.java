package com.garmerex.uavmanager.business.http.base;

/**
 * Receives either the parsed result or the exception for one request.
 */
public interface HttpRequestCallBack<T> {
    /**
     * success
     *
     * @param result
     */
    void onResult(T result);

    /**
     * fail
     *
     * @param e
     */
    void onError(Exception e);
}
