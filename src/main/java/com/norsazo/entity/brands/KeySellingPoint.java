/*
 * One described selling point from JSON, ordered by orderNum, with its own id and an optional
 * product link.
 */
package com.norsazo.entity.brands;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class KeySellingPoint {
    @SerializedName("description")
    @Expose
    public String description;
    /**
     * orderNum is a primitive int, so a point whose JSON lacks the key sorts as 0.
     */
    @SerializedName("orderNum")
    @Expose
    public int orderNum;
    /**
     * productsId is boxed and stays null until assigned; keySellingPointId defaults to 0.
     */
    public Integer productsId;
    public int keySellingPointId;

    public String getDescription() {
        return description;
    }

    public int getKeySellingPointId() {
        return keySellingPointId;
    }

    public int getOrderNum() {
        return orderNum;
    }

    public Integer getProductsId() {
        return productsId;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setKeySellingPointId(int keySellingPointId) {
        this.keySellingPointId = keySellingPointId;
    }

    public void setOrderNum(int orderNum) {
        this.orderNum = orderNum;
    }

    public void setProductsId(Integer productsId) {
        this.productsId = productsId;
    }
}
