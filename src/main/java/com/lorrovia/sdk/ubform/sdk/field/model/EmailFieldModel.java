/*
 * Email field model built from JSON or a Parcel. It adds an optional placeholder and counts as
 * filled only when its text matches Android's email address pattern.
 */
package com.lorrovia.sdk.ubform.sdk.field.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.Patterns;

import com.lorrovia.sdk.ubform.sdk.field.model.common.StringField;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Data class representing an Email field which is only filled with a valid Email address.
 */
public class EmailFieldModel extends StringField {
    public static final Parcelable.Creator<EmailFieldModel> CREATOR = new EmailFieldModelCreator();

    public String placeholder;

    /**
     * Reads the superclass data first, then placeholder, in the order writeToParcel writes it.
     */
    public EmailFieldModel(final Parcel in) {
        super(in);
        placeholder = in.readString();
    }

    public EmailFieldModel(final Parcel in, EmailFieldModelCreator creator) {
        this(in);
    }

    public EmailFieldModel(final JSONObject jsonObject) throws JSONException {
        super(jsonObject);
        if (jsonObject.has("placeholder")) {
            placeholder = jsonObject.getString("placeholder");
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean isFilled() {
        return value != null && !value.isEmpty() && Patterns.EMAIL_ADDRESS.matcher(value).matches();
    }

    public String getPlaceholder() {
        return placeholder;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(placeholder);
    }
}
