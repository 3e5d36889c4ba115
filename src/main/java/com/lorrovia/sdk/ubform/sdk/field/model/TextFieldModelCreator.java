/*
 * Parcelable creator that rebuilds TextFieldModel objects from a Parcel and allocates arrays of
 * them.
 */
package com.lorrovia.sdk.ubform.sdk.field.model;

import android.os.Parcel;
import android.os.Parcelable;

public final class TextFieldModelCreator implements Parcelable.Creator<TextFieldModel> {

    @Override
    public TextFieldModel createFromParcel(Parcel parcel) {
        // The null argument only selects the two-argument constructor, which delegates to the
        // Parcel constructor.
        return new TextFieldModel(parcel, null);
    }

    @Override
    public TextFieldModel[] newArray(int i) {
        return new TextFieldModel[i];
    }
}
