/*
 * Reacts to a switch toggle on the purpose detail screen by recording consent for the purpose's
 * CustomGroupId through the fragment's SDK, publishing an action event of type 7 with the new
 * status, and then letting the fragment adjust the toggled switch itself. All shared state lives
 * in the fragment and is reached through its static accessors.
 */
package com.lansano.otpublishers.headless.UI.fragment;

import android.widget.CompoundButton;

import androidx.appcompat.widget.SwitchCompat;

import com.lansano.otpublishers.headless.Internal.Event.ActionEvent;
import com.lansano.otpublishers.headless.Internal.Log.OTLogger;

import org.json.JSONException;

public class ChildConsentListener
        implements CompoundButton.OnCheckedChangeListener {

    public final PurposeDetailFragment fragment;

    public ChildConsentListener(PurposeDetailFragment f) {
        this.fragment = f;
    }

    @Override
    public void onCheckedChanged(final CompoundButton compoundButton, final boolean checked) {

        OTLogger.debug("OTPCDetail", "updating consent of parent : " + checked);

        try {
            // A missing CustomGroupId key throws JSONException, which skips the SDK update, the
            // event and the switch handling.
            String customGrpId = PurposeDetailFragment.getPurposeJson(this.fragment).getString("CustomGroupId");
            PurposeDetailFragment.getSdk(this.fragment)
                    .updatePurposeConsent(customGrpId, checked);
            ActionEvent event = new ActionEvent(7);
            event.setPurposeId(customGrpId);
            event.setConsentStatus(checked ? 1 : 0);
            PurposeDetailFragment.getEventDispatcher(this.fragment).onEvent(event);

            if (checked) {
                // The cast assumes the listener is attached only to a SwitchCompat.
                PurposeDetailFragment.handleConsentEnabled(this.fragment, (SwitchCompat) compoundButton);
            } else {
                PurposeDetailFragment.handleConsentDisabled(this.fragment, (SwitchCompat) compoundButton);
            }

        } catch (JSONException e) {
            OTLogger.error("OneTrust", "error while updating parent " + e.getMessage());
        }

    }
}
