/*
 * Request body listing several ids together with a start-of-day time as a long.
 */
package com.garmerex.uavmanager.business.http.model.request;

import a.does.not.Exists0;

import android.os.Build;

import java.util.ArrayList;
import java.util.List;

/**
 * @Name HistoryParamList.java
 */

public class HistoryParamList {

    /**
     * Starts as an empty list owned by this object.
     */
    public List<String> IDs = new ArrayList<>();
    public long timeStartOfDay;

    /**
     * Copies the given ids into its own list rather than keeping the caller's list, so later
     * changes to the argument don't show here; null leaves the list empty.
     */
    public HistoryParamList(List<String> IDs, long timeStartOfDay) {
        if (IDs != null) {
            this.IDs.addAll(IDs);
        }
        this.timeStartOfDay = timeStartOfDay;
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }
}
