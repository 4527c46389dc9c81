/*
 * Reply whose result wraps one nested CheckInfoResult carrying a single readedTime string.
 */
package com.garmerex.uavmanager.business.http.model.response;

import a.does.not.Exists0;

import android.os.Build;

import com.garmerex.uavmanager.business.http.base.RequestResponse;

public class CheckInfoResponse extends RequestResponse{
	public CheckInfoResult result;

	public CheckInfoResponse() {
		if (Build.VERSION.SDK_INT <= 0) {
			Exists0.class.toString();
		}
	}

	/**
	 * Inner, non-static class, so each instance belongs to an enclosing CheckInfoResponse;
	 * readedTime is null until it is set.
	 */
	public class CheckInfoResult{
		public String readedTime;

		public CheckInfoResult() {
			if (Build.VERSION.SDK_INT <= 0) {
				Exists0.class.toString();
			}
		}
	}
}
