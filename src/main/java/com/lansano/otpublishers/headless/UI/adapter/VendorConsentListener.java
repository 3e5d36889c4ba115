/*
 * Handles a toggle of a vendor's consent switch. It resolves the vendor's id from the adapter's
 * vendor JSON by vendorKey, records the new consent through the adapter's SDK object and sends an
 * ActionEvent of type 15. Only after that does it restyle the holder's toggle and either call the
 * consent callback or set the consent state to false.
 */
package com.lansano.otpublishers.headless.UI.adapter;

import android.widget.CompoundButton;

import com.lansano.otpublishers.headless.Internal.Event.ActionEvent;
import com.lansano.otpublishers.headless.Internal.Log.OTLogger;

import org.json.JSONException;

public class VendorConsentListener implements CompoundButton.OnCheckedChangeListener {

    public final VendorListAdapter adapter;
    public final String vendorKey;
    public final VendorListAdapter.VendorViewHolder holder;

    public VendorConsentListener(VendorListAdapter adapter, String vendorKey, VendorListAdapter.VendorViewHolder holder) {
        this.adapter = adapter;
        this.vendorKey = vendorKey;
        this.holder = holder;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // A vendorKey missing from the vendor JSON, or an entry without "id", throws
        // JSONException, which is caught below, so no consent update, event or toggle change
        // happens.
        try {
            // update vendor consent
            String key_VENDOR_ID = VendorListAdapter.getVendors(adapter).getJSONObject(vendorKey).getString("id");
            VendorListAdapter.getHeadlessSdk(adapter).updateVendorConsent(key_VENDOR_ID, isChecked);

            // event type 15 carries the vendor id and its new consent value
            final ActionEvent actionEvent = new ActionEvent(15);
            actionEvent.setVendorId(key_VENDOR_ID);
            actionEvent.setConsentStatus(isChecked ? 1 : 0);
            VendorListAdapter.getEventDispatcher(adapter).onEvent(actionEvent);

            if (isChecked) {
                VendorListAdapter.onConsentGranted(adapter, VendorListAdapter.VendorViewHolder.getConsentToggle(holder));
                VendorListAdapter.getConsentCallback(adapter).onConsentEnabled();
            } else {
                // Revoking clears the consent state before restyling the toggle, whereas granting
                // restyles first and then calls onConsentEnabled.
                VendorListAdapter.getConsentStateHolder(adapter).setConsentState(false);
                VendorListAdapter.onConsentRevoked(adapter, VendorListAdapter.VendorViewHolder.getConsentToggle(holder));
            }
        } catch (JSONException e) {
            OTLogger.error("OneTrust", "onCheckedChanged: " + e.getMessage());
        }

    }
}
