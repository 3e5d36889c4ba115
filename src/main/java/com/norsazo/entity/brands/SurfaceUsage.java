/*
 * Holds one element of a product's surface_usage JSON array, with Gson filling the type and value
 * strings from keys of those names. The two int ids carry no annotation and stay 0 until set.
 * Products keeps these in surfaceUsageList, which writeToParcel skips.
 */
package com.norsazo.entity.brands;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SurfaceUsage {

    public int productsId;
    public int surfaceUsageId;
    @SerializedName("type")
    @Expose
    public String type;
    @SerializedName("value")
    @Expose
    public String value;

    public int getProductsId() {
        return productsId;
    }

    public int getSurfaceUsageId() {
        return surfaceUsageId;
    }

    public String getType() {
        return type;
    }

    public String getValue() {
        return value;
    }

    public void setProductsId(int productsId) {
        this.productsId = productsId;
    }

    public void setSurfaceUsageId(int surfaceUsageId) {
        this.surfaceUsageId = surfaceUsageId;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
