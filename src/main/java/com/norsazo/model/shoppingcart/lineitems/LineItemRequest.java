package com.norsazo.model.shoppingcart.lineitems;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The quantity of a line item to add.
 */
public class LineItemRequest {
    @Expose
    @SerializedName("quantity")
    public int quantity;

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }
}
