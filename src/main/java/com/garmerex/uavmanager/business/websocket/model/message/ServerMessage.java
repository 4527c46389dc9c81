/*
 * Server message carrying a Data block and an array of bound UAV locations. Only data and
 * binduavloc are public; toString prints data alone.
 */
package com.garmerex.uavmanager.business.websocket.model.message;

public class ServerMessage {
    public Data data;
    public Binduavloc[] binduavloc;
    String userid;
    String mobile;
    String order;
    String uavid;
    String password;

    @Override
    public String toString() {
        return "ServerMessage{" +
                ", data=" + data
                +'}';
    }

    public class Data {
        //机器电量
        public Short battery;
        //两个摇杆状态
        public Short[] byte12_13;
        public Short byte14;
        public Short byte15;
        //气压计高度
        public double ht;
        //经纬度
        public double lon;
        public double lat;
        //水平速度
        public float vl_x;
        public float vl_y;
    }

    /**
     * One entry per bound UAV, holding its id and its longitude and latitude.
     */
    public class Binduavloc {
        public String uavid;
        //经纬度
        public double lon;
        public double lat;
    }


}
