/*
 * Handles the legit-interest switch of a purpose by writing the new flag for the purpose's
 * CustomGroupId through the fragment's SDK, dispatching an action event of type 11 with status 1
 * or 0, and then having the fragment update its legit-interest toggle. The flow matches the
 * consent listeners but uses updatePurposeLegitInterest and event type 11 instead of
 * updatePurposeConsent and 7.
 */
package com.lansano.otpublishers.headless.UI.fragment;

import android.widget.CompoundButton;

import com.lansano.otpublishers.headless.Internal.Event.ActionEvent;
import com.lansano.otpublishers.headless.Internal.Log.OTLogger;

import org.json.JSONException;

public class LegIntParentListener implements CompoundButton.OnCheckedChangeListener {

    public final PurposeDetailFragment fragment;

    public LegIntParentListener(PurposeDetailFragment f) {
        this.fragment = f;
    }

    @Override
    public void onCheckedChanged(final CompoundButton compoundButton, final boolean checked) {

        try {
            // If the purpose JSON has no CustomGroupId, JSONException aborts the handler and only
            // an error is logged.
            String customGrpId = PurposeDetailFragment.getPurposeJson(this.fragment).getString("CustomGroupId");
            PurposeDetailFragment.getSdk(this.fragment)
                    .updatePurposeLegitInterest(customGrpId, checked);
            ActionEvent event = new ActionEvent(11);
            event.setPurposeId(customGrpId);
            event.setConsentStatus(checked ? 1 : 0);
            PurposeDetailFragment.getEventDispatcher(this.fragment).onEvent(event);

            if (checked)
                PurposeDetailFragment.handleConsentEnabled(this.fragment, PurposeDetailFragment.getLegitInterestToggle(this.fragment));
            else PurposeDetailFragment.handleConsentDisabled(this.fragment, PurposeDetailFragment.getLegitInterestToggle(this.fragment));

        } catch (JSONException e) {
            OTLogger.error("OneTrust", "error while updating LegitInt parent " + e.getMessage());
        }

    }

}
