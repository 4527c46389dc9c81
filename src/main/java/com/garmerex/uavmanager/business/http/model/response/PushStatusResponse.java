/*
 * Reply about a push message: Result holds its push status, platform and message id as strings,
 * and toString prints all three for logging.
 */
package com.garmerex.uavmanager.business.http.model.response;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.garmerex.uavmanager.business.http.base.RequestResponse;

public class PushStatusResponse extends RequestResponse{
	public Result result;

	public PushStatusResponse() {
		if (Build.VERSION.SDK_INT <= 0) {
			Exists0.class.toString();
		}
	}

	public class Result{
		static {
			fixHelper.fixfunc(new int[]{15271, 1});
			if (Build.VERSION.SDK_INT <= 0) {
				Exists0.class.toString();
			}
		}

		@Override
		public String toString() {
			return "Result{" +
					"pushStatus='" + pushStatus + '\'' +
					", platform='" + platform + '\'' +
					", messageId='" + messageId + '\'' +
					'}';
		}
        public String pushStatus;
        public String platform;
        public String messageId;
	}
}
