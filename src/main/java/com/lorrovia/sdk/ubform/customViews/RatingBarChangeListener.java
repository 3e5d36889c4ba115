/*
 * Turns rating bar changes into a whole-star count. It updates the StarRatingBar view's content
 * description, sends an accessibility event, then passes the count to the callback.
 */
package com.lorrovia.sdk.ubform.customViews;

import android.widget.RatingBar;

import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;

public final class RatingBarChangeListener implements RatingBar.OnRatingBarChangeListener {
  public final StarRatingBar ratingView;

  public final Function1 callback;

  public final void onRatingChanged(@NotNull RatingBar ratingBar, float rating, boolean fromUser) {
    int stars = (int) rating;
    int cdPosition = stars - 1;
    // A rating of 3.5 truncates to 3 and uses descriptions[2]; a rating of 0 gives index -1 and
    // clears the description.
    ratingView.getView().setContentDescription(cdPosition < 0 ? null : ratingView.getRatingDescriptions()[cdPosition]);
    ratingView.sendAccessibilityEvent(16384);
    callback.invoke(stars);
  }

  public RatingBarChangeListener(@NotNull StarRatingBar ratingView, @NotNull Function1 callback) {
    super();
    this.ratingView = ratingView;
    this.callback = callback;
  }
}
