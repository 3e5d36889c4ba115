package com.lorrovia.sdk.ubform.screenshot.annotation;

import android.graphics.Bitmap;
import android.net.Uri;

import com.lorrovia.sdk.ubform.sdk.MvpView;
import com.lorrovia.sdk.ubform.utils.behavior.BehaviorBuilder;

import java.io.File;

/**
 * Loading and error states are switched separately. showError and hideError must be called as a
 * pair, and UndoClickListener calls hideError on click.
 */
public interface AnnotationView extends MvpView<AnnotationPresenter> {

    /**
     * Sets the main image to the specified Uri.
     *
     * @param imageUri The image to be set.
     */
    void setImageUri(Uri imageUri);

    /**
     * Saves the image.
     *
     * @param dir             Directory of the image to be saved.
     * @param bitmap          The bitmap to be saved.
     * @param behaviorBuilder Builder to create BehaviorAction
     */
    void saveImage(File dir, Bitmap bitmap, BehaviorBuilder behaviorBuilder);

    /**
     * Shows or hides the loading state.
     *
     * @param enable Enables or disables the loading state.
     */
    void setLoading(boolean enable);

    /**
     * Returns the current image.
     *
     * @return The current main image Uri.
     */
    Uri getImageUri();

    void showError();

    void hideError();
}
