package com.norsazo.model.profile;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Body of the password reset request.
 */
public class ForgotPasswordModel {
    @Expose
    @SerializedName("email")
    public String email;
    @Expose
    @SerializedName("siteCode")
    public String siteCode;
    @Expose
    @SerializedName("resetPasswordUrl")
    public String resetPasswordUrl;

    public void setEmail(String email) {
        this.email = email;
    }

    public void setSiteCode(String siteCode) {
        this.siteCode = siteCode;
    }

    public void setResetPasswordUrl(String resetPasswordUrl) {
        this.resetPasswordUrl = resetPasswordUrl;
    }
}
