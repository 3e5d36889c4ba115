/*
 * Reacts to the user flipping a purpose's consent switch on the preference-center detail page. It
 * reads the group's id from the JSON it was built with, stores the new state in the SDK through
 * the adapter, reports an action event, then recolours the holder's consent switch. The adapter,
 * the group JSON and the view holder are set once at construction and only read afterwards.
 */
package com.lansano.otpublishers.headless.UI.adapter;

import android.widget.CompoundButton;

import com.lansano.otpublishers.headless.Internal.Event.ActionEvent;
import com.lansano.otpublishers.headless.Internal.Log.OTLogger;

import org.json.JSONObject;

/**
 * Click listener class for PC detail page consent toggle
 */
public class ConsentToggleListener implements CompoundButton.OnCheckedChangeListener {

    public final PreferenceCenterDetailsAdapter.DetailsViewHolder holder;
    public final JSONObject groupJson;
    public final PreferenceCenterDetailsAdapter adapter;

    public ConsentToggleListener(PreferenceCenterDetailsAdapter adapter, JSONObject groupJson, PreferenceCenterDetailsAdapter.DetailsViewHolder detailsViewHolder) {
        this.adapter = adapter;
        this.groupJson = groupJson;
        this.holder = detailsViewHolder;
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        // Any exception, including a missing "CustomGroupId", ends the handler at that step and is
        // only logged, so none of the later steps (SDK update, event, recolouring) run.
        try {
            String string = this.groupJson.getString("CustomGroupId");
            PreferenceCenterDetailsAdapter.getSdk(this.adapter).updatePurposeConsent(string, isChecked);
            ActionEvent actionEvent = new ActionEvent(7);
            actionEvent.setPurposeId(string);
            // The switch state is reported as 1 for on and 0 for off.
            actionEvent.setConsentStatus(isChecked ? 1 : 0);
            PreferenceCenterDetailsAdapter.getEventTracker(this.adapter).onEvent(actionEvent);
            // The colours follow the isChecked argument directly; the stored consent is not read
            // back.
            if (isChecked) {
                PreferenceCenterDetailsAdapter.applyOnToggleColors(this.adapter, PreferenceCenterDetailsAdapter.DetailsViewHolder.getConsentToggleNonIab(this.holder));
            } else {
                PreferenceCenterDetailsAdapter.applyOffToggleColors(this.adapter, PreferenceCenterDetailsAdapter.DetailsViewHolder.getConsentToggleNonIab(this.holder));
            }
        } catch (Exception e) {
            StringBuilder sb = new StringBuilder();
            sb.append("Error while updating consent status ");
            sb.append(e.getMessage());
            OTLogger.error("OTPCDetailsAdapter", sb.toString());
        }
    }
}
