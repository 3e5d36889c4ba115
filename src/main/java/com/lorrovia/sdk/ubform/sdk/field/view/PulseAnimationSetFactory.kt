/*
 * Builds a one-shot pulse from the animator's scale animations, 1.0 to 1.1 and back, inside one
 * set that shares a single interpolator.
 */
package com.lorrovia.sdk.ubform.sdk.field.view

import android.view.animation.AnimationSet

internal class PulseAnimationSetFactory(val animator: RatingAnimator) : () -> AnimationSet {

    // Scales up, then back down after a short offset.
    override fun invoke(): AnimationSet {
        val set = AnimationSet(true)
        set.addAnimation(animator.createScaleAnimation(1.0f, 1.1f))
        val scale2 = animator.createScaleAnimation(1.1f, 1.0f)
        // Delays the shrink by 100 ms so the grow starts first; a longer grow would overlap it.
        scale2.startOffset = 100L
        set.addAnimation(scale2)
        return set
    }
}
