/*
 * Opens the details dialog for one vendor when its row in the vendor list is tapped. The adapter
 * supplies the fragment manager, the shared details fragment, the UI helper and the vendors JSON.
 * The vendor's "id" is looked up there by the key this listener was built with.
 */
package com.lansano.otpublishers.headless.UI.adapter;

import android.os.Bundle;
import android.view.View;

import com.lansano.otpublishers.headless.Internal.Log.OTLogger;

import org.json.JSONException;

/**
 * Click listener class for config vendor list item on click.
 */
public class VendorDetailClickListener implements View.OnClickListener {

    public final String vendorKey;
    public final VendorListAdapter host;

    public VendorDetailClickListener(VendorListAdapter vendorListAdapter, String vendorKey) {
        this.host = vendorListAdapter;
        this.vendorKey = vendorKey;
    }

    @Override
    public void onClick(View view) {
        try {
            // Nothing happens when the adapter has no fragment manager or the dialog is already
            // added.
            if (VendorListAdapter.getFragmentManager(this.host) != null && !VendorListAdapter.getVendorDetailsFragment(this.host).isAdded()) {
                // The helper is set before the lookup below, so it stays attached even when that
                // lookup fails.
                VendorListAdapter.getVendorDetailsFragment(this.host).setUiHelper(VendorListAdapter.getUiHelper(this.host));
                Bundle bundle = new Bundle();
                // A missing vendor key or "id" throws before show, so no dialog appears and only a
                // warning is logged.
                bundle.putString("vendorId", VendorListAdapter.getVendorsJson(this.host).getJSONObject(this.vendorKey).getString("id"));
                VendorListAdapter.getVendorDetailsFragment(this.host).setArguments(bundle);
                VendorListAdapter.getVendorDetailsFragment(this.host).show(VendorListAdapter.getFragmentManager(this.host), "OT_VENDOR_DETAILS");
            }
        } catch (JSONException e) {
            StringBuilder sb = new StringBuilder();
            sb.append("error while navigating to vendor detail ");
            sb.append(e.getMessage());
            OTLogger.warn("OneTrust", sb.toString());
        }
    }
}
