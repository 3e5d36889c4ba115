/*
 * Plain holder for a room type string that Gson reads from the key "type", plus two int ids with
 * no JSON annotation that stay 0 until set.
 */
package com.norsazo.entity.brands;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RoomType {
    public int productsId;
    public int roomTypeId;
    @SerializedName("type")
    @Expose
    public String type;

    public int getProductsId() {
        return productsId;
    }

    public int getRoomTypeId() {
        return roomTypeId;
    }

    public String getType() {
        return type;
    }

    public void setProductsId(int productsId) {
        this.productsId = productsId;
    }

    public void setRoomTypeId(int roomTypeId) {
        this.roomTypeId = roomTypeId;
    }

    public void setType(String type) {
        this.type = type;
    }
}
