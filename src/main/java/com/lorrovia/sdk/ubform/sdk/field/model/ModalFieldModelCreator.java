/*
 * Parcelable creator that rebuilds ModalFieldModel objects from a Parcel and allocates arrays of
 * them.
 */
package com.lorrovia.sdk.ubform.sdk.field.model;

import android.os.Parcel;
import android.os.Parcelable;

public final class ModalFieldModelCreator implements Parcelable.Creator<ModalFieldModel> {

    @Override
    public ModalFieldModel createFromParcel(Parcel parcel) {
        // The null argument only selects the two-argument constructor, which delegates to the
        // Parcel constructor.
        return new ModalFieldModel(parcel, null);
    }

    @Override
    public ModalFieldModel[] newArray(int i) {
        return new ModalFieldModel[i];
    }
}
