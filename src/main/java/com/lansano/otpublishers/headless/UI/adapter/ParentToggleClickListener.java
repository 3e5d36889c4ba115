/*
 * On click, looks up the Parent id of the group at the stored position and passes the checked
 * state of the holder's non-IAB consent switch to the adapter's updateGroupConsentStatic, with
 * false as the last argument.
 */
package com.lansano.otpublishers.headless.UI.adapter;

import android.view.View;

import com.lansano.otpublishers.headless.Internal.Log.OTLogger;

public class ParentToggleClickListener implements View.OnClickListener{

    public final PreferenceCenterDetailsAdapter adapter;
    public final int position;
    public final PreferenceCenterDetailsAdapter.DetailsViewHolder holder;

    public ParentToggleClickListener(PreferenceCenterDetailsAdapter preferenceCenterDetailsAdapter, int size, PreferenceCenterDetailsAdapter.DetailsViewHolder detailsViewHolder) {

        adapter = preferenceCenterDetailsAdapter;
        position = size;
        holder = detailsViewHolder;
    }

    @Override
    public void onClick(View v) {
        try {
            // This reads getConsentToggleNonIab, not the standard consent toggle. A missing Parent
            // key or a bad position throws, and the catch below only logs it.
            PreferenceCenterDetailsAdapter.updateGroupConsentStatic(adapter,
                    PreferenceCenterDetailsAdapter.getGroups(adapter).getJSONObject(position).getString("Parent"),
                    PreferenceCenterDetailsAdapter.DetailsViewHolder.getConsentToggleNonIab(holder).isChecked(), false);
        } catch (Exception e) {
            OTLogger.error("OTPCDetailsAdapter", "Error while setting parent status " + e.getMessage());
        }
    }
}
