/*
 * Simple field model that adds no state of its own. Parsing, parceling and value handling come
 * from CheckboxField, and only describeContents is overridden, returning 0.
 */
package com.lorrovia.sdk.ubform.sdk.field.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.lorrovia.sdk.ubform.sdk.field.model.common.CheckboxField;

import org.json.JSONException;
import org.json.JSONObject;

public class SimpleFieldModel extends CheckboxField {
    public static final Parcelable.Creator<SimpleFieldModel> CREATOR = new SimpleFieldModelCreator();
    public SimpleFieldModel(final Parcel in) {
        super(in);
    }

    /**
     * The creator argument is ignored; this just delegates to the Parcel constructor.
     */
    public SimpleFieldModel(final Parcel in, SimpleFieldModelCreator creator) {
        this(in);
    }

    public SimpleFieldModel(final JSONObject jsonObject) throws JSONException {
        super(jsonObject);
    }

    @Override
    public int describeContents() {
        return 0;
    }

}
