/*
 * Modal field model built from JSON or a Parcel. On top of StringField it holds a title and a
 * cancel text, and it reports no raw value.
 */
package com.lorrovia.sdk.ubform.sdk.field.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.lorrovia.sdk.ubform.sdk.field.model.common.StringField;

import org.json.JSONException;
import org.json.JSONObject;

public class ModalFieldModel extends StringField {
    public static final Parcelable.Creator<ModalFieldModel> CREATOR = new ModalFieldModelCreator();
    public String title2;
    public String cancelText;

    /**
     * Reads the superclass data, then title2, then cancelText, matching the order in
     * writeToParcel.
     */
    public ModalFieldModel(final Parcel in) {
        super(in);
        title2 = in.readString();
        cancelText = in.readString();
    }

    public ModalFieldModel(final Parcel in, ModalFieldModelCreator creator) {
        this(in);
    }

    public ModalFieldModel(final JSONObject jsonObject) throws JSONException {
        super(jsonObject);
        // The JSON "title" key fills title2. Both keys are optional, and a missing one leaves its
        // field null.
        if (jsonObject.has("title")) {
            title2 = jsonObject.getString("title");
        }
        if (jsonObject.has("cancel")) {
            cancelText = jsonObject.getString("cancel");
        }
    }

    @Override
    public Object getRawValue() {
        // Always null, whatever string the field holds.
        return null;
    }

    public String getCancelText() {
        return cancelText;
    }


    public String getTitle2() {
        return title2;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(title2);
        dest.writeString(cancelText);

    }

}
