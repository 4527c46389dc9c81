/*
 * Reply whose result is one HistoryEntity, the same type that HistoryListResponse holds for each
 * item of its list.
 */
package com.garmerex.uavmanager.business.http.model.response;

import a.does.not.Exists0;

import android.os.Build;

import com.garmerex.uavmanager.business.http.base.RequestResponse;
import com.garmerex.uavmanager.sortlistview.model.HistoryEntity;

public class HistoryDetailResponse extends RequestResponse {
    public HistoryEntity result;

    public HistoryDetailResponse() {
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }
}
