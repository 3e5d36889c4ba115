package com.norsazo.model.shoppingcart.cart;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Body of the request that creates a cart.
 */
public class Cart {
    @Expose
    @SerializedName("order")
    public CartChannel cartChannel;

    public void setCartChannel(CartChannel cartChannel) {
        this.cartChannel = cartChannel;
    }
}
