/*
 * Models a multi-select field whose value is the list of chosen strings, exported as a JSON array.
 * An empty list means unanswered, and its Parcel data is that list appended after the option data.
 */
package com.lorrovia.sdk.ubform.sdk.field.model.common;

import android.os.Parcel;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Model class for the Checkbox field.
 */
public class CheckboxField extends OptionsField<List<String>> {

    public static final Creator<CheckboxField> CREATOR = new CheckboxFieldCreator();

    public CheckboxField(final JSONObject field) throws JSONException {
        super(field);
        this.value = new ArrayList<>();
    }

    /**
     * The list must exist before readList, because readList fills a supplied list rather than
     * creating one.
     */
    public CheckboxField(final Parcel in) {
        super(in);
        this.value = new ArrayList<>();
        in.readList(value, LinkedList.class.getClassLoader());
    }

    @Override
    public Object getRawValue() {
        return new JSONArray(value);
    }

    @Override
    public boolean isFilled() {
        return value != null && !value.isEmpty();
    }

    @Override
    public void reset() {
        // Installs a new empty list instead of clearing the old one, so isFilled turns false.
        value = new ArrayList<>();
        answered = false;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        super.writeToParcel(dest, flags);
        dest.writeList(value);
    }
}
