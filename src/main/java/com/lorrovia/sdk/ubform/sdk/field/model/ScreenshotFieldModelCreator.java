/*
 * Parcelable creator that rebuilds ScreenshotFieldModel objects from a Parcel and allocates arrays
 * of them.
 */
package com.lorrovia.sdk.ubform.sdk.field.model;

import android.os.Parcel;
import android.os.Parcelable;

public final class ScreenshotFieldModelCreator implements Parcelable.Creator<ScreenshotFieldModel> {

    @Override
    public ScreenshotFieldModel createFromParcel(Parcel parcel) {
        // ScreenshotFieldModel takes the Parcel in a one-argument constructor, so it is called
        // directly.
        return new ScreenshotFieldModel(parcel);
    }

    @Override
    public ScreenshotFieldModel[] newArray(int i) {
        return new ScreenshotFieldModel[i];
    }
}
