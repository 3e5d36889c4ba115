package com.norsazo.model.profile;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The address given at registration.
 */
public class ProfileRegistrationAddressData {
    @Expose
    @SerializedName("address1")
    public String address1;
    @Expose
    @SerializedName("countryCode")
    public String countryCode;
}
