/*
 * Responds to a switch toggle by saving consent for the current purpose's CustomGroupId through
 * the fragment's SDK, firing an action event of type 7 with 1 or 0, and passing the toggled switch
 * itself to the fragment's enable or disable handler. The group id comes from the fragment's
 * purpose JSON, not from the switch, so every switch using this listener updates that same
 * purpose.
 */
package com.lansano.otpublishers.headless.UI.fragment;

import android.widget.CompoundButton;

import androidx.appcompat.widget.SwitchCompat;

import com.lansano.otpublishers.headless.Internal.Event.ActionEvent;
import com.lansano.otpublishers.headless.Internal.Log.OTLogger;

import org.json.JSONException;

public class SubgroupConsentListener implements CompoundButton.OnCheckedChangeListener {

    public final PurposeDetailFragment fragment;

    public SubgroupConsentListener(PurposeDetailFragment f) {
        this.fragment = f;
    }

    @Override
    public void onCheckedChanged(final CompoundButton compoundButton, final boolean checked) {

        OTLogger.debug("OTPCDetail", "updating consent of parent : " + checked);

        try {
            String customGrpId = PurposeDetailFragment.getPurposeJson(this.fragment).getString("CustomGroupId");
            PurposeDetailFragment.getSdk(this.fragment)
                    .updatePurposeConsent(customGrpId, checked);
            ActionEvent event = new ActionEvent(7);
            event.setPurposeId(customGrpId);
            event.setConsentStatus(checked ? 1 : 0);
            PurposeDetailFragment.getEventDispatcher(this.fragment).onEvent(event);

            if (checked) {
                // The cast assumes the listener is set only on SwitchCompat views.
                PurposeDetailFragment.handleConsentEnabled(this.fragment, (SwitchCompat) compoundButton);
            } else {
                PurposeDetailFragment.handleConsentDisabled(this.fragment, (SwitchCompat) compoundButton);
            }

        } catch (JSONException e) {
            OTLogger.error("OneTrust", "error while updating parent " + e.getMessage());
        }
    }
}
