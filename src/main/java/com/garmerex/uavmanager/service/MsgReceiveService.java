package com.garmerex.uavmanager.service;

/**
 * 推送消息: the extras a push notification hands to the launch screen.
 */
public class MsgReceiveService {
    public static final String FunctionMethod = "function_method";
    public static final String MessageMethod = "message_method";
    public static final String TextIconMethod = "text_icon_method";
}
