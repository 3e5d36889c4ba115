/*
 * Parcelable creator that rebuilds ScaleFieldModel objects from a Parcel and allocates arrays of
 * them.
 */
package com.lorrovia.sdk.ubform.sdk.field.model;

import android.os.Parcel;
import android.os.Parcelable;

public final class ScaleFieldModelCreator implements Parcelable.Creator<ScaleFieldModel> {

    @Override
    public ScaleFieldModel createFromParcel(Parcel parcel) {
        // The null argument only selects the two-argument constructor, which delegates to the
        // Parcel constructor.
        return new ScaleFieldModel(parcel, null);
    }

    @Override
    public ScaleFieldModel[] newArray(int i) {
        return new ScaleFieldModel[i];
    }
}
