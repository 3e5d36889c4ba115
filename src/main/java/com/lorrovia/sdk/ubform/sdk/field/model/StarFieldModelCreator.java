/*
 * Parcelable creator that rebuilds StarFieldModel objects from a Parcel and allocates arrays of
 * them.
 */
package com.lorrovia.sdk.ubform.sdk.field.model;

import android.os.Parcel;
import android.os.Parcelable;

public final class StarFieldModelCreator implements Parcelable.Creator<StarFieldModel> {

    @Override
    public StarFieldModel createFromParcel(Parcel parcel) {
        // The null argument only selects the two-argument constructor, which delegates to the
        // Parcel constructor.
        return new StarFieldModel(parcel, null);
    }

    @Override
    public StarFieldModel[] newArray(int i) {
        return new StarFieldModel[i];
    }
}
