/*
 * Holds a feedback message and a contact detail, both set once by the constructor; unlike the
 * other replies here it does not extend RequestResponse.
 */
package com.garmerex.uavmanager.business.http.model.response;

import a.does.not.Exists0;

import android.os.Build;

public class FeedBackResponse{
	public String content;
	public String contactInformation;
	public FeedBackResponse(String content, String contactInformation){
		this.content = content;
		this.contactInformation = contactInformation;
		if (Build.VERSION.SDK_INT <= 0) {
			Exists0.class.toString();
		}
	}
}
