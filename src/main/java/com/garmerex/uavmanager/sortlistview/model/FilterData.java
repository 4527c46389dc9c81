/*
 * Holds the three lists FilterView reads each time it opens a tab: category fills the two-list
 * panel, and sorts and filters fill the single-list panel.
 */
package com.garmerex.uavmanager.sortlistview.model;

import java.util.List;

/**
 * The three lists of the filter bar: category (ModelUtil.getCategoryData), sort (getSortData)
 * and filter (getFilterData).
 */
public class FilterData {
    /**
     * Each list stays null until its setter runs; FilterView hands it to an adapter as is.
     */
    private List<FilterTwoEntity> category;
    private List<FilterEntity> sorts;
    private List<FilterEntity> filters;

    public List<FilterTwoEntity> getCategory() {
        return category;
    }

    public void setCategory(List<FilterTwoEntity> category) {
        this.category = category;
    }

    public List<FilterEntity> getSorts() {
        return sorts;
    }

    public void setSorts(List<FilterEntity> sorts) {
        this.sorts = sorts;
    }

    public List<FilterEntity> getFilters() {
        return filters;
    }

    public void setFilters(List<FilterEntity> filters) {
        this.filters = filters;
    }
}
