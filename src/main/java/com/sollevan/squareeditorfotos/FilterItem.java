/*
 * Mutable holder for one FilterType, which stays null until setFilterType is called.
 */
package com.sollevan.squareeditorfotos;

/**
 * One entry of the editor's effect list.
 */
public class FilterItem {

    private FilterType filterType;

    public FilterType getFilterType() {
        return filterType;
    }

    public void setFilterType(FilterType filterType) {
        this.filterType = filterType;
    }
}
