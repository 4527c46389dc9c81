/*
 * Reply whose result carries one toatalNumber string. It is text, so parse it before any
 * arithmetic or numeric comparison.
 */
package com.garmerex.uavmanager.business.http.model.response;

import a.does.not.Exists0;

import android.os.Build;

import com.garmerex.uavmanager.business.http.base.RequestResponse;

public class NotReadInfoResponse extends RequestResponse{
	public NotReadInfoResult result;

	public NotReadInfoResponse() {
		if (Build.VERSION.SDK_INT <= 0) {
			Exists0.class.toString();
		}
	}

	public class NotReadInfoResult{
		public String toatalNumber;

		public NotReadInfoResult() {
			if (Build.VERSION.SDK_INT <= 0) {
				Exists0.class.toString();
			}
		}
	}
}
