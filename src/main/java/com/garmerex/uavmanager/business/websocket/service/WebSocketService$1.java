/*
 * A named background thread for the socket service: once its looper is ready it first builds the
 * handler and server address, then starts connecting, since connect posts its messages through
 * that handler.
 */
package com.garmerex.uavmanager.business.websocket.service;

import a.does.not.Exists0;

import android.os.Build;
import android.os.HandlerThread;

import com.ali.fixHelper;

class WebSocketService$1 extends HandlerThread
{
	static
	{
		fixHelper.fixfunc(new int[]{15104, 1});
		if (Build.VERSION.SDK_INT <= 0)
		{
			Exists0.class.toString();
		}
	}
	final WebSocketService this$0;
	WebSocketService$1(WebSocketService websocketservice, String s)
	{
		super(s);
		this$0 = websocketservice;
	}

	@Override
	protected void onLooperPrepared()
	{
		WebSocketService.access$000(this$0);
		WebSocketService.access$100(this$0);
	}
}
