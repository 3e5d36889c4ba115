package com.norsazo.model.profile;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The marketing choices made at registration.
 */
public class ProfileRegistrationMarketingPreferencesData {
    @Expose
    @SerializedName("optIntoMarketing")
    public boolean optIntoMarketing;
    @Expose
    @SerializedName("dataProcessingConsent")
    public boolean dataProcessingConsent;
}
