package com.norsazo.model.shoppingcart.cart;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The channel a new cart is created for.
 */
public class CartChannel {
    @Expose
    @SerializedName("channel")
    public String channel;

    public void setChannel(String channel) {
        this.channel = channel;
    }
}
