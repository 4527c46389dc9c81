/*
 * Reply to a car edit whose result carries only an appCarId string.
 */
package com.garmerex.uavmanager.business.http.model.response;

import a.does.not.Exists0;

import android.os.Build;

import com.garmerex.uavmanager.business.http.base.RequestResponse;

public class LoveCarEditResponse extends RequestResponse{
	public LoveCarData result;

	public LoveCarEditResponse() {
		if (Build.VERSION.SDK_INT <= 0) {
			Exists0.class.toString();
		}
	}

	public class LoveCarData{
		public String appCarId;

		public LoveCarData() {
			if (Build.VERSION.SDK_INT <= 0) {
				Exists0.class.toString();
			}
		}
	}
}
