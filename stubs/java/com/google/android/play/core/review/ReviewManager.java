// Stand-in for Play in-app review (com.google.android.play:core, not served; the served
// com.google.android.play:review has another Task type). Called members only. There is no Play
// Store here: a review flow is never available, so requestReviewFlow fails.
package com.google.android.play.core.review;

import android.app.Activity;

import com.google.android.play.core.tasks.Task;

public interface ReviewManager {
    Task<ReviewInfo> requestReviewFlow();

    Task<Void> launchReviewFlow(Activity activity, ReviewInfo reviewInfo);
}
