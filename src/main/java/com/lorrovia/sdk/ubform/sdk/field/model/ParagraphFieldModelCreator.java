/*
 * Parcelable creator that rebuilds ParagraphFieldModel objects from a Parcel and allocates arrays
 * of them.
 */
package com.lorrovia.sdk.ubform.sdk.field.model;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParagraphFieldModelCreator implements Parcelable.Creator<ParagraphFieldModel> {

    @Override
    public ParagraphFieldModel createFromParcel(Parcel parcel) {
        // The null argument only selects the two-argument constructor, which delegates to the
        // Parcel constructor.
        return new ParagraphFieldModel(parcel, null);
    }

    @Override
    public ParagraphFieldModel[] newArray(int i) {
        return new ParagraphFieldModel[i];
    }
}
