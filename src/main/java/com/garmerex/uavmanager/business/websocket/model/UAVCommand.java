/*
 * Shared, mutable command object that WebSocketHandler fills and serializes with Gson for login,
 * check_uav and control requests. Its public fields become the JSON keys.
 */
package com.garmerex.uavmanager.business.websocket.model;

import com.garmerex.uavmanager.business.websocket.manager.WebSocketManager;

/**
 * UAVCommand
 */
public class UAVCommand {

    public String userid;
    public String mobile;
    public String order;//login、check_uav、control
    public String uavid;
    public String password;
    public Data data;
    public static final String ORER_CHECK_UAV="check_uav";
    public static final String ORER_LOGIN="login";
    public static final String ORER_CONTROL="control";


    private static UAVCommand mInstance;
    public static UAVCommand getInstance(){
        // Created once under the WebSocketManager class lock. A new instance starts with a fresh
        // Data and a null order.
        if (mInstance==null){
            synchronized (WebSocketManager.class){
                if (mInstance==null){
                    mInstance = new UAVCommand();
                    mInstance.setData(ORER_CONTROL);
                }
            }

        }
        return mInstance;
    }


    /**
     * For the control command, replaces data with a new Data holding its defaults and leaves order
     * unchanged. For any other command, sets order and keeps data. Always returns true.
     */
    public boolean setData(String command) {
        if (ORER_CONTROL.equals(command)){
            data = new Data();
            return true;
        }
        order = command;
        return true;
    }

    public class Data {
        public Short[] byte12_13 = new Short[]{34, 176};
        public Short byte14=0;
        public Short byte15=0;
    }

}
