package com.garmerex.uavmanager.model.entity;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;

import java.util.Map;

/**
 * Holds one UAV's state; getInstance hands out a single shared object for the whole process.
 */
public class CurrentUAV {

    private String id ;
    /**
     * Public, so it can be changed directly without any method call.
     */
    public String isCurrent;
    private String isOnline;
    private String type;
    private String current_user;
    private String bind_user;
    private String name;
    private String birthday;
    /**
     * Numeric totals start at zero and text fields start null.
     */
    private long flightCounts;
    private float flightTime;
    private float flightMile;
    private static CurrentUAV mInstance;

    static {
        fixHelper.fixfunc(new int[]{15852, 15853, 15854, 15855, 15856, 15857, 15858, 15859, 15860, 15861, 15862, 15863,
                15864, 15865, 15866});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    /**
     * Created on the first call; every later call returns that same object.
     */
    public static CurrentUAV getInstance() {
        if (mInstance == null) {
            mInstance = new CurrentUAV();
        }
        return mInstance;
    }

    public native void setCurrentUAV(CurrentUAV cuavdata);

    public native String ID();

    public native String IsCurrent();

    public native String IsOnline();

    public native String Type();

    public native String Current_user();

    public native String Bind_user();

    public native String Name();

    public native String Birthday();

    public native long FlightCounts();

    public native float FlightTime();

    public native float FlightMile();

    public native Map<String, String> getInfo();

    public native void clearCurrentUAV();

    @Override
    public native String toString();
}
