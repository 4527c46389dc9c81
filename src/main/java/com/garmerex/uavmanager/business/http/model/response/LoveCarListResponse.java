/*
 * Reply listing cars: CarList holds an array of CarData, each with online state, id, name, type
 * and current user as strings. CarData also keeps a private selection flag that is read and
 * written through isSelect and setSelect. Both nested classes are static.
 */
package com.garmerex.uavmanager.business.http.model.response;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.garmerex.uavmanager.business.http.base.RequestResponse;

public class LoveCarListResponse extends RequestResponse{
	public CarList result;

	public LoveCarListResponse() {
		if (Build.VERSION.SDK_INT <= 0) {
			Exists0.class.toString();
		}
	}

	public static class CarList{
		public CarData[] cars;

		public CarList() {
			if (Build.VERSION.SDK_INT <= 0) {
				Exists0.class.toString();
			}
		}

		public static class CarData{
			static {
				fixHelper.fixfunc(new int[]{15337, 1});
				if (Build.VERSION.SDK_INT <= 0) {
					Exists0.class.toString();
				}
			}

			@Override
			public String toString() {
				return "CarData{" +
						"isOnline='" + isOnline + '\'' +
						", id='" + id + '\'' +
						", name='" + name + '\'' +
						", type='" + type + '\'' +
						", current_user='" + current_user + '\'' +
						'}';
			}
			public String isOnline;
			public String id;
			public String name;
			public String type;
			public String current_user;

			// 列表中的选中状态，仅本地使用
			private boolean isSelect;

			/**
			 * A new CarData starts unselected, because a boolean field defaults to false.
			 */
			public boolean isSelect() {
				return isSelect;
			}

			public void setSelect(boolean select) {
				isSelect = select;
			}
		}
	}

}
