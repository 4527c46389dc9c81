package com.garmerex.uavmanager.business.websocket.manager;

/**
 * Websocket管理: its class object is the lock that guards the shared UAVCommand.
 */
public class WebSocketManager {
}
