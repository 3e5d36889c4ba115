/*
 * Text field model whose string comes from the optional JSON "text" key. It always reports itself
 * filled and gives no raw value, and parceling is left entirely to StringField.
 */
package com.lorrovia.sdk.ubform.sdk.field.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.lorrovia.sdk.ubform.sdk.field.model.common.StringField;

import org.json.JSONException;
import org.json.JSONObject;

public class TextFieldModel extends StringField {
    public static final Parcelable.Creator<TextFieldModel> CREATOR = new TextFieldModelCreator();

    public TextFieldModel(final Parcel in) {
        super(in);
    }

    public TextFieldModel(final Parcel in, TextFieldModelCreator creator) {
        this(in);
    }

    public TextFieldModel(final JSONObject jsonObject) throws JSONException {
        super(jsonObject);
        // Without a "text" key, value keeps whatever StringField set.
        if (jsonObject.has("text")) {
            value = jsonObject.getString("text");
        }
    }

    @Override
    public Object getRawValue() {
        // Always null, whatever text the field holds.
        return null;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean isFilled() {
        return true;
    }
}
