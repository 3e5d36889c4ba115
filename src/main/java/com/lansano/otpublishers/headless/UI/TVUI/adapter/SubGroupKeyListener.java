/*
 * Passes a subgroup to the SubGroupAdapter's listener with visible true on D-pad right. Unlike
 * GroupKeyListener, it reads the group from the adapter's array at the holder's position when the
 * key arrives rather than at bind time. It returns false for every key, so normal key handling
 * continues.
 */
package com.lansano.otpublishers.headless.UI.TVUI.adapter;

import android.view.KeyEvent;
import android.view.View;

import com.lansano.otpublishers.headless.Internal.Log.OTLogger;
import com.lansano.otpublishers.headless.UI.Helper.KeyEventHelper;

import org.json.JSONException;

public class SubGroupKeyListener implements View.OnKeyListener {
    // Reference to the SubGroupAdapter
    public final SubGroupAdapter adapter;
    // Reference to the SubGroupViewHolder
    public final SubGroupAdapter.SubGroupViewHolder holder;

    public SubGroupKeyListener(SubGroupAdapter adapter, SubGroupAdapter.SubGroupViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }
    @Override
    public boolean onKey(View view, int keyCode, KeyEvent event) {
        // Check if the key pressed is DPAD_RIGHT and navigate to the subgroup
        if (KeyEventHelper.resolveKeyCode(keyCode, event) == KeyEvent.KEYCODE_DPAD_RIGHT) {
            try {
                // If the holder has no position (-1) or the array has shrunk, getJSONObject throws
                // JSONException, which is logged and no selection is made.
                SubGroupAdapter.getListener(adapter).onGroupSelected(SubGroupAdapter.getGroups(adapter).getJSONObject(holder.getAdapterPosition()), true);
            } catch (JSONException e) {
                OTLogger.error("OneTrust", "Error in navigating to subgroups : " + e.getMessage());
            }
        }
        return false;
    }
}
