/*
 * Handles a click on a row's consent toggle by sending that toggle's checked state to the group
 * named by the row's Parent key. It does this through the adapter's updateGroupConsentStatic, with
 * false as the last argument.
 */
package com.lansano.otpublishers.headless.UI.adapter;

import android.view.View;

import com.lansano.otpublishers.headless.Internal.Log.OTLogger;

public class ParentCheckClickListener implements View.OnClickListener {

    public final PreferenceCenterDetailsAdapter adapter;
    public final int position;
    public final PreferenceCenterDetailsAdapter.DetailsViewHolder holder;

    public ParentCheckClickListener(PreferenceCenterDetailsAdapter preferenceCenterDetailsAdapter, int size, PreferenceCenterDetailsAdapter.DetailsViewHolder detailsViewHolder) {
        adapter  = preferenceCenterDetailsAdapter;
        position = size;
        holder = detailsViewHolder;
    }

    @Override
    public void onClick(View v) {
        try {
            // The parent id comes from the group at this row's stored position; a missing Parent
            // key or a bad index throws, and the catch only logs it, so the parent is left
            // unchanged.
            PreferenceCenterDetailsAdapter.updateGroupConsentStatic(adapter,
                    PreferenceCenterDetailsAdapter.getGroups(adapter).getJSONObject(position).getString("Parent"),
                    PreferenceCenterDetailsAdapter.DetailsViewHolder.getConsentToggle(holder).isChecked(), false);
        } catch (Exception e) {
            OTLogger.error("OTPCDetailsAdapter", "Error while setting parent status " + e.getMessage());
        }
    }
}
