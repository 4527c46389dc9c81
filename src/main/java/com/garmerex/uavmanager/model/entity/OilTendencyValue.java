/*
 * Pairs a week label with a fuel cost value, both kept as strings, as one data point; the fields
 * are public and are also reachable through getters and setters.
 */
package com.garmerex.uavmanager.model.entity;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;

public class OilTendencyValue {
    public String week;
    public String fuelCosts;

    static {
        fixHelper.fixfunc(new int[]{15249, 15250, 15251, 15252});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    public OilTendencyValue() {
    }

    /**
     * Stores both arguments as given, with no parsing or range check, so empty or null text passes
     * through unchanged.
     */
    public OilTendencyValue(String week, String fuelCosts) {
        this.week = week;
        this.fuelCosts = fuelCosts;
    }

    public String getFuelCosts() {
        return fuelCosts;
    }

    public void setFuelCosts(String fuelCosts) {
        this.fuelCosts = fuelCosts;
    }

    public String getWeek() {
        return week;
    }

    public void setWeek(String week) {
        this.week = week;
    }
}
