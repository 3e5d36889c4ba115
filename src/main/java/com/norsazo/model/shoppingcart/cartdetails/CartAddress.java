/*
 * Deserialised by Gson from the cart service, with one read-only getter per field and no setters.
 * equals and hashCode compare all eight string fields, so two separate objects with identical
 * content count as equal.
 */
package com.norsazo.model.shoppingcart.cartdetails;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.Objects;

/**
 * A billing or shipping address of a cart, as the cart service returns it.
 */
public class CartAddress {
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
    @SerializedName("firstname")
    public String firstname;
    @Expose
    @SerializedName("lastname")
    public String lastname;
    @Expose
    @SerializedName("full_name")
    public String full_name;
    @Expose
    @SerializedName("phone")
    public String phone;
    @Expose
    @SerializedName("zipcode")
    public String zipcode;

    public String getAddress1() {
        return address1;
    }

    public String getAddress2() {
        return address2;
    }

    public String getCity() {
        return city;
    }

    public String getFirstname() {
        return firstname;
    }

    public String getLastname() {
        return lastname;
    }

    public String getPhone() {
        return phone;
    }

    public String getZipcode() {
        return zipcode;
    }

    public String getFull_name() {
        return full_name;
    }

    /** The same address: every field alike (the payment step shows billing once when it is). */
    @Override
    public boolean equals(Object other) {
        // instanceof is false for null, so equals(null) returns false without a separate null
        // check. Instances of subclasses of CartAddress also pass this test.
        if (!(other instanceof CartAddress)) {
            return false;
        }
        CartAddress address = (CartAddress) other;
        // Objects.equals treats two nulls as equal, so two addresses that both lack address2 still
        // match.
        return Objects.equals(address1, address.address1) && Objects.equals(address2, address.address2)
                && Objects.equals(city, address.city) && Objects.equals(firstname, address.firstname)
                && Objects.equals(lastname, address.lastname) && Objects.equals(full_name, address.full_name)
                && Objects.equals(phone, address.phone) && Objects.equals(zipcode, address.zipcode);
    }

    @Override
    public int hashCode() {
        // Uses the same eight fields as equals, which keeps equal addresses in the same hash
        // bucket. Adding a field to one of the two methods means adding it to the other.
        return Objects.hash(address1, address2, city, firstname, lastname, full_name, phone, zipcode);
    }
}
