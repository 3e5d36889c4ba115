/*
 * Wraps a five-star RatingBar in a FrameLayout, passing rating, tint and drawable through to it,
 * and supplies a text for each whole-star rating.
 */
package com.lorrovia.sdk.ubform.customViews

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.widget.FrameLayout
import android.widget.RatingBar
import com.lorrovia.sdk.ubform.R

/**
 * Five stars to rate with; each rating reads out its own description.
 */
class StarRatingBar(context: Context) : FrameLayout(context) {

    val view = RatingBar(context).apply {
        numStars = 5
        // A step of 1 keeps ratings to whole stars, so they line up with the five descriptions.
        stepSize = 1f
        layoutParams = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
    }

    init {
        addView(view)
    }

    var rating: Float
        get() = view.rating
        set(value) {
            view.rating = value
        }

    var starColor: Int = 0
        set(value) {
            field = value
            view.progressTintList = ColorStateList.valueOf(value)
        }

    var progressDrawable: Drawable?
        get() = view.progressDrawable
        set(value) {
            view.progressDrawable = value
        }

    /**
     * Index 0 is the one-star text and index 4 the five-star text.
     */
    fun getRatingDescriptions(): Array<String> = arrayOf(
        R.string.ub_element_mood_one_star, R.string.ub_element_mood_two_star, R.string.ub_element_mood_three_star,
        R.string.ub_element_mood_four_star, R.string.ub_element_mood_five_star
    ).map { context.getString(it) }.toTypedArray()

    fun setOnRatingBarChangeListener(listener: (Int) -> Unit) {
        // The Int listener is wrapped together with this view before it is set on the inner
        // RatingBar.
        view.onRatingBarChangeListener = RatingBarChangeListener(this, listener)
    }
}
