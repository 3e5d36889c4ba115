// Stand-in for Play in-app review (com.google.android.play:core, not served; the served
// com.google.android.play:review has another Task type). Called members only. There is no Play
// Store here: a review flow is never available, so requestReviewFlow fails.
package com.google.android.play.core.tasks;

/** A finished task: a result, or the exception it failed with. */
public class Task<T> {

    private final T result;
    private final Exception exception;

    public Task(T result, Exception exception) {
        this.result = result;
        this.exception = exception;
    }

    public boolean isSuccessful() {
        return exception == null;
    }

    public T getResult() {
        if (exception != null) {
            throw new IllegalStateException(exception);
        }
        return result;
    }

    public Exception getException() {
        return exception;
    }

    /** The task is already finished, so the listener is told at once. */
    public Task<T> addOnCompleteListener(OnCompleteListener<T> listener) {
        listener.onComplete(this);
        return this;
    }
}
