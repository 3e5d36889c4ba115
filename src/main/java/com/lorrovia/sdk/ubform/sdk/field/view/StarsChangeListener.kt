package com.lorrovia.sdk.ubform.sdk.field.view

/**
 * A new star count becomes the field's value; the stars pulse.
 */
internal class StarsChangeListener(private val fieldView: RatingFieldView) : (Int) -> Unit {
    override fun invoke(stars: Int) {
        fieldView.fieldPresenter.setValue(stars)
        fieldView.startAnimation(PulseAnimationSetFactory(RatingAnimator())())
    }
}
