/*
 * Parcelable creator that rebuilds SimpleFieldModel objects from a Parcel and allocates arrays of
 * them.
 */
package com.lorrovia.sdk.ubform.sdk.field.model;

import android.os.Parcel;
import android.os.Parcelable;

public final class SimpleFieldModelCreator implements Parcelable.Creator<SimpleFieldModel> {

    @Override
    public SimpleFieldModel createFromParcel(Parcel parcel) {
        // The null argument only selects the two-argument constructor, which delegates to the
        // Parcel constructor.
        return new SimpleFieldModel(parcel, null);
    }

    @Override
    public SimpleFieldModel[] newArray(int i) {
        return new SimpleFieldModel[i];
    }
}
