/*
 * Base for text-valued fields where the empty string means unanswered. The text is exported
 * unchanged and written after the base Parcel data.
 */
package com.lorrovia.sdk.ubform.sdk.field.model.common;

import android.os.Parcel;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Base model for fields holding a text value.
 */
public abstract class StringField extends BaseField<String> {

    public StringField(final JSONObject field) throws JSONException {
        super(field);
        this.value = "";
    }

    public StringField(final Parcel in) {
        super(in);
        this.value = in.readString();
    }

    @Override
    public Object getRawValue() {
        return value;
    }

    @Override
    public boolean isFilled() {
        // Assumes a non-null value, which both constructors and reset supply as "" or the
        // parcelled string.
        return !value.isEmpty();
    }

    @Override
    public void reset() {
        // Returns to the same "" default the JSON constructor uses.
        value = "";
        answered = false;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(value);
    }
}
