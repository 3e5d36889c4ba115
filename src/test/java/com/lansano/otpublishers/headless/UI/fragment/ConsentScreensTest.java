/*
 * Robolectric tests that load consent data into the activity, open the phone preference centre
 * dialog on it and click through its screens: the group switches, a purpose's details with its
 * subgroups, the SDK list with its purpose filter, and the vendor list with its details and its
 * purpose filter. Screens opened from another screen are looked up by their fragment tags in the
 * activity's fragment manager. Several tests check that a switch stores nothing until a Confirm
 * button is clicked, reading saved values through a newly made SDK object.
 */
package com.lansano.otpublishers.headless.UI.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.lansano.otpublishers.headless.ConsentDataLoader;
import com.lansano.otpublishers.headless.Internal.Event.ActionEvent;
import com.lansano.otpublishers.headless.Internal.Event.EventListener;
import com.lansano.otpublishers.headless.Public.DataModel.OTConfiguration;
import com.lansano.otpublishers.headless.Public.OTPublishersHeadlessSDK;
import com.lansano.otpublishers.headless.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The SDK's screens open on the consent data downloaded from the CDN stand-in, and their toggles
 * change the stored consent.
 */
@RunWith(RobolectricTestRunner.class)
public class ConsentScreensTest {

    private AppCompatActivity activity;
    private OTPublishersHeadlessSDK sdk;

    @Before
    public void openOnDownloadedData() throws Exception {
        activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        assertNotNull(ConsentDataLoader.load(activity).success);
        // One SDK object is shared by the screens shown in a test, while reads of saved values go
        // through new objects, so they see only what was stored.
        sdk = new OTPublishersHeadlessSDK(activity);
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * findViewHolderForAdapterPosition returns null when that position is not laid out, so the
     * assert fails with the position in its message instead of a NullPointerException on itemView.
     */
    private static View row(RecyclerView list, int position) {
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        assertNotNull("no row " + position, holder);
        return holder.itemView;
    }

    private int saved(String purpose) {
        return new OTPublishersHeadlessSDK(activity).getPurposeConsentLocal(purpose);
    }

    private PreferenceCenterFragment showPreferenceCentre() {
        return showPreferenceCentre(new EventListener());
    }

    private PreferenceCenterFragment showPreferenceCentre(EventListener listener) {
        PreferenceCenterFragment pc = PreferenceCenterFragment.newInstance("OT_PC", listener, new OTConfiguration());
        // setSdk comes before show, so the fragment already has its SDK when the idle below
        // creates its view.
        pc.setSdk(sdk);
        pc.show(activity.getSupportFragmentManager(), "OT_PC");
        idle();
        return pc;
    }

    @Test
    public void preferenceCentreSavesAToggledPurposeOnConfirm() {
        PreferenceCenterFragment pc = showPreferenceCentre();
        assertEquals("Privacy preference centre", pc.mainText.getText().toString());
        // the groups C0001, C0002, C0004, IABV2_2 and IABV2_7 are listed; C0002 (performance) is off
        assertEquals(5, pc.preferencesList.getAdapter().getItemCount());
        SwitchCompat performance = row(pc.preferencesList, 1).findViewById(R.id.group_consent_toggle);
        assertFalse(performance.isChecked());
        performance.performClick();
        // Clicking the switch alone stores nothing: C0002 still reads 0 until the confirm button
        // is clicked.
        assertEquals(0, saved("C0002"));

        pc.confirmButton.performClick();
        idle();
        assertEquals(1, saved("C0002"));
        assertEquals(0, saved("C0004"));
        // After confirming, a new SDK object reports the banner no longer needs to show.
        assertFalse(new OTPublishersHeadlessSDK(activity).shouldShowBanner());
    }

    @Test
    public void backClosesThePreferenceCentreOnce() {
        List<Integer> events = new ArrayList<>();
        PreferenceCenterFragment pc = showPreferenceCentre(new EventListener() {
            @Override
            public void onEvent(ActionEvent event) {
                events.add(event.type);
            }
        });

        // The back key goes to the dialog as a down then up pair; the assertions expect exactly
        // one event, of type 6, and the fragment removed, so the pair must not close the screen
        // twice.
        pc.getDialog().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        pc.getDialog().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        idle();
        assertEquals(Collections.singletonList(6), events);
        assertFalse(pc.isAdded());
    }

    @Test
    public void aGroupFollowsItsSubgroupsInItsDetails() {
        PreferenceCenterFragment pc = showPreferenceCentre();
        // Row 2 is C0004 in the list order given above; clicking it opens the details screen under
        // the tag OT_PC_DETAILS once the looper idles.
        row(pc.preferencesList, 2).performClick();
        idle();
        PurposeDetailFragment details = (PurposeDetailFragment) activity.getSupportFragmentManager().findFragmentByTag("OT_PC_DETAILS");
        assertNotNull(details);
        assertFalse(details.groupConsentToggle.isChecked());

        // turning on the only subgroup (C0005) turns on its group (C0004)
        SwitchCompat social = row(details.subGroupList, 0).findViewById(R.id.consent_toggle);
        assertEquals("Social media", ((TextView) row(details.subGroupList, 0).findViewById(R.id.sub_group_name)).getText().toString());
        social.performClick();
        assertTrue(details.groupConsentToggle.isChecked());

        // turning the group off turns its subgroups off
        details.groupConsentToggle.performClick();
        // The shared sdk object already reports C0005 off, before any confirm, so the group switch
        // updates its subgroup at once.
        assertEquals(0, sdk.getPurposeConsentLocal("C0005"));
        // The group is switched back on before confirming; both C0004 and C0005 then read 1, so
        // turning a group on also turns its subgroup on.
        details.groupConsentToggle.performClick();
        pc.confirmButton.performClick();
        assertEquals(1, saved("C0004"));
        assertEquals(1, saved("C0005"));
    }

    @Test
    public void sdkListShowsTheSdksOfAPurposeAndTheFilterAddsPurposes() {
        PreferenceCenterFragment pc = showPreferenceCentre();
        row(pc.preferencesList, 2).performClick();
        idle();
        PurposeDetailFragment details = (PurposeDetailFragment) activity.getSupportFragmentManager().findFragmentByTag("OT_PC_DETAILS");
        // The link under subgroup row 0, C0005, opens the SDK list for that one purpose, tagged
        // OT_SDK_LIST, which holds a single SDK.
        row(details.subGroupList, 0).findViewById(R.id.sdk_list_link_child_below).performClick();
        idle();
        OTSDKListFragment list = (OTSDKListFragment) activity.getSupportFragmentManager().findFragmentByTag("OT_SDK_LIST");
        assertNotNull(list);
        assertEquals(1, list.adapter.getItemCount());
        assertEquals("Share sheet", ((TextView) row(list.recyclerView, 0).findViewById(R.id.sdk_name)).getText().toString());

        list.filterIcon.performClick();
        idle();
        PurposeFilterFragment filter = list.filterFragment;
        // the purposes that hold SDKs: C0001, C0002, C0005; C0005 starts selected
        assertEquals(3, filter.filterAdapter.getItemCount());
        CheckBox performance = row(filter.filterRecyclerView, 1).findViewById(R.id.purpose_select);
        assertFalse(performance.isChecked());
        // Ticking C0002 next to the already selected C0005 and applying widens the list from 1 SDK
        // to 2.
        performance.performClick();
        filter.applyFilterButton.performClick();
        idle();
        assertEquals(2, list.adapter.getItemCount());

        list.confirmButton.performClick();
        idle();
        // The SDK list's confirm button removes that fragment.
        assertFalse(list.isAdded());
    }

    @Test
    public void vendorListSavesAToggledVendorOnConfirm() {
        PreferenceCenterFragment pc = showPreferenceCentre();
        pc.viewAllVendorsText.performClick();
        idle();
        VendorListFragment vendors = (VendorListFragment) activity.getSupportFragmentManager().findFragmentByTag("OT_VENDOR_LIST");
        assertNotNull(vendors);
        RecyclerView list = vendors.getView().findViewById(R.id.rv_vendor_list);
        assertEquals(2, vendors.getAdapter().getItemCount());
        // The all-vendors switch starts on, with both vendors consenting.
        assertTrue(vendors.allConsentToggle.isChecked());

        // Turning vendor 755 off clears the all-vendors switch, yet 755 still reads 1 from a new
        // SDK object because nothing is stored before confirm.
        SwitchCompat first = row(list, 0).findViewById(R.id.vendor_consent_toggle);
        first.performClick();
        assertFalse(vendors.allConsentToggle.isChecked());
        assertEquals(1, new OTPublishersHeadlessSDK(activity).getVendorConsentLocal("755"));

        // the vendor's details, and its legitimate interest
        row(list, 0).performClick();
        idle();
        VendorDetailsFragment details = (VendorDetailsFragment) activity.getSupportFragmentManager().findFragmentByTag("OT_VENDOR_DETAILS");
        assertEquals("Ad Vendor One", ((TextView) details.getView().findViewById(R.id.vendor_details_name)).getText().toString());
        assertEquals(View.VISIBLE, details.legitInterestSwitch.getVisibility());
        // The legitimate interest switch is clicked for 755 in its details; after the vendor
        // list's confirm, 755 reads 0 for both consent and legitimate interest while 812 keeps 1
        // for both.
        details.legitInterestSwitch.performClick();
        vendors.getView().findViewById(R.id.vendor_confirm_btn).performClick();
        idle();
        OTPublishersHeadlessSDK later = new OTPublishersHeadlessSDK(activity);
        assertEquals(0, later.getVendorConsentLocal("755"));
        assertEquals(1, later.getVendorConsentLocal("812"));
        assertEquals(0, later.getVendorLegitInterestLocal("755"));
        assertEquals(1, later.getVendorLegitInterestLocal("812"));
    }

    @Test
    public void purposeListNarrowsTheVendorList() {
        VendorListFragment vendors = VendorListFragment.newInstance("OT_VENDOR_LIST", new EventListener(), new OTConfiguration());
        vendors.setSdk(sdk);
        vendors.show(activity.getSupportFragmentManager(), "OT_VENDOR_LIST");
        idle();
        // The filter icon opens the purpose list under the tag OT_VENDOR_FILTER.
        vendors.getView().findViewById(R.id.vendor_filter).performClick();
        idle();
        PurposeListFragment purposes = (PurposeListFragment) activity.getSupportFragmentManager().findFragmentByTag("OT_VENDOR_FILTER");
        assertNotNull(purposes);
        // the IAB purposes IABV2_2 and IABV2_7; only vendor 812 serves IABV2_7
        assertEquals(2, purposes.adapter.getItemCount());
        // Ticking row 1, IABV2_7, and applying keeps only the vendors serving it; the remaining
        // vendor's id is read from the adapter's vendorsJson through its first key.
        row(purposes.filterList, 1).findViewById(R.id.purpose_select).performClick();
        purposes.applyButton.performClick();
        idle();
        assertEquals(1, vendors.getAdapter().getItemCount());
        assertEquals("812", vendors.getAdapter().vendorsJson.optJSONObject(vendors.getAdapter().keys.get(0)).optString("id"));
    }
}
