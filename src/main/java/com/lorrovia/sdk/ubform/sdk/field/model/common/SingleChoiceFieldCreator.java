/*
 * Lets Android rebuild a SingleChoiceField from a Parcel through its Parcel constructor and
 * allocate typed arrays.
 */
package com.lorrovia.sdk.ubform.sdk.field.model.common;

import android.os.Parcel;
import android.os.Parcelable;

public final class SingleChoiceFieldCreator implements Parcelable.Creator<SingleChoiceField> {
    @Override
    public SingleChoiceField createFromParcel(final Parcel in) {
        return new SingleChoiceField(in);
    }

    @Override
    public SingleChoiceField[] newArray(final int size) {
        return new SingleChoiceField[size];
    }
}
