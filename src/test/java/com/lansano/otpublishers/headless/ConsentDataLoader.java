/*
 * Starts a ConsentCdnServer on the files under stubs/data/consent and points the SDK at it through
 * a system property. It then runs initOTSDKData for one domain and waits for the callback. The
 * callback fills success or failure. load polls for up to ten seconds while idling the main
 * looper, and both fields stay null if neither callback came in time. The property is cleared and
 * the server stopped in finally, whatever the outcome.
 */
package com.lansano.otpublishers.headless;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import com.lansano.otpublishers.headless.Public.DataModel.OTProfileSyncParams;
import com.lansano.otpublishers.headless.Public.DataModel.OTSdkParams;
import com.lansano.otpublishers.headless.Public.OTCallback;
import com.lansano.otpublishers.headless.Public.OTPublishersHeadlessSDK;
import com.lansano.otpublishers.headless.Public.Response.OTResponse;

import java.nio.file.Paths;

import stubs.servers.ConsentCdnServer;

/**
 * Test helper: starts the consent CDN stand-in on its shipped data and has the SDK download the
 * domain's consent data from it, as the splash screen does.
 */
public final class ConsentDataLoader {

    public static final String DOMAIN = "00000000-0000-0000-0000-000000000000";

    /**
     * These are set by the SDK callback, tested by the polling loop and read by the callers.
     */
    public OTResponse success;
    public OTResponse failure;

    public static ConsentDataLoader load(Context context) throws Exception {
        return load(context, DOMAIN);
    }

    public static ConsentDataLoader load(Context context, String domain) throws Exception {
        ConsentCdnServer server = new ConsentCdnServer(Paths.get("stubs/data/consent"), 0).start();
        // Set before the SDK is created, so its download goes to the local server.
        System.setProperty(OTPublishersHeadlessSDK.CDN_LOCATION_PROPERTY, server.location());
        try {
            ConsentDataLoader loader = new ConsentDataLoader();
            OTSdkParams params = OTSdkParams.SdkParamsBuilder.newInstance()
                    .shouldCreateProfile("true")
                    .setAPIVersion("6.12.0")
                    .setOTCountryCode("gb")
                    .setProfileSyncParams(OTProfileSyncParams.OTProfileSyncParamsBuilder.newInstance().setSyncProfile("true").build())
                    .build();
            new OTPublishersHeadlessSDK(context).initOTSDKData("cdn.example.invalid", domain, "en", params, new OTCallback() {
                @Override
                public void onSuccess(OTResponse otResponse) {
                    loader.success = otResponse;
                }

                @Override
                public void onFailure(OTResponse otResponse) {
                    loader.failure = otResponse;
                }
            });
            // Polls every 10 ms for up to ten seconds, idling the main looper so callbacks posted
            // there can run.
            long end = System.currentTimeMillis() + 10000;
            while (loader.success == null && loader.failure == null && System.currentTimeMillis() < end) {
                Thread.sleep(10);
                shadowOf(Looper.getMainLooper()).idle();
            }
            return loader;
        } finally {
            // Cleared in finally, so later SDK use does not point at a stopped server.
            System.clearProperty(OTPublishersHeadlessSDK.CDN_LOCATION_PROPERTY);
            server.stop();
        }
    }
}
