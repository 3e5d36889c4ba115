/*
 * Handles a switch toggle on the purpose detail screen by storing consent for the purpose's
 * CustomGroupId via the fragment's SDK, sending an action event of type 7 that carries 1 or 0, and
 * then having the fragment update its group consent toggle. Unlike listeners that act on the
 * clicked switch, the follow-up here targets that group toggle whichever switch fired.
 */
package com.lansano.otpublishers.headless.UI.fragment;

import android.widget.CompoundButton;

import com.lansano.otpublishers.headless.Internal.Event.ActionEvent;
import com.lansano.otpublishers.headless.Internal.Log.OTLogger;

import org.json.JSONException;

public class ItemConsentListener
        implements CompoundButton.OnCheckedChangeListener {

    public final PurposeDetailFragment fragment;

    public ItemConsentListener(PurposeDetailFragment f) {
        this.fragment = f;
    }

    @Override
    public void onCheckedChanged(final CompoundButton compoundButton, final boolean checked) {

        OTLogger.debug("OTPCDetail", "updating consent of parent : " + checked);

        try {
            String customGrpId = PurposeDetailFragment.getPurposeJson(this.fragment).getString("CustomGroupId");
            PurposeDetailFragment.getSdk(this.fragment).updatePurposeConsent(customGrpId, checked);
            ActionEvent event = new ActionEvent(7);
            event.setPurposeId(customGrpId);
            event.setConsentStatus(checked ? 1 : 0);
            // The event is dispatched only after updatePurposeConsent returns, and before the
            // toggle is adjusted.
            PurposeDetailFragment.getEventDispatcher(this.fragment).onEvent(event);

            if (checked) {
                PurposeDetailFragment.handleConsentEnabled(this.fragment, PurposeDetailFragment.getGroupConsentToggle(this.fragment));
            } else {
                PurposeDetailFragment.handleConsentDisabled(this.fragment, PurposeDetailFragment.getGroupConsentToggle(this.fragment));
            }

        } catch (JSONException e) {
            OTLogger.error("OneTrust", "error while updating parent " + e.getMessage());
        }

    }
}
