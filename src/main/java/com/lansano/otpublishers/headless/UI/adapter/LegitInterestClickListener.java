/*
 * Forwards a click on a subgroup's legitimate-interest toggle to
 * PreferenceCenterDetailsAdapter.updateGroupConsentStatic, passing the subgroup's Parent id.
 */
package com.lansano.otpublishers.headless.UI.adapter;

import android.view.View;

import com.lansano.otpublishers.headless.Internal.Log.OTLogger;

import org.json.JSONObject;

/**
 * Click on a subgroup's legitimate-interest toggle: the parent group's legitimate interest follows
 * its subgroups (see PreferenceCenterDetailsAdapter.updateGroupConsent).
 */
public class LegitInterestClickListener implements View.OnClickListener {

    public final PreferenceCenterDetailsAdapter adapter;
    public final JSONObject group;
    public final PreferenceCenterDetailsAdapter.DetailsViewHolder holder;

    public LegitInterestClickListener(PreferenceCenterDetailsAdapter adapter, JSONObject group,
                                      PreferenceCenterDetailsAdapter.DetailsViewHolder holder) {
        this.adapter = adapter;
        this.group = group;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        try {
            // A CompoundButton toggles its state before its OnClickListener runs, so isChecked
            // gives the new state. A group without Parent throws before the call, and the error is
            // only logged, so the parent is not updated.
            PreferenceCenterDetailsAdapter.updateGroupConsentStatic(adapter, group.getString("Parent"),
                    PreferenceCenterDetailsAdapter.DetailsViewHolder.getLegitIntToggle(holder).isChecked(), true);
        } catch (Exception e) {
            OTLogger.error("OTPCDetailsAdapter", "Error while setting parent LI status " + e.getMessage());
        }
    }
}
