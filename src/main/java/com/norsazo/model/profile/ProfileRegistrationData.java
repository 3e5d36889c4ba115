package com.norsazo.model.profile;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A user profile: the registration request body and the profile the service returns.
 */
public class ProfileRegistrationData {
    @Expose
    @SerializedName("userId")
    public String userId;
    @Expose
    @SerializedName("email")
    public String email;
    @Expose
    @SerializedName("details")
    public ProfileRegistrationUserData details;
    @Expose
    @SerializedName("password")
    public String password;
    @Expose
    @SerializedName("siteCode")
    public String siteCode;
    @Expose
    @SerializedName("language")
    public String language;
    @Expose
    @SerializedName("registrationInfo")
    public ProfileRegistrationInfo registrationInfo;
    @Expose
    @SerializedName("progressBarPercent")
    public String progressBarPercent;
}
