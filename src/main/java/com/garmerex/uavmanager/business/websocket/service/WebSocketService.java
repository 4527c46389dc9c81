package com.garmerex.uavmanager.business.websocket.service;

import a.does.not.Exists0;

import android.annotation.SuppressLint;
import android.os.Build;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;

import com.ali.fixHelper;
import com.garmerex.common.CommonLib;
import com.garmerex.common.utils.LogUtils;
import com.garmerex.common.utils.SharedPreferencesUtil;
import com.garmerex.uavmanager.business.http.ipconfig.IpConfig;
import com.garmerex.uavmanager.business.websocket.WebSocketServiceImpl;
import com.garmerex.uavmanager.business.websocket.handler.WPMessageHandler;
import com.garmerex.uavmanager.business.websocket.handler.WebSocketConfig;
import com.garmerex.uavmanager.business.websocket.handler.WebSocketHandler;
import com.garmerex.uavmanager.business.websocket.handler.WebSocketHandlerMessage;
import com.garmerex.uavmanager.business.websocket.interfaces.IWebSocketCallBack;
import com.garmerex.uavmanager.business.websocket.manager.WebSocketManager;
import com.garmerex.uavmanager.business.websocket.model.UAVCommand;
import com.garmerex.uavmanager.business.websocket.model.message.ServerMessage;
import com.garmerex.uavmanager.common.CommonParams;
import com.garmerex.uavmanager.common.UserInfo;
import com.google.gson.Gson;

import java.net.URI;

import org.greenrobot.eventbus.EventBus;
import org.java_websocket.framing.Framedata;
import org.java_websocket.handshake.ServerHandshake;
import org.json.JSONException;
import org.json.JSONObject;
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
	 * ws://host:port/ of IpConfig's socket address, set by initConnectAction.
	 */
	private URI uri = null;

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
	public void init()
	{
		initHandlerThread();
	}

	/**
	 * init connect
	 */
	private void initConnectAction()
	{
		webSocketHandler = new WebSocketHandler(handlerThread.getLooper(), this);
		// 地址只有主机和端口, 没有路径
		uri = URI.create("ws://" + IpConfig.getInstance().getSocketUrl() + ":" + IpConfig.getInstance().getSocketPort() + "/");
		webSocketHandler.setUri(uri);
	}

	/**
	 * init handler thread
	 */
	private void initHandlerThread()
	{
		if (isHandlerThreadInitFlag)
		{
			return;
		}
		isHandlerThreadInitFlag = true;
		handlerThread = new WebSocketService$1(this, TAG);
		handlerThread.start();
	}

	/**
	 * connect to server
	 */
	private void connect()
	{
		// CONNECT builds the client, HEART_BEAT opens it
		sendHandlerMessage(WebSocketHandlerMessage.CONNECT);
		actionSendPingMessage();
	}

	/**
	 * do action depend on ws message
	 *
	 * @param msg
	 */
	public void action(WebSocketHandlerMessage msg)
	{
		sendHandlerMessage(msg);
	}



	/**
	 * close websocket connection
	 */
	private void disConnect()
	{
		sendHandlerMessage(WebSocketHandlerMessage.DISCONNECT);
	}


	/**
	 * release action
	 */
	@SuppressLint("NewApi")
	public void release()
	{
		isHandlerThreadInitFlag = false;
		// the handler exists once the thread's looper is prepared
		if (webSocketHandler != null)
		{
			disConnect();
		}
		handlerThread.quitSafely();
	}


	/**
	 * websocket open
	 *
	 * @param handshakedata
	 */
	@Override
	public void onOpen(ServerHandshake handshakedata)
	{
		LogUtils.v(TAG, "onOpen");
		actionLogin();
	}

	/**
	 * ws return message callback
	 *
	 * @param msg
	 */
	@Override
	public void onMessage(final String msg)
	{
		LogUtils.v(TAG, "onMessage: " + msg);
		final JSONObject json;
		try
		{
			json = new JSONObject(msg);
		}
		catch (JSONException e)
		{
			LogUtils.e(TAG, "onMessage: not JSON");
			return;
		}
		if (UAVCommand.ORER_LOGIN.equals(json.optString("order")) && json.optInt("resultCode") == 0)
		{
			// 登录成功: 选择当前无人机(check_uav), 随后开始心跳
			sendHandlerMessage(WebSocketHandlerMessage.SET_UAV);
		}
		// 遥测(data, binduavloc)是ServerMessage, 其余交给WPMessageHandler; 在主线程发给订阅者
		new Handler(Looper.getMainLooper()).post(() -> {
			if (json.has("data") || json.has("binduavloc"))
			{
				EventBus.getDefault().post(new Gson().fromJson(msg, ServerMessage.class));
			}
			else
			{
				WPMessageHandler.getInstance().handlerWPData(msg);
			}
		});
	}


	/**
	 * ws close callback
	 *
	 * @param code
	 * @param reason
	 * @param remote
	 */
	@Override
	public void onClose(int code, String reason, boolean remote)
	{
		LogUtils.v(TAG, "onClose " + code + " " + reason);
		// 服务端断开: 提前检测, 以新的客户端重连(release之后不再重连)
		if (isHandlerThreadInitFlag)
		{
			sendHandlerMessageDelay(WebSocketHandlerMessage.HEART_BEAT_NO_RESPONSE, WebSocketConfig.DELAY_RETRY);
		}
	}


	/**
	 * error callback
	 *
	 * @param ex
	 */
	@Override
	public void onError(Exception ex)
	{
		LogUtils.e(TAG, "onError " + ex);
	}

	/**
	 * ws pong message
	 *
	 * @param framedata
	 */
	@Override
	public void onWebSocketPong(Framedata framedata)
	{
		LogUtils.v(TAG, "onWebSocketPong");
		cancelReConnect();
	}

	/**
	 * login to server
	 */
	private void actionLogin()
	{
		UserInfo userInfo = CommonParams.getInstance().getUserInfo();
		synchronized (WebSocketManager.class)
		{
			UAVCommand command = UAVCommand.getInstance();
			command.userid = userInfo.getUserID();
			command.mobile = userInfo.getMobile();
			// 密码不在本地保存: 以登录令牌作为连接密码
			command.password = SharedPreferencesUtil.getStringValue(CommonLib.getInstance().getContext(), "token", "");
		}
		sendHandlerMessage(WebSocketHandlerMessage.LOGIN);
	}

	/**
	 * cancel reconnect
	 */
	private void cancelReConnect()
	{
		// a pong shows the link is alive: the watchdog's check is put off again
		sendHandlerMessageDelay(WebSocketHandlerMessage.HEART_BEAT_NO_RESPONSE, WebSocketConfig.HEART_BEAT_DELAY_TIME);
	}


	/**
	 * send ping message to server
	 */
	private void actionSendPingMessage()
	{
		sendHandlerMessage(WebSocketHandlerMessage.HEART_BEAT);
	}


	/**
	 * send handler delay message
	 *
	 * @param msg
	 * @param time
	 */
	private void sendHandlerMessageDelay(WebSocketHandlerMessage msg, int time)
	{
		webSocketHandler.sendHandlerMessageDelay(msg, time);
	}


	/**
	 * send handler message
	 *
	 * @param msg
	 */
	private void sendHandlerMessage(WebSocketHandlerMessage msg)
	{
		webSocketHandler.sendHandlerMessage(msg);
	}

	/**
	 * remove handler message from queue
	 *
	 * @param msg
	 */
	private void removeHandlerMessage(WebSocketHandlerMessage msg)
	{
		webSocketHandler.removeHandlerMessage(msg);
	}



	/**
	 * A used Java-WebSocket client can't connect again, so every call builds a new one for uri.
	 */
	public IWebSocketService getmWebSocketInstance()
	{
		return new WebSocketServiceImpl(uri);
	}
}
