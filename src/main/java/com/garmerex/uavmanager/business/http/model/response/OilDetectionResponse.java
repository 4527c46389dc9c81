/*
 * Reply with fuel figures: OilDetectionValues holds last week's mileage, fuel cost and driven
 * distance, plus an array of WeekFuelCost entries giving the same figures for each week. Every
 * figure is a string, and both nested classes override toString, so the whole result logs in one
 * call.
 */
package com.garmerex.uavmanager.business.http.model.response;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.garmerex.uavmanager.business.http.base.RequestResponse;

import java.util.Arrays;

public class OilDetectionResponse extends RequestResponse{
	public OilDetectionValues result;

	public OilDetectionResponse() {
		if (Build.VERSION.SDK_INT <= 0) {
			Exists0.class.toString();
		}
	}

	public class OilDetectionValues{
		static {
			fixHelper.fixfunc(new int[]{16362, 1});
			if (Build.VERSION.SDK_INT <= 0) {
				Exists0.class.toString();
			}
		}

		@Override
		public String toString() {
			return "OilDetectionValues{" +
					"lastWeekGasMileage='" + lastWeekGasMileage + '\'' +
					", lastWeekFuelCosts='" + lastWeekFuelCosts + '\'' +
					", lastWeekDrivenDistance='" + lastWeekDrivenDistance + '\'' +
					", weekfuelCosts=" + Arrays.toString(weekfuelCosts) +
					'}';
		}
		public String lastWeekGasMileage;
		public String lastWeekFuelCosts;
		public String lastWeekDrivenDistance;
		/**
		 * Null when the reply has no weekly entries; Arrays.toString then prints 'null' instead of
		 * failing.
		 */
		public WeekFuelCost[] weekfuelCosts;
		/**
		 * Non-static inner class with four fields. It is a separate type from the two-field
		 * WeekFuelCost in OilWeekResponse.
		 */
		public class WeekFuelCost{
			static {
				fixHelper.fixfunc(new int[]{14414, 1});
				if (Build.VERSION.SDK_INT <= 0) {
					Exists0.class.toString();
				}
			}

			@Override
			public String toString() {
				return "WeekFuelCost{" +
						"week='" + week + '\'' +
						", fuelCosts='" + fuelCosts + '\'' +
						", drivenDistance='" + drivenDistance + '\'' +
						", gasMileage='" + gasMileage + '\'' +
						'}';
			}
			public String week;
			public String fuelCosts;
			public String drivenDistance;
			public String gasMileage;
		}
	}

}
