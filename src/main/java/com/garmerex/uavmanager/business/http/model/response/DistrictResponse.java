/*
 * Reply listing regions: result wraps a RegionList whose RegionData array gives each region's
 * code, names, level, id, parent id and order, all as strings.
 */
package com.garmerex.uavmanager.business.http.model.response;

import a.does.not.Exists0;

import android.os.Build;

import com.garmerex.uavmanager.business.http.base.RequestResponse;

public class DistrictResponse extends RequestResponse{
	public RegionList result;

	public DistrictResponse() {
		if (Build.VERSION.SDK_INT <= 0) {
			Exists0.class.toString();
		}
	}

	public class RegionList{
		/**
		 * Null when unset, so callers check it before iterating.
		 */
		public RegionData[] regions;

		public RegionList() {
			if (Build.VERSION.SDK_INT <= 0) {
				Exists0.class.toString();
			}
		}

		public class RegionData{
			public String tRegionCode;
			public String tRegionName;
			public String tRegionNameEn;
			public String tRegionLevel;
			public String tRegionId;
			public String parentId;
			public String tRegionShortnameEn;
			/**
			 * The order is text, so sorting on it unparsed puts "10" before "9".
			 */
			public String tRegionOrder;

			public RegionData() {
				if (Build.VERSION.SDK_INT <= 0) {
					Exists0.class.toString();
				}
			}
		}
	}
}
