/*
 * An immutable option pair that can travel in a Parcel; the Parcel constructor reads the two
 * strings in the same order that writeToParcel writes them.
 */
package com.lorrovia.sdk.ubform.sdk.field.model.common;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One choice of an options field: what is shown and what is submitted.
 */
public class OptionItem implements Parcelable {
    public static final Parcelable.Creator<OptionItem> CREATOR = new OptionItemCreator();

    private final String title;
    private final String value;

    public OptionItem(String title, String value) {
        this.title = title;
        this.value = value;
    }

    /**
     * Title is read first, then value; changing the order on either side would swap them on
     * restore.
     */
    public OptionItem(Parcel in) {
        this(in.readString(), in.readString());
    }

    public String getTitle() {
        return title;
    }

    public String getValue() {
        return value;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(title);
        dest.writeString(value);
    }
}
