/*
 * Reply for message lists: InfoResult holds two SystemInfo arrays, one of UAV messages and one of
 * system messages, plus a count string for each. getList picks one array by message type and
 * returns it as a List, so one caller can show either kind. Both nested classes are static, so
 * they can be created without an enclosing response.
 */
package com.garmerex.uavmanager.business.http.model.response;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.garmerex.uavmanager.business.http.base.RequestResponse;
import com.garmerex.uavmanager.utils.contacts.Contacts;

import java.util.Arrays;
import java.util.List;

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

		public static class SystemInfo {
			static {
				fixHelper.fixfunc(new int[]{14794, 1});
				if (Build.VERSION.SDK_INT <= 0) {
					Exists0.class.toString();
				}
			}

			@Override
			public String toString() {
				return "SystemInfo{" +
						"content='" + content + '\'' +
						", isReaded='" + isReaded + '\'' +
						", messageId='" + messageId + '\'' +
						", messageType='" + messageType + '\'' +
						", appUserId='" + appUserId + '\'' +
						", readedTime='" + readedTime + '\'' +
						", uavid='" + uavid + '\'' +
						", createTime='" + createTime + '\'' +
						'}';
			}
			public String content;
			/**
			 * The read flag is a string, so it is compared as text.
			 */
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
		 * The two counts come as strings and are not derived from the array lengths here, so they
		 * can differ from them.
		 */
		public String uavMsgNumber;
		public String systemMsgNumber;

		/**
		 * The messages of one type: Contacts.UAV_INFO_TYPE gives uavMsgList, any other type
		 * systemMsgList.
		 */
		public List<SystemInfo> getList(int infoType) {
			SystemInfo[] list = infoType == Contacts.UAV_INFO_TYPE ? uavMsgList : systemMsgList;
			// A missing array gives null, not an empty list. The list is a fixed-size view over
			// the array, so add or remove throws UnsupportedOperationException, and set writes
			// through into the array.
			return list == null ? null : Arrays.asList(list);
		}

		@Override
		public String toString() {
			return "InfoResult{" +
					"uavMsgList=" + Arrays.toString(uavMsgList) +
					", systemMsgList=" + Arrays.toString(systemMsgList) +
					", uavMsgNumber='" + uavMsgNumber + '\'' +
					", systemMsgNumber='" + systemMsgNumber + '\'' +
					'}';
		}
	}
}
