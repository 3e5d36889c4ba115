/*
 * Makes RadioButtons nested at any depth in this layout's children act as one group. Each child
 * passed through addView is walked recursively, and every RadioButton found gets onChecked as its
 * listener. A button that is already checked is counted before its listener is set. checkedItem
 * holds the one checked button. Checking another button unchecks the previous one, whose own
 * callback then sees it is no longer checkedItem and leaves the field alone.
 */
package com.norsazo.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;

/**
 * A vertical list of option rows, each holding a RadioButton somewhere inside it. Checking one
 * button unchecks the others, across rows.
 */
public class RadioButtonGroupLayout extends LinearLayout {

    private RadioButton checkedItem;

    public RadioButtonGroupLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        super.addView(child, index, params);
        // Only views inside the child at this moment are walked; buttons added to it later get no
        // listener.
        watch(child);
    }

    /** The checked button, or null when none is checked. */
    public RadioButton getCheckedItem() {
        return checkedItem;
    }

    private void watch(View view) {
        if (view instanceof RadioButton) {
            RadioButton button = (RadioButton) view;
            if (button.isChecked()) {
                onChecked(button, true);
            }
            // setOnCheckedChangeListener replaces any listener the button already had.
            button.setOnCheckedChangeListener(this::onChecked);
        } else if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                watch(group.getChildAt(i));
            }
        }
    }

    private void onChecked(CompoundButton button, boolean isChecked) {
        if (!isChecked) {
            if (button == checkedItem) {
                checkedItem = null;
            }
            return;
        }
        RadioButton previous = checkedItem;
        checkedItem = (RadioButton) button;
        if (previous != null && previous != button) {
            previous.setChecked(false);
        }
    }
}
