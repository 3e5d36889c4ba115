package com.norsazo.model.shoppingcart.address;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Body of the request that sets an order's addresses.
 */
public class AddressRequest {
    @Expose
    @SerializedName("order")
    public Address order;

    public AddressRequest(Address order) {
        this.order = order;
    }
}
