/*
 * A named, ranked category from brand JSON that holds its product list and links back to a brand
 * by id.
 */
package com.norsazo.entity.brands;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Category {

    @SerializedName("name")
    @Expose
    public String name;
    @SerializedName("rank")
    @Expose
    public int rank;
    @SerializedName("products")
    @Expose
    public List<Products> productsList;
    /**
     * categoryId is a primitive and defaults to 0. brandId is boxed, so it reads null until set,
     * and unboxing a null value into an int throws NullPointerException.
     */
    public int categoryId;
    public Integer brandId;

    public Integer getBrandId() {
        return brandId;
    }

    public int getCategoryId() {
        return categoryId;
    }

    public String getName() {
        return name;
    }

    public List<Products> getProductsList() {
        return productsList;
    }

    public int getRank() {
        return rank;
    }

    public void setBrandId(Integer brandId) {
        this.brandId = brandId;
    }

    public void setCategoryId(int categoryId) {
        this.categoryId = categoryId;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setProductsList(List<Products> productsList) {
        this.productsList = productsList;
    }

    public void setRank(int rank) {
        this.rank = rank;
    }
}
