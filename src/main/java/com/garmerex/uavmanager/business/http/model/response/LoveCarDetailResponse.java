/*
 * Reply with one car's detail: online state, id, name, type, bound and current user and birthday
 * as strings, plus flight time, mileage and count as numbers. The nested class is static, so it
 * can be built or held without an enclosing response.
 */
package com.garmerex.uavmanager.business.http.model.response;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.garmerex.uavmanager.business.http.base.RequestResponse;

public class LoveCarDetailResponse extends RequestResponse{
	public LoveCarDetail result;

	public LoveCarDetailResponse() {
		if (Build.VERSION.SDK_INT <= 0) {
			Exists0.class.toString();
		}
	}

	public static class LoveCarDetail{
		static {
			fixHelper.fixfunc(new int[]{15026, 1});
			if (Build.VERSION.SDK_INT <= 0) {
				Exists0.class.toString();
			}
		}

		@Override
		public String toString() {
			return "LoveCarDetail{" +
					"isOnline='" + isOnline + '\'' +
					", id='" + id + '\'' +
					", name='" + name + '\'' +
					", type='" + type + '\'' +
					", isCurrent='" + isCurrent + '\'' +
					", flightTime=" + flightTime +
					", flightMile=" + flightMile +
					", flightCounts=" + flightCounts +
					", bind_user='" + bind_user + '\'' +
					", current_user='" + current_user + '\'' +
					", birthday='" + birthday + '\'' +
					'}';
		}
		public String isOnline;
		public String id;
		public String name;
		public String type;
		public String isCurrent;
		/**
		 * Unlike the string fields, these three are numeric and default to 0 when unset. toString
		 * prints them without quotes, for example flightCounts=3.
		 */
		public float flightTime;
		public float flightMile;
		public long flightCounts;
		public String bind_user;
		public String current_user;
		public String birthday;
	}
}
