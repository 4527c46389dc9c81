package com.garmerex.uavmanager.sortlistview.model;

import java.util.HashMap;
import java.util.Map;

/**
 * One choice of the filter bar. The key is what the row shows and what ModelUtil compares
 * ("时间早优先", a uav id, ...); the value is its number. Params carry extra values such as the
 * picked date ("year", "month", "day").
 */
public class FilterEntity {
    private String key;
    private String value;
    private boolean isSelected;
    private Map<String, Integer> params = new HashMap<>();

    public FilterEntity(String key, String value) {
        this.key = key;
        this.value = value;
    }

    public String getKey() {
        return key;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public Integer getParam(String name) {
        return params.get(name);
    }

    public void setParam(String name, Integer param) {
        params.put(name, param);
    }
}
