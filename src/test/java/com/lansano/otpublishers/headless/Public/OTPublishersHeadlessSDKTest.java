/*
 * Checks how OTPublishersHeadlessSDK stores and reports consent after a download from the local
 * CDN. Each test first loads the default domain's data and fails if the download did not succeed.
 * Choices are made on one SDK instance and read back through a new one. The asserts therefore show
 * what was saved, not what a single object holds in memory. Values read as 1 for given, 0 for
 * refused and -1 for an unknown id.
 */
package com.lansano.otpublishers.headless.Public;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.lansano.otpublishers.headless.ConsentDataLoader;

import org.json.JSONArray;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class OTPublishersHeadlessSDKTest {

    private Context context;

    @Before
    public void downloadConsentData() throws Exception {
        context = RuntimeEnvironment.getApplication();
        ConsentDataLoader loader = ConsentDataLoader.load(context);
        // The message includes the failure response, which is null if the wait timed out.
        assertNotNull("download failed: " + loader.failure, loader.success);
    }

    private static void assertEveryPurpose(OTPublishersHeadlessSDK sdk, int expected) {
        JSONArray groups = sdk.getAllGroups();
        // Six groups are expected in the downloaded data. Every group except C0001 must equal
        // expected, and C0001 must be 1.
        assertEquals(6, groups.length());
        for (int i = 0; i < groups.length(); i++) {
            String id = groups.optJSONObject(i).optString("CustomGroupId");
            // The strictly necessary purpose stays active whatever the choice.
            assertEquals(id, id.equals("C0001") ? 1 : expected, sdk.getPurposeConsentLocal(id));
        }
    }

    @Test
    public void fetchesTheDomainsConsentDataAndAsksForTheBanner() throws Exception {
        OTPublishersHeadlessSDK sdk = new OTPublishersHeadlessSDK(context);
        assertTrue(sdk.shouldShowBanner());
        assertEquals("Accept all", sdk.getPreferenceCenterData().optString("AlertAllowCookiesText"));
        assertEquals("#222222", sdk.getPreferenceCenterData().getString("PcTextColor"));
        // Before any choice is made, C0002 reads as refused.
        assertEquals(0, sdk.getPurposeConsentLocal("C0002"));
        assertEquals(-1, sdk.getPurposeConsentLocal("unknown"));
    }

    @Test
    public void acceptAllConsentsToEveryPurposeAndEndsTheBanner() {
        new OTPublishersHeadlessSDK(context).acceptAll();
        // A fresh instance reads what acceptAll saved.
        OTPublishersHeadlessSDK later = new OTPublishersHeadlessSDK(context);
        assertEveryPurpose(later, 1);
        // The legitimate interest for IABV2_2 and the status of the listed SDK id follow acceptAll
        // too.
        assertEquals(1, later.getPurposeLegitInterestLocal("IABV2_2"));
        assertEquals(1, later.getConsentStatusForSDKId("afc8af85-bb6f-4e39-aa90-dba9782719f2"));
        assertFalse(later.shouldShowBanner());
    }

    @Test
    public void rejectAllRefusesEveryPurposeAndEndsTheBanner() {
        OTPublishersHeadlessSDK sdk = new OTPublishersHeadlessSDK(context);
        // Accepting first shows that rejectAll overwrites an earlier choice.
        sdk.acceptAll();
        sdk.rejectAll();
        OTPublishersHeadlessSDK later = new OTPublishersHeadlessSDK(context);
        assertEveryPurpose(later, 0);
        assertEquals(0, later.getVendorConsentLocal("755"));
        assertEquals(0, later.getConsentStatusForSDKId("afc8af85-bb6f-4e39-aa90-dba9782719f2"));
        assertFalse(later.shouldShowBanner());
    }

    @Test
    public void anUpdatedPurposeIsSavedOnlyWhenConfirmed() {
        OTPublishersHeadlessSDK sdk = new OTPublishersHeadlessSDK(context);
        sdk.updatePurposeConsent("C0004", true);
        sdk.updatePurposeConsent("C0001", false);
        assertEquals(1, sdk.getPurposeConsentLocal("C0004"));
        // an always-active purpose does not change
        assertEquals(1, sdk.getPurposeConsentLocal("C0001"));
        // A separate instance still reads 0, because the update stays only in sdk until
        // saveConsent is called.
        assertEquals(0, new OTPublishersHeadlessSDK(context).getPurposeConsentLocal("C0004"));

        // Saving stores the pending change, while C0002, never updated, stays 0.
        sdk.saveConsent("Preference Center - Confirm");
        OTPublishersHeadlessSDK later = new OTPublishersHeadlessSDK(context);
        assertEquals(1, later.getPurposeConsentLocal("C0004"));
        assertEquals(0, later.getPurposeConsentLocal("C0002"));
        assertFalse(later.shouldShowBanner());
    }

    @Test
    public void aFailedDownloadReportsFailureAndKeepsTheDataItHad() throws Exception {
        // A second download asks for a domain the server has no data for. It must fail with 404
        // while the data from setUp survives.
        ConsentDataLoader loader = ConsentDataLoader.load(context, "unknown-domain");
        assertNotNull(loader.failure);
        assertEquals(404, loader.failure.responseCode);
        OTPublishersHeadlessSDK sdk = new OTPublishersHeadlessSDK(context);
        // The banner and C0002 read the same as after the first download.
        assertTrue(sdk.shouldShowBanner());
        assertEquals(0, sdk.getPurposeConsentLocal("C0002"));
    }
}
