package com.garmerex.uavmanager.business.http.model.response;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.garmerex.uavmanager.business.http.base.RequestResponse;

public class OilPriceListResponse extends RequestResponse{
	static {
		fixHelper.fixfunc(new int[]{14744, 1});
		if (Build.VERSION.SDK_INT <= 0) {
			Exists0.class.toString();
		}
	}

	@Override
	public native String toString();
	/**
	 * Each entry pairs oilPricesKey with oilPricesValue as Strings, and entry order follows the
	 * JSON array.
	 */
	public OilPriceData[] result;
	public class OilPriceData{
		static {
			// This runs once, at class initialization, before the first OilPriceData is created.
			fixHelper.fixfunc(new int[]{14336, 1});
			if (Build.VERSION.SDK_INT <= 0) {
				Exists0.class.toString();
			}
		}

		@Override
		public native String toString();
		public String dictionaryId;
		public String oilPricesKey;
		public String oilPricesValue;
	}
}
