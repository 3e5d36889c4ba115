/*
 * Tints a subgroup row's background as focus moves, using the selected color on focus and the
 * normal color otherwise. Unlike GroupFocusListener, it reaches the holder's layout and the
 * adapter's context through static accessors on SubGroupAdapter.
 */
package com.lansano.otpublishers.headless.UI.TVUI.adapter;

import android.graphics.PorterDuff;
import android.view.View;

import com.lansano.otpublishers.headless.R;

public class SubGroupFocusListener implements View.OnFocusChangeListener {
    public final SubGroupAdapter subGroupAdapter;
    // Reference to the ViewHolder
    public final SubGroupAdapter.SubGroupViewHolder holder;

    public SubGroupFocusListener(SubGroupAdapter subGroupAdapter, SubGroupAdapter.SubGroupViewHolder holder) {
        this.subGroupAdapter = subGroupAdapter;
        this.holder = holder;
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        // Change background color based on focus state
        if (hasFocus) {
            // SRC_OVER draws the color over the background, and each call replaces the previous
            // filter, so the focused and unfocused tints swap cleanly.
            SubGroupAdapter.SubGroupViewHolder.getLayout(holder).getBackground().setColorFilter(
                    SubGroupAdapter.getContext(subGroupAdapter).getResources().getColor(R.color.groupItemSelectedBGOT),
                    PorterDuff.Mode.SRC_OVER
            );
        } else {
            SubGroupAdapter.SubGroupViewHolder.getLayout(holder).getBackground().setColorFilter(
                    SubGroupAdapter.getContext(subGroupAdapter).getResources().getColor(R.color.groupItemBGOT),
                    PorterDuff.Mode.SRC_OVER
            );
        }
    }
}
