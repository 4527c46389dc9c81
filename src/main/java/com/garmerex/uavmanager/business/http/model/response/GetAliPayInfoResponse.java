/*
 * Reply whose result is a single string, kept as is; nothing here parses or checks it.
 */
package com.garmerex.uavmanager.business.http.model.response;

import a.does.not.Exists0;

import android.os.Build;

import com.garmerex.uavmanager.business.http.base.RequestResponse;

public class GetAliPayInfoResponse extends RequestResponse{
	public String result;

	public GetAliPayInfoResponse() {
		if (Build.VERSION.SDK_INT <= 0) {
			Exists0.class.toString();
		}
	}
}
