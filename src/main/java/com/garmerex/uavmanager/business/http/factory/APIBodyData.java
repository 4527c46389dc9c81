/*
 * Mutable holder for a single string payload with a plain getter and setter.
 */
package com.garmerex.uavmanager.business.http.factory;

public class APIBodyData {
    private String data;

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }
}
