/*
 * Handles the parent consent switch of a purpose on the detail screen by storing consent for the
 * purpose's CustomGroupId through the fragment's SDK, dispatching an action event of type 7 with
 * status 1 when checked or 0 otherwise, and having the fragment react on its group consent toggle.
 */
package com.lansano.otpublishers.headless.UI.fragment;

import android.widget.CompoundButton;

import com.lansano.otpublishers.headless.Internal.Event.ActionEvent;
import com.lansano.otpublishers.headless.Internal.Log.OTLogger;

import org.json.JSONException;

public class PurposeParentConsentListener
        implements CompoundButton.OnCheckedChangeListener {

    public final PurposeDetailFragment fragment;

    public PurposeParentConsentListener(PurposeDetailFragment f) {
        this.fragment = f;
    }

    @Override
    public void onCheckedChanged(final CompoundButton compoundButton, final boolean checked) {

        OTLogger.debug("OTPCDetail", "updating consent of parent : " + checked);

        try {
            // CustomGroupId is read again from the fragment's purpose JSON on each toggle; if the
            // key is absent, JSONException skips every later step and an error is logged.
            String customGrpId = PurposeDetailFragment.getPurposeJson(this.fragment).getString("CustomGroupId");
            PurposeDetailFragment.getSdk(this.fragment)
                    .updatePurposeConsent(customGrpId, checked);
            ActionEvent event = new ActionEvent(7);
            event.setPurposeId(customGrpId);
            event.setConsentStatus(checked ? 1 : 0);
            PurposeDetailFragment.getEventDispatcher(this.fragment).onEvent(event);

            if (checked)
                PurposeDetailFragment.handleConsentEnabled(this.fragment, PurposeDetailFragment.getGroupConsentToggle(this.fragment));
            else PurposeDetailFragment.handleConsentDisabled(this.fragment, PurposeDetailFragment.getGroupConsentToggle(this.fragment));

        } catch (JSONException e) {
            OTLogger.error("OneTrust", "error while updating parent " + e.getMessage());
        }

    }
}
