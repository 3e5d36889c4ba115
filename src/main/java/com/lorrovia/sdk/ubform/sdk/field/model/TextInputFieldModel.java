/*
 * A text field model built either from the server's JSON or from a Parcel; both constructors hand
 * all reading to StringField, and CREATOR is what Android uses to restore it.
 */
package com.lorrovia.sdk.ubform.sdk.field.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.lorrovia.sdk.ubform.sdk.field.model.common.StringField;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A text or text-area field the user types into; its raw value is the typed text.
 */
public class TextInputFieldModel extends StringField {
    /**
     * Restores instances and arrays through the Parcel constructor, so restored fields keep this
     * subclass.
     */
    public static final Parcelable.Creator<TextInputFieldModel> CREATOR = new Parcelable.Creator<TextInputFieldModel>() {
        @Override
        public TextInputFieldModel createFromParcel(Parcel parcel) {
            return new TextInputFieldModel(parcel);
        }

        @Override
        public TextInputFieldModel[] newArray(int size) {
            return new TextInputFieldModel[size];
        }
    };

    public TextInputFieldModel(final Parcel in) {
        super(in);
    }

    public TextInputFieldModel(final JSONObject jsonObject) throws JSONException {
        super(jsonObject);
    }
}
