package com.norsazo.entity.sku;

import com.google.gson.annotations.a_2;
import com.google.gson.annotations.c;

/**
 * Pairs an int productSkuMapId with a productId string. The id is 0 until set.
 */
public class ProductSkuMap {
    public int productSkuMapId;

    @a_2
    @c("product_id")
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
