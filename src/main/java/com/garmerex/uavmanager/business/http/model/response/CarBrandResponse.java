/*
 * Reply whose result field is typed Object, so its contents have no fixed shape here and callers
 * must check or cast it before use.
 */
package com.garmerex.uavmanager.business.http.model.response;

import a.does.not.Exists0;

import android.os.Build;

import com.garmerex.uavmanager.business.http.base.RequestResponse;

public class CarBrandResponse extends RequestResponse{
	public Object result;

	public CarBrandResponse() {
		if (Build.VERSION.SDK_INT <= 0) {
			Exists0.class.toString();
		}
	}
}
