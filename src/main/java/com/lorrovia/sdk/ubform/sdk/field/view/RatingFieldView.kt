/*
 * Shows the presenter's star rating in a star bar built lazily. focus adds the bar to the root
 * layout, restores any saved rating, colours the bar from the form page style and attaches a
 * StarsChangeListener built on this view. hideKeyboard only copies the presenter's rating back
 * onto the bar once the view exists.
 */
package com.lorrovia.sdk.ubform.sdk.field.view

import android.content.Context
import android.os.Build
import com.lorrovia.sdk.ubform.customViews.StarRatingBar
import com.lorrovia.sdk.ubform.sdk.field.contract.AddressFieldContract
import com.lorrovia.sdk.ubform.sdk.field.presenter.StarRatingPresenter
import com.lorrovia.sdk.ubform.sdk.field.view.common.BaseFieldView

internal class RatingFieldView(context: Context, presenter: StarRatingPresenter) : BaseFieldView<StarRatingPresenter>(context, presenter), AddressFieldContract {

    /**
     * Created on first access by the factory, which receives this view and its context.
     */
    private val starRatingBar by lazy(StarRatingBarFactory(this, context))

    private fun setStarsChangeListener(ratingBar: StarRatingBar) {
        ratingBar.setOnRatingBarChangeListener(StarsChangeListener(this))
    }

    private fun setStarsColor(ratingBar: StarRatingBar) {
        ratingBar.starColor = fieldPresenter.formPage.style.starColor
        // The page's progress drawable is only applied on Lollipop (API 21) and later; older
        // devices keep the bar's own drawable.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // A null drawable from the page leaves the bar's current one in place.
            if (fieldPresenter.formPage.progressDrawable(this.context) != null) {
                ratingBar.progressDrawable = fieldPresenter.formPage.progressDrawable(this.context)
            }
        }
    }

    override fun hideKeyboard() {
        if (isViewCreated()) {
            starRatingBar.rating = fieldPresenter.rating.toFloat()
        }
    }

    override fun focus() {
        // A rating of -1 or lower means none is set: -1 leaves the bar untouched, while 3 sets it
        // to 3.0.
        if (fieldPresenter.rating > -1) {
            starRatingBar.rating = fieldPresenter.rating.toFloat()
        }
        // addView throws if the bar already has a parent, so focus must run only once per view.
        rootLayout.addView(starRatingBar)
        setStarsColor(starRatingBar)
        setStarsChangeListener(starRatingBar)
    }
}
