/*
 * Reply with a route's track: RouteDetailResult holds an array of GPSData points, each a latitude
 * and longitude as strings. The result class is static, while the point class is inner, so each
 * point belongs to a RouteDetailResult instance.
 */
package com.garmerex.uavmanager.business.http.model.response;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.garmerex.uavmanager.business.http.base.RequestResponse;

import java.util.Arrays;

public class RouteDetailResponse extends RequestResponse{
	public RouteDetailResult result;

	public RouteDetailResponse() {
		if (Build.VERSION.SDK_INT <= 0) {
			Exists0.class.toString();
		}
	}

	public static class RouteDetailResult{
		static {
			fixHelper.fixfunc(new int[]{16175, 1});
			if (Build.VERSION.SDK_INT <= 0) {
				Exists0.class.toString();
			}
		}

		@Override
		public String toString() {
			return "RouteDetailResult{" +
					"gpsData=" + Arrays.toString(gpsData) +
					'}';
		}
		public GPSData[] gpsData;
		public class GPSData{
			static {
				fixHelper.fixfunc(new int[]{15068, 1});
				if (Build.VERSION.SDK_INT <= 0) {
					Exists0.class.toString();
				}
			}

			@Override
			public String toString() {
				return "GPSData{" +
						"lat='" + lat + '\'' +
						", lon='" + lon + '\'' +
						'}';
			}
			/**
			 * Coordinates stay as text. Parsing them, for example with Double.parseDouble, throws
			 * on an empty or malformed value.
			 */
			public String lat;
			public String lon;
		}
	}
}
