/*
 * Keeps the details of one UAV (id, status flags, type, users, name, birthday and flight totals)
 * in a lazily created shared instance. Callers get it through getInstance, overwrite it field by
 * field with setCurrentUAV, read single fields through the capitalized accessors, and take a
 * string map of some fields from getInfo. clearCurrentUAV blanks every field by copying from a
 * fresh, empty object, so the shared reference itself never changes.
 */
package com.garmerex.uavmanager.model.entity;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;

import java.util.Map;
import java.util.HashMap;

public class CurrentUAV {

    private String id ;
    public String isCurrent;
    private String isOnline;
    private String type;
    private String current_user;
    private String bind_user;
    private String name;
    private String birthday;
    private long flightCounts;
    private float flightTime;
    private float flightMile;
    /**
     * Shared instance, created on the first getInstance call and kept for the life of the class.
     */
    private static CurrentUAV mInstance;

    static {
        fixHelper.fixfunc(new int[]{15852, 15853, 15854, 15855, 15856, 15857, 15858, 15859, 15860, 15861, 15862, 15863,
                15864, 15865, 15866});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    public static CurrentUAV getInstance() {
        if (mInstance == null) {
            mInstance = new CurrentUAV();
        }
        return mInstance;
    }

    /**
     * Copies each of the eleven fields from cuavdata into this object instead of swapping the
     * reference, so code already holding the shared instance sees the new values. A null cuavdata
     * throws NullPointerException on the first field read.
     */
    public void setCurrentUAV(CurrentUAV cuavdata) {
        id = cuavdata.id;
        isCurrent = cuavdata.isCurrent;
        isOnline = cuavdata.isOnline;
        type = cuavdata.type;
        current_user = cuavdata.current_user;
        bind_user = cuavdata.bind_user;
        name = cuavdata.name;
        birthday = cuavdata.birthday;
        flightCounts = cuavdata.flightCounts;
        flightTime = cuavdata.flightTime;
        flightMile = cuavdata.flightMile;
    }

    public String ID() {
        return id;
    }

    public String IsCurrent() {
        return isCurrent;
    }

    public String IsOnline() {
        return isOnline;
    }

    public String Type() {
        return type;
    }

    public String Current_user() {
        return current_user;
    }

    public String Bind_user() {
        return bind_user;
    }

    public String Name() {
        return name;
    }

    public String Birthday() {
        return birthday;
    }

    public long FlightCounts() {
        return flightCounts;
    }

    public float FlightTime() {
        return flightTime;
    }

    public float FlightMile() {
        return flightMile;
    }

    /**
     * Builds a new HashMap on each call with eight entries; current_user, bind_user and birthday
     * are left out. Numbers become text through String.valueOf, e.g. flightCounts 3 gives "3" and
     * flightTime 12.5f gives "12.5"; a null String field is stored as a null value.
     */
    public Map<String, String> getInfo() {
        Map<String, String> info = new HashMap<>();
        info.put("id", id);
        info.put("isCurrent", isCurrent);
        info.put("isOnline", isOnline);
        info.put("type", type);
        info.put("name", name);
        info.put("flightCounts", String.valueOf(flightCounts));
        info.put("flightTime", String.valueOf(flightTime));
        info.put("flightMile", String.valueOf(flightMile));
        return info;
    }

    /**
     * A new CurrentUAV has null strings and zero numbers, so copying it resets all eleven fields
     * while keeping this same object.
     */
    public void clearCurrentUAV() {
        setCurrentUAV(new CurrentUAV());
    }

    @Override
    public String toString() {
        return "CurrentUAV{" +
                "id=" + id +
                ", isCurrent=" + isCurrent +
                ", isOnline=" + isOnline +
                ", type=" + type +
                ", current_user=" + current_user +
                ", bind_user=" + bind_user +
                ", name=" + name +
                ", birthday=" + birthday +
                ", flightCounts=" + flightCounts +
                ", flightTime=" + flightTime +
                ", flightMile=" + flightMile +
                "}";
    }
}
