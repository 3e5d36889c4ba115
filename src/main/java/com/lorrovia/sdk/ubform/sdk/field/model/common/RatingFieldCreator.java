/*
 * Lets Android restore RatingField objects and arrays from a Parcel, building each one through
 * RatingField's Parcel constructor.
 */
package com.lorrovia.sdk.ubform.sdk.field.model.common;

import android.os.Parcel;
import android.os.Parcelable;

public final class RatingFieldCreator implements Parcelable.Creator<RatingField> {
    @Override
    public RatingField createFromParcel(final Parcel in) {
        return new RatingField(in);
    }

    @Override
    public RatingField[] newArray(final int size) {
        return new RatingField[size];
    }
}
