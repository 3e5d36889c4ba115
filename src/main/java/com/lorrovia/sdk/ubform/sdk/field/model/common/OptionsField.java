/*
 * Adds a list of selectable options to a field, read from the JSON "options" array or from a
 * Parcel. The option data goes right after the base data and before any subclass value.
 */
package com.lorrovia.sdk.ubform.sdk.field.model.common;

import android.os.Parcel;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Base model for fields that offer a list of options.
 * @param <T> Type of the field's value.
 */
public abstract class OptionsField<T> extends BaseField<T> {

    /**
     * Initialized at declaration, so it already exists when either constructor body runs, and
     * readList can append into it.
     */
    public List<OptionItem> options = new ArrayList<>();

    public OptionsField(final JSONObject field) throws JSONException {
        super(field);
        JSONArray jsonArray = field.getJSONArray("options");
        if (jsonArray != null) {
            for (int i = 0; i < jsonArray.length(); i++) {
                // Each option object needs string "title" and "value" entries, otherwise getString
                // throws JSONException.
                String title = jsonArray.getJSONObject(i).getString("title");
                String value = jsonArray.getJSONObject(i).getString("value");
                OptionItem item = new OptionItem(title, value);
                options.add(item);
            }
        }
    }

    public OptionsField(final Parcel in) {
        super(in);
        in.readList(options, OptionItem.class.getClassLoader());
    }

    /**
     * Returns the live list, so changes by callers affect this field.
     */
    public List<OptionItem> getOptions() {
        return options;
    }

    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        super.writeToParcel(dest, flags);
        dest.writeList(options);
    }
}
