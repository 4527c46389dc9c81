/*
 * Reply to a login. toString logs the inherited status fields together with the nested
 * LoginResInfo, which carries a token and a first-time flag, both as strings.
 */
package com.garmerex.uavmanager.business.http.model.response;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.garmerex.uavmanager.business.http.base.RequestResponse;

public class LoginResponse extends RequestResponse{
	static {
		fixHelper.fixfunc(new int[]{14491, 1});
		if (Build.VERSION.SDK_INT <= 0) {
			Exists0.class.toString();
		}
	}

	@Override
	public String toString() {
		return "LoginResponse{" +
				"resultMsg='" + resultMsg + '\'' +
				", resultCode=" + resultCode +
				", result=" + result +
				'}';
	}
	public LoginResInfo result;

	public class LoginResInfo{
		static {
			fixHelper.fixfunc(new int[]{15175, 1});
			if (Build.VERSION.SDK_INT <= 0) {
				Exists0.class.toString();
			}
		}

		@Override
		public String toString() {
			return "LoginResInfo{" +
					"token='" + token + '\'' +
					", isFirstTime='" + isFirstTime + '\'' +
					'}';
		}
		public String token;
		/**
		 * The flag is text, so callers test its string value rather than a boolean.
		 */
		public String isFirstTime;
	}
}
