/*
 * Reply whose result is a List of HistoryEntity. The list is null until it is set, so callers
 * check it before iterating or taking its size.
 */
package com.garmerex.uavmanager.business.http.model.response;

import a.does.not.Exists0;

import android.os.Build;

import com.garmerex.uavmanager.business.http.base.RequestResponse;
import com.garmerex.uavmanager.sortlistview.model.HistoryEntity;

import java.util.List;

public class HistoryListResponse extends RequestResponse {
    public List<HistoryEntity> result;

    public HistoryListResponse() {
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

}
