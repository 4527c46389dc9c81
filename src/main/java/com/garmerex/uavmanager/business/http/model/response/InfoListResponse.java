package com.garmerex.uavmanager.business.http.model.response;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.garmerex.uavmanager.business.http.base.RequestResponse;

public class InfoListResponse extends RequestResponse{
	public InfoResult result;

	public InfoListResponse() {
		if (Build.VERSION.SDK_INT <= 0) {
			Exists0.class.toString();
		}
	}

	public static class InfoResult{
		static {
			fixHelper.fixfunc(new int[]{15270, 1});
			if (Build.VERSION.SDK_INT <= 0) {
				Exists0.class.toString();
			}
		}

		/**
		 * One element type serves both uavMsgList and systemMsgList.
		 */
		public static class SystemInfo {
			static {
				fixHelper.fixfunc(new int[]{14794, 1});
				if (Build.VERSION.SDK_INT <= 0) {
					Exists0.class.toString();
				}
			}

			@Override
			public native String toString();
			public String content;
			public String isReaded;
			public String messageId;
			public String messageType;
			public String appUserId;
			public String readedTime;
			public String uavid;
			public String createTime;
		}
		public SystemInfo[] uavMsgList;
		public SystemInfo[] systemMsgList;
		/**
		 * These counts arrive as Strings and are not tied to the array lengths here, so parse them
		 * and allow for null.
		 */
		public String uavMsgNumber;
		public String systemMsgNumber;

		@Override
		public native String toString();
	}
}
