/*
 * Request body carrying two separate identifiers, id and _id.
 */
package com.garmerex.uavmanager.business.http.model.request;

import a.does.not.Exists0;

import android.os.Build;

/**
 * @Name HistoryDetail.java
 */

public class HistoryDetail {

    public String id;


    /**
     * Kept apart from id; when serialized, the two become two distinct keys.
     */
    public String _id;

    public HistoryDetail(String id, String _id) {
        this.id = id;
        this._id = _id;
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }
}
