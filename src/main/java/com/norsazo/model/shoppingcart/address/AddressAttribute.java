/*
 * Holds the eight address strings sent to the cart service, each tied to its JSON key by
 * @SerializedName. The constructor takes them in a fixed positional order and stores each one
 * unchecked.
 */
package com.norsazo.model.shoppingcart.address;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One address as the cart service takes it.
 */
public class AddressAttribute {
    @Expose
    @SerializedName("address1")
    public String address1;
    @Expose
    @SerializedName("address2")
    public String address2;
    @Expose
    @SerializedName("city")
    public String city;
    @Expose
    @SerializedName("country_iso")
    public String countryIso;
    @Expose
    @SerializedName("firstname")
    public String firstname;
    @Expose
    @SerializedName("lastname")
    public String lastname;
    @Expose
    @SerializedName("phone")
    public String phone;
    @Expose
    @SerializedName("zipcode")
    public String zipcode;

    /**
     * All eight parameters are Strings, so passing two in the wrong order (for example city and
     * countryIso) still compiles and puts values under the wrong JSON keys.
     */
    public AddressAttribute(String address1, String address2, String city, String countryIso, String firstname, String lastname, String phone, String zipcode) {
        this.address1 = address1;
        this.address2 = address2;
        this.city = city;
        this.countryIso = countryIso;
        this.firstname = firstname;
        this.lastname = lastname;
        this.phone = phone;
        this.zipcode = zipcode;
    }
}
