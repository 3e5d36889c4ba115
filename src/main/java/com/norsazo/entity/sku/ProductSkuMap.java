/*
 * Holds a productId that Gson reads from the JSON key "product_id", plus an int productSkuMapId
 * that carries no @Expose and so is skipped when Gson excludes unexposed fields.
 */
package com.norsazo.entity.sku;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ProductSkuMap {
    public int productSkuMapId;

    @Expose
    @SerializedName("product_id")
    public String productId;

    public String getProductId() {
        return productId;
    }

    public int getProductSkuMapId() {
        return productSkuMapId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public void setProductSkuMapId(int productSkuMapId) {
        this.productSkuMapId = productSkuMapId;
    }
}
