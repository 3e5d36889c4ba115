// Stand-in for Play in-app review (com.google.android.play:core, not served; the served
// com.google.android.play:review has another Task type). Called members only. There is no Play
// Store here: a review flow is never available, so requestReviewFlow fails.
package com.google.android.play.core.review;

import android.app.Activity;
import android.content.Context;

import com.google.android.play.core.tasks.Task;

public class ReviewManagerFactory {

    public static ReviewManager create(Context context) {
        return new ReviewManager() {
            @Override
            public Task<ReviewInfo> requestReviewFlow() {
                return new Task<>(null, new IllegalStateException("No Play Store on this device"));
            }

            @Override
            public Task<Void> launchReviewFlow(Activity activity, ReviewInfo reviewInfo) {
                return new Task<>(null, new IllegalStateException("No Play Store on this device"));
            }
        };
    }
}
