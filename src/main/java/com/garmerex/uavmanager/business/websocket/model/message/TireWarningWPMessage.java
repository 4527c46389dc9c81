/*
 * Tire warning that WPMessageHandler posts on the EventBus after Gson maps the pushed JSON into
 * it. Each field name must match its JSON key exactly. temperature and pressure are kept as
 * strings. Absent keys leave numbers at 0, booleans false and strings null, and toString prints
 * every field apart from the inherited ones.
 */
package com.garmerex.uavmanager.business.websocket.model.message;

/**
 * TireWarningWPMessage
 */

public class TireWarningWPMessage extends BaseWPMessage {
    /**
     * sensorID : 20482
     * postion : 0
     * temperature : 47
     * pressure : 2.8
     * gasLeaks : -2
     * noData : false
     * barometerLow : false
     * barometerHigh : true
     * battery : false
     * temperatureHigh : true
     */

    public int sensorID;
    public int postion;
    public String temperature;
    public String pressure;
    public int gasLeaks;
    public boolean noData;
    public boolean barometerLow;
    public boolean barometerHigh;
    public boolean battery;
    public boolean temperatureHigh;

    @Override
    public String toString() {
        return "TireWarningWPMessage{" +
                "sensorID=" + sensorID +
                ", postion=" + postion +
                ", temperature='" + temperature + '\'' +
                ", pressure='" + pressure + '\'' +
                ", gasLeaks=" + gasLeaks +
                ", noData=" + noData +
                ", barometerLow=" + barometerLow +
                ", barometerHigh=" + barometerHigh +
                ", battery=" + battery +
                ", temperatureHigh=" + temperatureHigh +
                '}';
    }
}
