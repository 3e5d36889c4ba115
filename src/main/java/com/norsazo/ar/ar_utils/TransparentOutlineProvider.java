/*
 * Shapes a view's outline like its background, then replaces the outline's alpha with the fixed
 * value passed to the constructor.
 */
package com.norsazo.ar.ar_utils;

import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;

public class TransparentOutlineProvider extends ViewOutlineProvider {

    public float mAlpha;

    public TransparentOutlineProvider(float alpha) {
        mAlpha = alpha;
    }

    @Override
    public void getOutline(View view, Outline outline) {
        // The alpha must be set after this copy so that it overrides any alpha the background step
        // leaves on the outline.
        ViewOutlineProvider.BACKGROUND.getOutline(view, outline);
        outline.setAlpha(mAlpha); // Set the outline tranclucency here.
    }
}
