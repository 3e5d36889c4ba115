/*
 * One entry of the line-item change list, sent as "id" and "quantity"; both fields are strings, so
 * Gson writes them as JSON strings and not as numbers.
 */
package com.norsazo.model.shoppingcart.lineitems;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A line item's id and new quantity.
 */
public class LineItemsAttributeRequest {
    @Expose
    @SerializedName("id")
    public String id;
    @Expose
    @SerializedName("quantity")
    public String quantity;

    public void setId(String id) {
        this.id = id;
    }

    public void setQuantity(String quantity) {
        this.quantity = quantity;
    }
}
