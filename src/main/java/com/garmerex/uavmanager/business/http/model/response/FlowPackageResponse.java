package com.garmerex.uavmanager.business.http.model.response;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.garmerex.uavmanager.business.http.base.RequestResponse;

public class FlowPackageResponse extends RequestResponse{
	static {
		fixHelper.fixfunc(new int[]{15272, 1});
		if (Build.VERSION.SDK_INT <= 0) {
			Exists0.class.toString();
		}
	}

	@Override
	public native String toString();
	/**
	 * Array order follows the JSON array, and the field is null when the key is absent.
	 */
	public FlowPackageResult[] result;
	public static class FlowPackageResult {
		static {
			fixHelper.fixfunc(new int[]{16244, 1});
			if (Build.VERSION.SDK_INT <= 0) {
				Exists0.class.toString();
			}
		}

		@Override
		public native String toString();
		public String packageId;
		public String packageName;
		public String packageType;
		public String packageDesc;
		/**
		 * Price and flow are Strings, so parse them before any arithmetic or comparison.
		 */
		public String sellPrice;
		public String packageCode;
		public String packageFlow;
	}

}
