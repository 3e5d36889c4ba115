package com.norsazo.entity.stores;

import com.google.gson.annotations.a_2;
import com.google.gson.annotations.c;

import java.util.List;

/**
 * One filter group with its label, sort order and sub-filters.
 */
public class StoreFilters {

    /**
     * Unlike the lists in StoreMaster and StoreFilterMaster, this has no initializer, so
     * getListSubFilter can return null.
     */
    @a_2
    @c("values")
    public List<StoreSubFilter> listSubFilter;
    @a_2
    @c("filterLabel")
    public String filterLabel;
    /**
     * Primitive int, so it is 0 until set.
     */
    @a_2
    @c("order")
    public int order;

    public int filterPrimaryKeyId;

    public String getFilterLabel() {
        return filterLabel;
    }

    public int getFilterPrimaryKeyId() {
        return filterPrimaryKeyId;
    }

    public List<StoreSubFilter> getListSubFilter() {
        return listSubFilter;
    }

    public int getOrder() {
        return order;
    }

    public void setFilterLabel(String filterLabel) {
        this.filterLabel = filterLabel;
    }

    public void setFilterPrimaryKeyId(int filterPrimaryKeyId) {
        this.filterPrimaryKeyId = filterPrimaryKeyId;
    }

    public void setListSubFilter(List<StoreSubFilter> listSubFilter) {
        this.listSubFilter = listSubFilter;
    }

    public void setOrder(int order) {
        this.order = order;
    }
}
