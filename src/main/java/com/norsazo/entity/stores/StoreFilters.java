/*
 * Holds one filter group that Gson reads: a label from "filterLabel", an int from "order" and its
 * StoreSubFilter entries from "values", plus a filterPrimaryKeyId with no @Expose.
 */
package com.norsazo.entity.stores;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class StoreFilters {

    /**
     * Unlike the lists in StoreMaster and StoreFilterMaster, this one has no initializer, so it is
     * null when "values" is absent.
     */
    @Expose
    @SerializedName("values")
    public List<StoreSubFilter> listSubFilter;
    @Expose
    @SerializedName("filterLabel")
    public String filterLabel;
    /**
     * A missing key leaves 0.
     */
    @Expose
    @SerializedName("order")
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
