package com.norsazo.model.shoppingcart.cartdetails;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ShipmentManifest {

    /**
     * Integer, so compare with equals(): == on two separately built Integer 200 values can be
     * false outside the cached range -128 to 127.
     */
    @Expose
    @SerializedName("variant_id")
    public Integer variantId;
    /**
     * Can be null. Unboxing it into an int throws NullPointerException.
     */
    @Expose
    @SerializedName("quantity")
    public Integer quantity;
    @Expose
    @SerializedName("states")
    public ShippingState states;

    /**
     * No args constructor for use in serialization
     *
     */
    public ShipmentManifest() {
    }

    /**
     *
     * @return
     * The variantId
     */
    public Integer getVariantId() {
        return variantId;
    }

    /**
     *
     * @param variantId
     * The variant_id
     */
    public void setVariantId(Integer variantId) {
        this.variantId = variantId;
    }

    /**
     *
     * @return
     * The quantity
     */
    public Integer getQuantity() {
        return quantity;
    }

    /**
     *
     * @param quantity
     * The quantity
     */
    public void setQuantity(Integer quantity) {
        this.quantity = quantity;
    }

    /**
     *
     * @return
     * The states
     */
    public ShippingState getStates() {
        return states;
    }

    /**
     *
     * @param states
     * The states
     */
    public void setStates(ShippingState states) {
        this.states = states;
    }

}
