/*
 * Gson body part that groups two AddressAttribute objects and an e-mail under the keys
 * bill_address_attributes, ship_address_attributes and email. The constructor stores its arguments
 * as given, without copying them or checking for null.
 */
package com.norsazo.model.shoppingcart.address;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The billing and shipping addresses and the e-mail of an order.
 */
public class Address {
    @Expose
    @SerializedName("bill_address_attributes")
    public AddressAttribute billAddress;
    @Expose
    @SerializedName("ship_address_attributes")
    public AddressAttribute shipAddress;
    @Expose
    @SerializedName("email")
    public String email;

    public Address(AddressAttribute billAddress, AddressAttribute shipAddress, String email) {
        this.billAddress = billAddress;
        this.shipAddress = shipAddress;
        this.email = email;
    }
}
