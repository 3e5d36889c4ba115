/*
 * Reacts to a consent group's switch being toggled in PreferenceGroupAdapter. It reads that
 * group's CustomGroupId from the adapter's JSON array at the holder's current position, passes the
 * new state to the consent SDK through updatePurposeConsent, and retints the switch. The adapter
 * creates one instance per bind, and this listener reads the adapter's groups, sdk and context
 * fields directly.
 */
package com.norsazo.adapters;

import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.widget.CompoundButton;

import androidx.core.content.ContextCompat;

import com.norsazo.uk.dulux.R;
import com.norsazo.utils.Logger;

import org.json.JSONException;

public class GroupConsentListener implements CompoundButton.OnCheckedChangeListener {

    public final PreferenceGroupAdapter.GroupViewHolder holder;
    public final PreferenceGroupAdapter adapter;

    public GroupConsentListener(PreferenceGroupAdapter adapter, PreferenceGroupAdapter.GroupViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        Logger.logError("OTPC", "updating consent of parent : " + isChecked);
        try {
            // A JSONException here, such as one caused by a missing CustomGroupId, skips both the
            // SDK update and the retint, and is only logged.
            String customGroupId = adapter.groups.getJSONObject(holder.getAdapterPosition()).getString("CustomGroupId");
            adapter.sdk.updatePurposeConsent(customGroupId, isChecked);
            // The thumb stays light grey in both states. Only the track changes, to the accent
            // colour when on and to light grey when off.
            if (isChecked) {
                holder.getConsentSwitch().getThumbDrawable().setColorFilter(new PorterDuffColorFilter(ContextCompat.getColor(adapter.context, R.color.light_grey_color) , PorterDuff.Mode.SRC_IN));
                holder.getConsentSwitch().getTrackDrawable().setColorFilter(new PorterDuffColorFilter( ContextCompat.getColor(adapter.context,R.color.colorAccent), PorterDuff.Mode.SRC_IN));
            } else {
                holder.getConsentSwitch().getThumbDrawable().setColorFilter(new PorterDuffColorFilter(ContextCompat.getColor(adapter.context,R.color.light_grey_color), PorterDuff.Mode.SRC_IN));
                holder.getConsentSwitch().getTrackDrawable().setColorFilter(new PorterDuffColorFilter(ContextCompat.getColor(adapter.context,R.color.light_grey), PorterDuff.Mode.SRC_IN));
            }
        } catch (JSONException exception) {
            Logger.logWarning("OTPC", "error while updating parent " + exception.getMessage());
        }
    }
}
