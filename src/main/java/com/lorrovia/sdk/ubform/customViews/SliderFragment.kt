package com.lorrovia.sdk.ubform.customViews

import androidx.core.view.ViewCompat

/**
 * A slider field's part that lets accessibility services step the slider.
 */
class SliderFragment(val view: SliderView) {
    init {
        ViewCompat.setAccessibilityDelegate(view, AccessibilitySliderDelegate(this))
    }
}
