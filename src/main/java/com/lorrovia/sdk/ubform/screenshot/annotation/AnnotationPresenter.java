/*
 * Presenter contract for the annotation screen: loading, setting, clearing and saving images, tab
 * and item changes, and lifecycle and back-button events forwarded from the view.
 */
package com.lorrovia.sdk.ubform.screenshot.annotation;

import android.net.Uri;

import com.lorrovia.sdk.ubform.sdk.form.model.FormPage;

import java.io.FileNotFoundException;
import java.io.IOException;

public interface AnnotationPresenter {

    void onItemChanged(int position, FormPage screen);

    void loadImage(Uri imageUri) throws FileNotFoundException;

    void setImage(Uri imageUri);

    void clear();

    void saveImage(Uri imageUri) throws IOException;

    void onTabSelected(int position);

    void onResume();

    void onPause();

    void onBackPressed();
}
