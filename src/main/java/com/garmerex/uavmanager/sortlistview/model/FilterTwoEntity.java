/*
 * Pairs a category label with the choices under it; FilterView lists these entities on the left
 * and, when one is picked, builds the right list from its getList().
 */
package com.garmerex.uavmanager.sortlistview.model;

import java.util.List;

/**
 * A category ("地块", "无人机") with the choices listed under it.
 */
public class FilterTwoEntity {
    private String type;
    private List<FilterEntity> list;
    private boolean isSelected;

    public FilterTwoEntity(String type, List<FilterEntity> list) {
        this.type = type;
        this.list = list;
    }

    public String getType() {
        return type;
    }

    public List<FilterEntity> getList() {
        return list;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }
}
