/*
 * Parcelable creator that rebuilds HtmlTextFieldModel objects from a Parcel and allocates arrays
 * of them.
 */
package com.lorrovia.sdk.ubform.sdk.field.model;

import android.os.Parcel;
import android.os.Parcelable;

public final class HtmlTextFieldModelCreator implements Parcelable.Creator<HtmlTextFieldModel> {

    @Override
    public HtmlTextFieldModel createFromParcel(Parcel parcel) {
        // The null argument only selects the two-argument constructor, which delegates to the
        // Parcel constructor.
        return new HtmlTextFieldModel(parcel, null);
    }

    @Override
    public HtmlTextFieldModel[] newArray(int i) {
        return new HtmlTextFieldModel[i];
    }
}
