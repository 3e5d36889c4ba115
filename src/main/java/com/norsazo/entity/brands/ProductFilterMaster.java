/*
 * Gson fills productFilters from the top-level product_filters key of the JSON, and
 * getProductFilters returns that list, or null if the key was absent.
 */
package com.norsazo.entity.brands;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Root of the product filter file.
 */
public class ProductFilterMaster {
    @Expose
    @SerializedName("product_filters")
    public List<ProductFilter> productFilters;

    public List<ProductFilter> getProductFilters() {
        return productFilters;
    }
}
