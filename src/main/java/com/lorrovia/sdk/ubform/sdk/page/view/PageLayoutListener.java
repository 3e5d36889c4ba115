/*
 * Pre-draw hook that resets the spacing of a PageLayout's fields container before a draw. The
 * container's first child loses its padding and margins, and the container itself gets uniform
 * padding from the ub_element_padding dimension.
 */
package com.lorrovia.sdk.ubform.sdk.page.view;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import com.lorrovia.sdk.ubform.R;

public final class PageLayoutListener implements ViewTreeObserver.OnPreDrawListener {
    public final PageLayout pageLayout;

    public PageLayoutListener(PageLayout pageLayout) {
        this.pageLayout = pageLayout;
    }

    @Override
    public boolean onPreDraw() {
        // Unregisters itself first, so the reset runs once per registration and is not repeated on
        // later draws.
        pageLayout.getFieldsContainer().getViewTreeObserver().removeOnPreDrawListener(this);

        View fieldGroup = pageLayout.getFieldsContainer().getChildAt(0);
        if (fieldGroup != null) {
            fieldGroup.setPadding(0, 0, 0, 0);
            ViewGroup.LayoutParams lp = fieldGroup.getLayoutParams();
            ViewGroup.MarginLayoutParams layoutParams = lp instanceof ViewGroup.MarginLayoutParams ? (ViewGroup.MarginLayoutParams) lp : null;
            if (layoutParams != null) {
                layoutParams.setMargins(0, 0, 0, 0);
            }

        }
        int padding = pageLayout.getResources().getDimensionPixelSize(R.dimen.ub_element_padding);
        pageLayout.getFieldsContainer().setPadding(padding, padding, padding, padding);
        // Returning true lets the pending draw go ahead.
        return true;
    }
}
