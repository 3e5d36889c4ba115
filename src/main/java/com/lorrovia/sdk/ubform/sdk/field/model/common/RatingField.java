/*
 * Models a rating chosen from the options, stored as an Integer where -1 means unrated.
 */
package com.lorrovia.sdk.ubform.sdk.field.model.common;

import android.os.Parcel;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Model class for the Rating field.
 */
public class RatingField extends OptionsField<Integer> {

    public static final Creator<RatingField> CREATOR = new RatingFieldCreator();

    public RatingField(final JSONObject field) throws JSONException {
        super(field);
        this.value = -1;
    }

    public RatingField(final Parcel in) {
        super(in);
        // Read after the options list, the same order writeToParcel uses.
        this.value = in.readInt();
    }

    @Override
    public Object getRawValue() {
        return value;
    }

    @Override
    public boolean isFilled() {
        // Zero counts as filled, so only negative values such as the -1 default mean unrated.
        return value != null && value >= 0;
    }

    @Override
    public void reset() {
        value = -1;
        answered = false;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        super.writeToParcel(dest, flags);
        dest.writeInt(value);
    }
}
