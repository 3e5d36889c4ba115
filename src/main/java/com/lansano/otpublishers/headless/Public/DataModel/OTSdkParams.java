/*
 * Gathers the create-profile flag, API version, country code and profile-sync parameters through a
 * fluent builder, whose build copies the four values into final fields. Any value never set stays
 * null, and initOTSDKData then leaves out the country-code query and the version header.
 */
package com.lansano.otpublishers.headless.Public.DataModel;

/**
 * Parameters of initOTSDKData. The API version and country code go with the download request.
 */
public class OTSdkParams {

    public final String createProfile;
    public final String apiVersion;
    public final String countryCode;
    public final OTProfileSyncParams profileSyncParams;

    /**
     * Copies the builder's fields once, so setters called on the builder afterwards do not change
     * this object.
     */
    public OTSdkParams(SdkParamsBuilder builder) {
        this.createProfile = builder.createProfile;
        this.apiVersion = builder.apiVersion;
        this.countryCode = builder.countryCode;
        this.profileSyncParams = builder.profileSyncParams;
    }

    public static class SdkParamsBuilder {

        public String createProfile;
        public String apiVersion;
        public String countryCode;
        public OTProfileSyncParams profileSyncParams;

        public static SdkParamsBuilder newInstance() {
            return new SdkParamsBuilder();
        }

        /**
         * Each setter returns the same builder, so calls can be chained before build.
         */
        public SdkParamsBuilder shouldCreateProfile(String createProfile) {
            this.createProfile = createProfile;
            return this;
        }

        public SdkParamsBuilder setAPIVersion(String apiVersion) {
            this.apiVersion = apiVersion;
            return this;
        }

        public SdkParamsBuilder setOTCountryCode(String countryCode) {
            this.countryCode = countryCode;
            return this;
        }

        public SdkParamsBuilder setProfileSyncParams(OTProfileSyncParams profileSyncParams) {
            this.profileSyncParams = profileSyncParams;
            return this;
        }

        public OTSdkParams build() {
            return new OTSdkParams(this);
        }
    }
}
