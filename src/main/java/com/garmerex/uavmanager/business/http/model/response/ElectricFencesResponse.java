/*
 * Reply listing electric fences: result holds a FenceList whose array of FenceData gives each
 * fence's id, title, reminder condition, area and startup switch as strings. Both nested classes
 * override toString, so the whole list can be logged in one call.
 */
package com.garmerex.uavmanager.business.http.model.response;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.garmerex.uavmanager.business.http.base.RequestResponse;

import java.util.Arrays;

public class ElectricFencesResponse extends RequestResponse{
	public FenceList result;

	public ElectricFencesResponse() {
		if (Build.VERSION.SDK_INT <= 0) {
			Exists0.class.toString();
		}
	}

	public class FenceList{
		static {
			fixHelper.fixfunc(new int[]{15719, 1});
			if (Build.VERSION.SDK_INT <= 0) {
				Exists0.class.toString();
			}
		}

		@Override
		public String toString() {
			// Arrays.toString prints 'null' for a missing array and otherwise calls each
			// FenceData's own toString.
			return "FenceList{" +
					"electricFences=" + Arrays.toString(electricFences) +
					'}';
		}
		public FenceData[] electricFences;
		public class FenceData{
			static {
				fixHelper.fixfunc(new int[]{15465, 1});
				if (Build.VERSION.SDK_INT <= 0) {
					Exists0.class.toString();
				}
			}

			@Override
			public String toString() {
				return "FenceData{" +
						"electricFenceId='" + electricFenceId + '\'' +
						", fenceTitle='" + fenceTitle + '\'' +
						", reminderCondition='" + reminderCondition + '\'' +
						", area='" + area + '\'' +
						", startUpSwitch='" + startUpSwitch + '\'' +
						'}';
			}
			public String electricFenceId;
			public String fenceTitle;
			public String reminderCondition;
			public String area;
			/**
			 * The switch is a string, not a boolean, so callers compare its text.
			 */
			public String startUpSwitch;
		}
	}
}
