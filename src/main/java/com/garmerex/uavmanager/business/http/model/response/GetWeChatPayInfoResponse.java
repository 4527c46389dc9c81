/*
 * Reply carrying the parameters of a WeChat payment request in PayInfoResult: app id, nonce,
 * prepay id, partner id, package, signature and timestamp, all as strings.
 */
package com.garmerex.uavmanager.business.http.model.response;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.garmerex.uavmanager.business.http.base.RequestResponse;
import com.google.gson.annotations.SerializedName;

public class GetWeChatPayInfoResponse extends RequestResponse{
	public PayInfoResult result;

    public GetWeChatPayInfoResponse() {
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    public class PayInfoResult{
        static {
            fixHelper.fixfunc(new int[]{14228, 1});
            if (Build.VERSION.SDK_INT <= 0) {
                Exists0.class.toString();
            }
        }

    	@Override
        public String toString() {
            // The package value is labelled mPackage here, not by its JSON key.
            return "PayInfoResult{" +
                    "appId='" + appId + '\'' +
                    ", nonceStr='" + nonceStr + '\'' +
                    ", prepayId='" + prepayId + '\'' +
                    ", partnerId='" + partnerId + '\'' +
                    ", mPackage='" + mPackage + '\'' +
                    ", sign='" + sign + '\'' +
                    ", timeStamp='" + timeStamp + '\'' +
                    '}';
        }
        public String appId;
        public String nonceStr;
        public String prepayId;
        public String partnerId;
        @SerializedName ("package") public String mPackage;
        public String sign;
        public String timeStamp;
    }
}
