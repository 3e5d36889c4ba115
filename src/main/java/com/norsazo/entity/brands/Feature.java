/*
 * A product feature holding a title and a default title from JSON, with its own id and a nullable
 * link to a product.
 */
package com.norsazo.entity.brands;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Feature {

    @SerializedName("defaultTitle")
    @Expose
    public String defaultTitle;
    @SerializedName("title")
    @Expose
    public String title;

    /**
     * productsId is boxed, so it reads null until setProductsId is called. featureId is an int and
     * defaults to 0.
     */
    public Integer productsId;

    public int featureId;

    public String getDefaultTitle() {
        return defaultTitle;
    }

    public int getFeatureId() {
        return featureId;
    }

    public Integer getProductsId() {
        return productsId;
    }

    public String getTitle() {
        return title;
    }

    public void setDefaultTitle(String defaultTitle) {
        this.defaultTitle = defaultTitle;
    }

    public void setFeatureId(int featureId) {
        this.featureId = featureId;
    }

    public void setProductsId(Integer productsId) {
        this.productsId = productsId;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
