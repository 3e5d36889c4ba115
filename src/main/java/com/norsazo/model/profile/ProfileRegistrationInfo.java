package com.norsazo.model.profile;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Where a registration comes from.
 */
public class ProfileRegistrationInfo {
    @Expose
    @SerializedName("registrationForm")
    public String registrationForm;
}
