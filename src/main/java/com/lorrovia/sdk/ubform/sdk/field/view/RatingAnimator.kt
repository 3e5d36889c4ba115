/*
 * Builds a 100 ms scale animation from one size factor to another on both axes, pivoting on the
 * view's centre.
 */
package com.lorrovia.sdk.ubform.sdk.field.view

import android.view.animation.Animation
import android.view.animation.ScaleAnimation

internal class RatingAnimator {
    fun createScaleAnimation(from: Float, to: Float): Animation =
        ScaleAnimation(from, to, from, to, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f).apply {
            duration = 100L
        }
}
