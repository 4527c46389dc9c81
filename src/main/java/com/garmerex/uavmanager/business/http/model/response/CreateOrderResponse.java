/*
 * Reply to creating an order: the inherited status fields plus one CreateOrderResult whose
 * eighteen string fields describe the order, its package, amounts, company and creator. Every
 * value, money amounts included, is kept as a String, so any sum or comparison needs parsing by
 * the caller, and toString exists so the whole result can be logged in one line.
 */
package com.garmerex.uavmanager.business.http.model.response;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.garmerex.uavmanager.business.http.base.RequestResponse;

public class CreateOrderResponse extends RequestResponse{
	
	public CreateOrderResult result;

	public CreateOrderResponse() {
		if (Build.VERSION.SDK_INT <= 0) {
			Exists0.class.toString();
		}
	}

	public class CreateOrderResult {
		static {
			fixHelper.fixfunc(new int[]{15052, 1});
			if (Build.VERSION.SDK_INT <= 0) {
				Exists0.class.toString();
			}
		}

		@Override
		public String toString() {
			// Prints every field in declaration order, each wrapped in single quotes; an unset
			// field shows as 'null', for example orderFlow='null'.
			return "CreateOrderResult{" +
					"orderCode='" + orderCode + '\'' +
					", orderId='" + orderId + '\'' +
					", totalMaony='" + totalMaony + '\'' +
					", shouldPay='" + shouldPay + '\'' +
					", discountMoney='" + discountMoney + '\'' +
					", accountPaid='" + accountPaid + '\'' +
					", packageId='" + packageId + '\'' +
					", packageName='" + packageName + '\'' +
					", packageType='" + packageType + '\'' +
					", obeType='" + obeType + '\'' +
					", orderType='" + orderType + '\'' +
					", orderFlow='" + orderFlow + '\'' +
					", orderOrignal='" + orderOrignal + '\'' +
					", orderState='" + orderState + '\'' +
					", createPhone='" + createPhone + '\'' +
					", createTime='" + createTime + '\'' +
					", companyId='" + companyId + '\'' +
					", companyName='" + companyName + '\'' +
					'}';
		}
		public String orderCode;
		public String orderId;
		/**
		 * Amounts here and in the next three fields are text, so "10.00" and "9.5" compare as
		 * strings until parsed.
		 */
		public String totalMaony;
		public String shouldPay;
		public String discountMoney;
		public String accountPaid;
		public String packageId;
		public String packageName;
		public String packageType;
		public String obeType;
		public String orderType;
		public String orderFlow;
		public String orderOrignal;
		public String orderState;
		public String createPhone;
		public String createTime;
		public String companyId;
		public String companyName;
	}
}
