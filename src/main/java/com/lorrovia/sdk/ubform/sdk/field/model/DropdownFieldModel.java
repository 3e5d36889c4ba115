/*
 * Dropdown field model built from JSON or a Parcel. On top of RatingField it holds a default value
 * and an empty-prompt string. Its raw answer is always a one-element JSONArray. That element is
 * the default value when value is 0, and otherwise the chosen option's value.
 */
package com.lorrovia.sdk.ubform.sdk.field.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.lorrovia.sdk.ubform.sdk.field.model.common.RatingField;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class DropdownFieldModel extends RatingField {
    public static final Parcelable.Creator<DropdownFieldModel> CREATOR = new DropdownFieldModelCreator();

    public String defaultValue;
    public String emptyValue;

    /**
     * Reads the superclass data first, then defaultValue, then emptyValue, in the same order
     * writeToParcel writes them.
     */
    public DropdownFieldModel(final Parcel in) {
        super(in);
        defaultValue = in.readString();
        emptyValue = in.readString();
    }

    public DropdownFieldModel(final Parcel in, DropdownFieldModelCreator creator) {
        this(in);
    }

    /**
     * Both keys are optional; a missing key leaves its field null.
     */
    public DropdownFieldModel(final JSONObject jsonObject) throws JSONException {
        super(jsonObject);
        if (jsonObject.has("default")) {
            defaultValue = jsonObject.getString("default");
        }
        if (jsonObject.has("empty")) {
            emptyValue = jsonObject.getString("empty");
        }
    }

    @Override
    public Object getRawValue() {
        ArrayList<String> list = new ArrayList<>();
        // value 0 stands for the default entry. For example, value 3 returns the option at index
        // 2.
        if (value == 0) {
            list.add(defaultValue);
            return new JSONArray(list);
        } else {
            // Options are listed after the default entry, so the index is shifted by one
            list.add(getOptions().get(value - 1).getValue());
            return new JSONArray(list);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getDefaultValue() {
        return defaultValue;
    }

    public String getEmptyValue() {
        // Falls back to "Select" when no "empty" key was present.
        return emptyValue == null ? "Select" : emptyValue;
    }

    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(defaultValue);
        dest.writeString(emptyValue);
    }
}
