/*
 * Tints a group row's background as focus moves. Gaining focus applies the selected color and
 * losing it applies the normal color, with colors resolved through the adapter's context.
 */
package com.lansano.otpublishers.headless.UI.TVUI.adapter;

import android.graphics.PorterDuff;
import android.view.View;

import com.lansano.otpublishers.headless.R;

public class GroupFocusListener implements View.OnFocusChangeListener {
    public final GroupAdapter groupAdapter;
    public final GroupAdapter.GroupViewHolder holder;

    public GroupFocusListener(GroupAdapter groupAdapter, GroupAdapter.GroupViewHolder holder) {
        this.groupAdapter = groupAdapter;
        this.holder = holder;
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        // Change background color based on focus state
        if (hasFocus) {
            // setColorFilter replaces the drawable's current filter, so the two colors alternate
            // rather than stacking.
            holder.getLayout().getBackground().setColorFilter(groupAdapter.context.getResources().getColor(R.color.groupItemSelectedBGOT), PorterDuff.Mode.SRC_OVER);
        } else {
            holder.getLayout().getBackground().setColorFilter(groupAdapter.context.getResources().getColor(R.color.groupItemBGOT), PorterDuff.Mode.SRC_OVER);
        }

    }
}
