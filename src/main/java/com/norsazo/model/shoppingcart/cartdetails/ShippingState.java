package com.norsazo.model.shoppingcart.cartdetails;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ShippingState {

    /**
     * Can be null. It is an Integer, while ProductVariant.total_on_hand is Object.
     */
    @Expose
    @SerializedName("on_hand")
    public Integer onHand;

    /**
     * No args constructor for use in serialization
     *
     */
    public ShippingState() {
    }

    /**
     *
     * @return
     * The onHand
     */
    public Integer getOnHand() {
        return onHand;
    }

    /**
     *
     * @param onHand
     * The on_hand
     */
    public void setOnHand(Integer onHand) {
        this.onHand = onHand;
    }

}
