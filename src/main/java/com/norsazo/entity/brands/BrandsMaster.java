/*
 * Gson fills brands from the top-level brands key of the JSON, and if that key is missing the list
 * stays null.
 */
package com.norsazo.entity.brands;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Root of the brands file.
 */
public class BrandsMaster {
    @Expose
    @SerializedName("brands")
    public List<Brand> brands;

    public List<Brand> getBrands() {
        return brands;
    }
}
