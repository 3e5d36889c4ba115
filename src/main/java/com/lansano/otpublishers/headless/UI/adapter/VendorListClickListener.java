/*
 * Shows the vendor list dialog narrowed to one purpose when the detail page's vendor-list link is
 * tapped. It adds the group's id and type to the purpose map held by the adapter, passes the map
 * as a string together with a filter flag in a Bundle, sets the adapter's UI helper as the
 * fragment's filter listener, and shows the fragment.
 */
package com.lansano.otpublishers.headless.UI.adapter;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.lansano.otpublishers.headless.Internal.Log.OTLogger;

import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Click listener class for PC detail page vendor list link.
 */
public class VendorListClickListener implements View.OnClickListener {

    public final JSONObject groupJson;
    public final PreferenceCenterDetailsAdapter adapter;

    public VendorListClickListener(PreferenceCenterDetailsAdapter adapter, JSONObject groupJson) {
        this.adapter = adapter;
        this.groupJson = groupJson;
    }

    @Override
    public void onClick(View view) {
        // The fragment instance is shared by the adapter; this check keeps a second tap from
        // showing it while it is already added.
        if (!PreferenceCenterDetailsAdapter.getVendorListFragment(this.adapter).isAdded()) {
            Bundle bundle = new Bundle();
            try {
                // Both lookups finish before put, so a missing key leaves the map as it was; ids
                // from earlier taps remain and are sent too.
                PreferenceCenterDetailsAdapter.getPurposeMap(this.adapter).put(this.groupJson.getString("CustomGroupId"), this.groupJson.getString("Type"));
                bundle.putBoolean("IS_FILTERED_VENDOR_LIST", true);
                bundle.putString("PURPOSE_MAP", PreferenceCenterDetailsAdapter.getPurposeMap(this.adapter).toString());
            } catch (JSONException e) {
                StringBuilder sb = new StringBuilder();
                sb.append("error in parsing vendorlist link: ");
                sb.append(e.getMessage());
                OTLogger.error("OTPCDetailsAdapter", sb.toString());
            }
            // Runs even when parsing failed, so the dialog can open with an empty bundle and no
            // filter flag.
            PreferenceCenterDetailsAdapter.getVendorListFragment(this.adapter).setArguments(bundle);
            PreferenceCenterDetailsAdapter.getVendorListFragment(this.adapter).setFilterSelectionListener(PreferenceCenterDetailsAdapter.getUiHelper(this.adapter));
            // A null context or one that is not an AppCompatActivity fails here, outside the try,
            // instead of being logged.
            PreferenceCenterDetailsAdapter.getVendorListFragment(this.adapter).show(Objects.requireNonNull((AppCompatActivity) PreferenceCenterDetailsAdapter.getContext(this.adapter)).getSupportFragmentManager(), "OT_VENDOR_LIST");
        }
    }
}
