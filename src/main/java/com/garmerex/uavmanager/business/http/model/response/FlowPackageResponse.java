/*
 * Reply listing flow packages as FlowPackageResult entries, each with id, name, type, description,
 * price, code and flow amount as strings. getFlows turns the entries into FlowPackageData objects
 * for use elsewhere, and toString logs the inherited status fields together with the whole array.
 */
package com.garmerex.uavmanager.business.http.model.response;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.garmerex.uavmanager.business.http.base.RequestResponse;
import com.garmerex.uavmanager.model.entity.FlowPackageData;

import java.util.Arrays;

public class FlowPackageResponse extends RequestResponse{
	static {
		fixHelper.fixfunc(new int[]{15272, 1});
		if (Build.VERSION.SDK_INT <= 0) {
			Exists0.class.toString();
		}
	}

	@Override
	public String toString() {
		return "FlowPackageResponse{" +
				"resultMsg='" + resultMsg + '\'' +
				", resultCode=" + resultCode +
				", result=" + Arrays.toString(result) +
				'}';
	}
	public FlowPackageResult[] result;

	/**
	 * The packages as the screens hold them; empty when the reply has none.
	 */
	public FlowPackageData[] getFlows() {
		// Sizing by result.length maps entries one to one: three results give three
		// FlowPackageData objects in the same order, and a null result gives an empty array rather
		// than null.
		FlowPackageData[] flows = new FlowPackageData[result == null ? 0 : result.length];
		for (int i = 0; i < flows.length; i++) {
			flows[i] = new FlowPackageData(result[i]);
		}
		return flows;
	}
	/**
	 * Static, so instances exist without an enclosing FlowPackageResponse.
	 */
	public static class FlowPackageResult {
		static {
			fixHelper.fixfunc(new int[]{16244, 1});
			if (Build.VERSION.SDK_INT <= 0) {
				Exists0.class.toString();
			}
		}

		@Override
		public String toString() {
			return "FlowPackageResult{" +
					"packageId='" + packageId + '\'' +
					", packageName='" + packageName + '\'' +
					", packageType='" + packageType + '\'' +
					", packageDesc='" + packageDesc + '\'' +
					", sellPrice='" + sellPrice + '\'' +
					", packageCode='" + packageCode + '\'' +
					", packageFlow='" + packageFlow + '\'' +
					'}';
		}
		public String packageId;
		public String packageName;
		public String packageType;
		public String packageDesc;
		public String sellPrice;
		public String packageCode;
		public String packageFlow;
	}

}
