/*
 * Reply with weekly fuel costs: Result wraps an array of WeekFuelCost, each pairing a week label
 * with a fuel cost, both as strings.
 */
package com.garmerex.uavmanager.business.http.model.response;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.garmerex.uavmanager.business.http.base.RequestResponse;

import java.util.Arrays;

public class OilWeekResponse extends RequestResponse{
	public Result result;

	public OilWeekResponse() {
		if (Build.VERSION.SDK_INT <= 0) {
			Exists0.class.toString();
		}
	}

	public class Result{
		static {
			fixHelper.fixfunc(new int[]{14695, 1});
			if (Build.VERSION.SDK_INT <= 0) {
				Exists0.class.toString();
			}
		}

		@Override
		public String toString() {
			return "Result{" +
					"weekfuelCosts=" + Arrays.toString(weekfuelCosts) +
					'}';
		}
		/**
		 * Null when unset; toString then prints 'null' rather than failing.
		 */
		public WeekFuelCost[] weekfuelCosts;
		/**
		 * Holds only week and fuelCosts, fewer fields than the class of the same name in
		 * OilDetectionResponse.
		 */
		public class WeekFuelCost{
			static {
				fixHelper.fixfunc(new int[]{16360, 1});
				if (Build.VERSION.SDK_INT <= 0) {
					Exists0.class.toString();
				}
			}

			@Override
			public String toString() {
				return "WeekFuelCost{" +
						"week='" + week + '\'' +
						", fuelCosts='" + fuelCosts + '\'' +
						'}';
			}
			public String week;
			public String fuelCosts;
		}
	}
}
