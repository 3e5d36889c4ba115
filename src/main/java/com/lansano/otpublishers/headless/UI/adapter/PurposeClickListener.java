/*
 * Keeps the adapter's selected purpose ids in step with a row's switch when the row is clicked.
 * The switch state is read after the click, so a checked switch adds the purpose id and an
 * unchecked one removes it. The clicked holder is recorded on the adapter before the list is
 * touched, and each outcome is logged except an add for an id already present.
 */
package com.lansano.otpublishers.headless.UI.adapter;

import android.view.View;

import com.lansano.otpublishers.headless.Internal.Log.OTLogger;

import java.util.List;

public class PurposeClickListener implements View.OnClickListener {

    public final PurposeListAdapter adapter;
    public final PurposeListAdapter.PurposeViewHolder holder;
    public final String purposeId;
    public final String purposeName;

    public PurposeClickListener(final PurposeListAdapter adapter, final PurposeListAdapter.PurposeViewHolder holder, final String purposeId, final String purposeName) {
        this.adapter = adapter;
        this.holder = holder;
        this.purposeId = purposeId;
        this.purposeName = purposeName;
    }

    @Override
    public void onClick(final View view) {
        final boolean isPurposeChecked = PurposeListAdapter.PurposeViewHolder.getPurposeSwitch(holder).isChecked();
        PurposeListAdapter.setCurrentHolder(adapter, holder);

        String message = "onClick remove: " + purposeName;
        // The message starts as the remove text and is replaced only on a real add.
        if (isPurposeChecked) {
            final List<String> selectedPurposeIds = PurposeListAdapter.getSelectedPurposeIds(adapter);
            // An id already in the list ends the click here, so the list never holds the same id
            // twice and nothing is logged.
            if (selectedPurposeIds.contains(purposeId)) {
                return;
            }

            selectedPurposeIds.add(purposeId);
            message = "onClick add: " + purposeName;
        } else {
            // remove gives false when the id was not in the list, and that result is added to the
            // log text.
            final boolean remove = PurposeListAdapter.getSelectedPurposeIds(adapter).remove(purposeId);
            message += ", status : " + remove;
        }

        OTLogger.debug("OTPurposeListAdapter", message);
    }
}
