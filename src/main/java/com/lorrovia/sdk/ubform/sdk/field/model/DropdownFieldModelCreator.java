/*
 * Parcelable creator that rebuilds DropdownFieldModel objects from a Parcel and allocates arrays
 * of them.
 */
package com.lorrovia.sdk.ubform.sdk.field.model;

import android.os.Parcel;
import android.os.Parcelable;

public final class DropdownFieldModelCreator implements Parcelable.Creator<DropdownFieldModel> {

    @Override
    public DropdownFieldModel createFromParcel(Parcel parcel) {
        // The null argument only selects the two-argument constructor, which delegates to the
        // Parcel constructor.
        return new DropdownFieldModel(parcel, null);
    }

    @Override
    public DropdownFieldModel[] newArray(int i) {
        return new DropdownFieldModel[i];
    }
}
