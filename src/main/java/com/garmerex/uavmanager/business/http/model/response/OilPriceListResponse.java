/*
 * Reply listing oil prices: result is an array of OilPriceData, each holding a dictionary id, a
 * price key and a price value as strings. getList exposes the array as a List, and toString logs
 * the inherited status fields with every entry.
 */
package com.garmerex.uavmanager.business.http.model.response;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.garmerex.uavmanager.business.http.base.RequestResponse;

import java.util.Arrays;
import java.util.List;

public class OilPriceListResponse extends RequestResponse{
	static {
		fixHelper.fixfunc(new int[]{14744, 1});
		if (Build.VERSION.SDK_INT <= 0) {
			Exists0.class.toString();
		}
	}

	@Override
	public String toString() {
		return "OilPriceListResponse{" +
				"resultMsg='" + resultMsg + '\'' +
				", resultCode=" + resultCode +
				", result=" + Arrays.toString(result) +
				'}';
	}
	public OilPriceData[] result;

	public List<OilPriceData> getList() {
		// A null result gives null, not an empty list. The list is a fixed-size view backed by the
		// array, so set changes result as well, and add throws.
		return result == null ? null : Arrays.asList(result);
	}
	public class OilPriceData{
		static {
			fixHelper.fixfunc(new int[]{14336, 1});
			if (Build.VERSION.SDK_INT <= 0) {
				Exists0.class.toString();
			}
		}

		@Override
		public String toString() {
			return "OilPriceData{" +
					"dictionaryId='" + dictionaryId + '\'' +
					", oilPricesKey='" + oilPricesKey + '\'' +
					", oilPricesValue='" + oilPricesValue + '\'' +
					'}';
		}
		public String dictionaryId;
		public String oilPricesKey;
		public String oilPricesValue;
	}
}
