/*
 * Lets Android rebuild an OptionItem from a Parcel through its Parcel constructor and allocate
 * typed arrays.
 */
package com.lorrovia.sdk.ubform.sdk.field.model.common;

import android.os.Parcel;
import android.os.Parcelable;

public final class OptionItemCreator implements Parcelable.Creator<OptionItem> {
    @Override
    public OptionItem createFromParcel(final Parcel source) {
        return new OptionItem(source);
    }

    @Override
    public OptionItem[] newArray(final int size) {
        return new OptionItem[size];
    }
}
