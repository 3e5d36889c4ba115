/*
 * A named filter from JSON with an active flag, an order value and a local id.
 */
package com.norsazo.entity.brands;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ProductFilter {

    /**
     * A missing active key leaves the primitive at false.
     */
    @SerializedName("active")
    @Expose
    public boolean active;
    @SerializedName("filter_name")
    @Expose
    public String filterName;
    /**
     * order is a String here, unlike the int orders elsewhere, so sorting on it is lexical and
     * puts "10" before "9" unless it is parsed first.
     */
    @SerializedName("order")
    @Expose
    public String order;

    /**
     * productFilterId is not one of the mapped keys and defaults to 0.
     */
    public int productFilterId;

    public String getFilterName() {
        return filterName;
    }

    public String getOrder() {
        return order;
    }

    public int getProductFilterId() {
        return productFilterId;
    }

    public boolean isActive() {
        return active;
    }

    public void setActive(boolean active) {
        this.active = active;
    }

    public void setFilterName(String filterName) {
        this.filterName = filterName;
    }

    public void setOrder(String order) {
        this.order = order;
    }

    public void setProductFilterId(int productFilterId) {
        this.productFilterId = productFilterId;
    }
}
