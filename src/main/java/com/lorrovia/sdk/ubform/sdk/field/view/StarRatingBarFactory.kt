/*
 * Makes a new StarRatingBar in the given context each time it is invoked.
 */
package com.lorrovia.sdk.ubform.sdk.field.view

import android.content.Context
import com.lorrovia.sdk.ubform.customViews.StarRatingBar

internal class StarRatingBarFactory(private val fieldView: RatingFieldView, private val context: Context) : () -> StarRatingBar {
    override fun invoke() = StarRatingBar(context)
}
