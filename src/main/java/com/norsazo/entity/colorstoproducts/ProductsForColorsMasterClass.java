/*
 * Top-level Gson wrapper for the products_for_colours array; it is not a Room table, and its list
 * stays null when the key is absent.
 */
package com.norsazo.entity.colorstoproducts;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ProductsForColorsMasterClass {
    @Expose
    @SerializedName("products_for_colours")
    public List<ColorToProducts> productsForColours = null;

    public List<ColorToProducts> getProductsForColours() {
        return productsForColours;
    }

    public void setProductsForColours(List<ColorToProducts> productsForColours) {
        this.productsForColours = productsForColours;
    }
}
