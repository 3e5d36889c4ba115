/*
 * Carries one sync-profile string, which is set on the builder and copied into a final field by
 * build; changing the builder afterwards does not affect holders already built.
 */
package com.lansano.otpublishers.headless.Public.DataModel;

/**
 * Whether the consent profile is synced with the server.
 */
public class OTProfileSyncParams {

    public final String syncProfile;

    public OTProfileSyncParams(String syncProfile) {
        this.syncProfile = syncProfile;
    }

    public static class OTProfileSyncParamsBuilder {

        public String syncProfile;

        public static OTProfileSyncParamsBuilder newInstance() {
            return new OTProfileSyncParamsBuilder();
        }

        public OTProfileSyncParamsBuilder setSyncProfile(String syncProfile) {
            this.syncProfile = syncProfile;
            return this;
        }

        public OTProfileSyncParams build() {
            return new OTProfileSyncParams(syncProfile);
        }
    }
}
