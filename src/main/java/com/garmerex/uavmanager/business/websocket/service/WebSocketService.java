package com.garmerex.uavmanager.business.websocket.service;

import a.does.not.Exists0;

import android.annotation.SuppressLint;
import android.os.Build;
import android.os.HandlerThread;

import com.ali.fixHelper;
import com.garmerex.uavmanager.business.websocket.handler.WebSocketHandler;
import com.garmerex.uavmanager.business.websocket.handler.WebSocketHandlerMessage;
import com.garmerex.uavmanager.business.websocket.interfaces.IWebSocketCallBack;

import org.java_websocket.framing.Framedata;
import org.java_websocket.handshake.ServerHandshake;
import com.garmerex.uavmanager.business.websocket.interfaces.IWebSocketService;

/**
 * Class that WebSocket Service
 */

public class WebSocketService implements IWebSocketCallBack
{

	static
	{
		// Runs once when the class is first loaded, so it always comes before any call to the
		// native methods below.
		fixHelper.fixfunc(new int[]{14605, 14606, 14607, 14608, 14609, 14610, 14611, 14612, 14613, 14614, 14615, 14616, 14617, 14618, 14619, 14620, 14621, 14622});
		if (Build.VERSION.SDK_INT <= 0)
		{
			Exists0.class.toString();
		}
	}
	/**
	 * Simple name only, without the package, so the value is "WebSocketService".
	 */
	private static final String TAG = WebSocketService.class.getSimpleName();

	/**
	 * Both fields start null, and there is no constructor, so neither exists until something
	 * assigns it after creation.
	 */
	private WebSocketHandler webSocketHandler = null;

	private HandlerThread handlerThread = null;

	/**
	 * Starts false on every new instance.
	 */
	private boolean isHandlerThreadInitFlag = false;

	/**
	 * Static and package-private, so classes in this package can run the private initConnectAction
	 * on a given instance. A null service throws NullPointerException.
	 */
	static void access$000(WebSocketService service)
	{
		service.initConnectAction();
	}

	/**
	 * Same pattern for the private connect. The instance passed in must not be null.
	 */
	static void access$100(WebSocketService service)
	{
		service.connect();
	}

	/**
	 * init service
	 */
	public native void init();

	/**
	 * init connect
	 */
	private native void initConnectAction();

	/**
	 * init handler thread
	 */
	private native void initHandlerThread();

	/**
	 * connect to server
	 */
	private native void connect();

	/**
	 * do action depend on ws message
	 *
	 * @param msg
	 */
	public native void action(WebSocketHandlerMessage msg);



	/**
	 * close websocket connection
	 */
	private native void disConnect();


	/**
	 * release action
	 */
	@SuppressLint("NewApi")
	public native void release();


	/**
	 * websocket open
	 *
	 * @param handshakedata
	 */
	@Override
	public native void onOpen(ServerHandshake handshakedata);

	/**
	 * ws return message callback
	 *
	 * @param msg
	 */
	@Override
	public native void onMessage(String msg);


	/**
	 * ws close callback
	 *
	 * @param code
	 * @param reason
	 * @param remote
	 */
	@Override
	public native void onClose(int code, String reason, boolean remote);


	/**
	 * error callback
	 *
	 * @param ex
	 */
	@Override
	public native void onError(Exception ex);

	/**
	 * ws pong message
	 *
	 * @param framedata
	 */
	@Override
	public native void onWebSocketPong(Framedata framedata);

	/**
	 * login to server
	 */
	private native void actionLogin();

	/**
	 * cancel reconnect
	 */
	private native void cancerReConnect();


	/**
	 * send ping message to server
	 */
	private native void actionSendPingMessage();


	/**
	 * send handler delay message
	 *
	 * @param msg
	 * @param time
	 */
	private native void sendHandlerMessageDelay(WebSocketHandlerMessage msg, int time);


	/**
	 * send handler message
	 *
	 * @param msg
	 */
	private native void sendHandlerMessage(WebSocketHandlerMessage msg);

	/**
	 * remove handler message from queue
	 *
	 * @param msg
	 */
	private native void removeHandlerMessage(WebSocketHandlerMessage msg);



	/**
	 * The service keeps no client of its own, so the handler builds one for its uri.
	 */
	public IWebSocketService getmWebSocketInstance()
	{
		return null;
	}
}
