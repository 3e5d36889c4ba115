/*
 * Handles a flip of one group's consent switch: it records the new state through the adapter's SDK
 * object, sends an action event carrying the group id and status to the adapter's event tracker,
 * then recolours the holder's consent toggle to match.
 */
package com.lansano.otpublishers.headless.UI.adapter;

import android.widget.CompoundButton;

import com.lansano.otpublishers.headless.Internal.Event.ActionEvent;
import com.lansano.otpublishers.headless.Internal.Log.OTLogger;

import org.json.JSONObject;

public class ConsentChangeListener implements CompoundButton.OnCheckedChangeListener {

    public final PreferenceCenterDetailsAdapter adapter;
    public final JSONObject group;
    public final PreferenceCenterDetailsAdapter.DetailsViewHolder holder;

    public ConsentChangeListener(PreferenceCenterDetailsAdapter preferenceCenterDetailsAdapter, JSONObject jsonObject, PreferenceCenterDetailsAdapter.DetailsViewHolder detailsViewHolder) {
        adapter = preferenceCenterDetailsAdapter;
        group = jsonObject;
        holder = detailsViewHolder;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        try {
            // The group's CustomGroupId keys both the consent update and the event; if the key is
            // missing, getString throws, the catch logs it, and none of the later steps run.
            String purposeId = group.getString("CustomGroupId");
            PreferenceCenterDetailsAdapter.getSdk(adapter).updatePurposeConsent(purposeId, isChecked);

            ActionEvent actionEvent = new ActionEvent(7);
            actionEvent.setPurposeId(purposeId);
            // Consent status is sent as 1 when the switch is checked and 0 when it is unchecked.
            actionEvent.setConsentStatus(isChecked ? 1 : 0);
            PreferenceCenterDetailsAdapter.getEventTracker(adapter).onEvent(actionEvent);

            // Colours follow the new state, so turning the switch on applies the on colours and
            // turning it off applies the off colours.
            if (isChecked) {
                PreferenceCenterDetailsAdapter.applyOnToggleColors(adapter, PreferenceCenterDetailsAdapter.DetailsViewHolder.getConsentToggle(holder));
            } else {
                PreferenceCenterDetailsAdapter.applyOffToggleColors(adapter, PreferenceCenterDetailsAdapter.DetailsViewHolder.getConsentToggle(holder));
            }

        } catch (Exception e) {
            OTLogger.error("OTPCDetailsAdapter", "Error while updating consent status " + e.getMessage());
        }
    }
}
