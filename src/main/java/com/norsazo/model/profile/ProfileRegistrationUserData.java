package com.norsazo.model.profile;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The personal details given at registration.
 */
public class ProfileRegistrationUserData {
    @Expose
    @SerializedName("address")
    public ProfileRegistrationAddressData address;
    @Expose
    @SerializedName("firstNames")
    public String firstNames;
}
