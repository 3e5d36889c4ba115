/*
 * Lets Android rebuild a CheckboxField from a Parcel through its Parcel constructor and allocate
 * typed arrays.
 */
package com.lorrovia.sdk.ubform.sdk.field.model.common;

import android.os.Parcel;
import android.os.Parcelable;

public final class CheckboxFieldCreator implements Parcelable.Creator<CheckboxField> {
    @Override
    public CheckboxField createFromParcel(final Parcel in) {
        return new CheckboxField(in);
    }

    @Override
    public CheckboxField[] newArray(final int size) {
        return new CheckboxField[size];
    }
}
