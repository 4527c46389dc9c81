/*
 * Reply for the home page: result wraps a HomepageInfo that holds only the current UAV, as a
 * CurrentUAV entity.
 */
package com.garmerex.uavmanager.business.http.model.response;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.garmerex.uavmanager.business.http.base.RequestResponse;
import com.garmerex.uavmanager.model.entity.CurrentUAV;

public class HomepageInfoResponse extends RequestResponse{
	public HomepageInfo result;

	public HomepageInfoResponse() {
		if (Build.VERSION.SDK_INT <= 0) {
			Exists0.class.toString();
		}
	}

	public class HomepageInfo{
		static {
			fixHelper.fixfunc(new int[]{16276, 1});
			if (Build.VERSION.SDK_INT <= 0) {
				Exists0.class.toString();
			}
		}

		@Override
		public String toString() {
			// Prints currentUAV through its own toString, or 'null' when it is absent.
			return "HomepageInfo{" +
					"currentUAV=" + currentUAV +
					'}';
		}
		public CurrentUAV currentUAV;
	}
}
