/*
 * Models a field with one chosen option, stored as a String where the empty string means nothing
 * selected. The string is written after the options in the Parcel.
 */
package com.lorrovia.sdk.ubform.sdk.field.model.common;

import android.os.Parcel;
import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Model class for fields with a single selected option.
 */
public class SingleChoiceField extends OptionsField<String> {
    public static final Creator<SingleChoiceField> CREATOR = new SingleChoiceFieldCreator();

    public SingleChoiceField(final JSONObject field) throws JSONException {
        super(field);
        this.value = "";
    }

    public SingleChoiceField(final Parcel in) {
        super(in);
        this.value = in.readString();
    }

    @Override
    public Object getRawValue() {
        return value;
    }

    @Override
    public boolean isFilled() {
        // TextUtils.isEmpty treats both null and "" as unfilled.
        return !TextUtils.isEmpty(value);
    }

    @Override
    public void reset() {
        // Restores the same empty-string default the JSON constructor sets.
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
