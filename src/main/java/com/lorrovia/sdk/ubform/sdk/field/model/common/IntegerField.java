/*
 * Base for integer-valued fields that use -1 to mean no value, leaving isFilled to subclasses and
 * appending the int after the base Parcel data.
 */
package com.lorrovia.sdk.ubform.sdk.field.model.common;

import android.os.Parcel;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Base model for fields holding an integer value.
 */
public abstract class IntegerField extends BaseField<Integer> {

    public IntegerField(final JSONObject field) throws JSONException {
        super(field);
        this.value = -1;
    }

    public IntegerField(final Parcel in) {
        super(in);
        // Read last, matching writeToParcel, which writes the int after the base fields.
        this.value = in.readInt();
    }

    @Override
    public Object getRawValue() {
        return value;
    }

    @Override
    public void reset() {
        value = -1;
        answered = false;
    }

    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        super.writeToParcel(dest, flags);
        dest.writeInt(value);
    }
}
