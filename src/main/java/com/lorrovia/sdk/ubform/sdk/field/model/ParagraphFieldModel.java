/*
 * Paragraph field model that adds no state of its own. Parsing, parceling and value handling all
 * come from RatingField, and only describeContents is overridden, returning 0.
 */
package com.lorrovia.sdk.ubform.sdk.field.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.lorrovia.sdk.ubform.sdk.field.model.common.RatingField;

import org.json.JSONException;
import org.json.JSONObject;

public class ParagraphFieldModel extends RatingField {
    public static final Parcelable.Creator<ParagraphFieldModel> CREATOR = new ParagraphFieldModelCreator();

    public ParagraphFieldModel(final Parcel in) { super(in);
    }

    /**
     * The creator argument is ignored; this just delegates to the Parcel constructor.
     */
    public ParagraphFieldModel(final Parcel in, ParagraphFieldModelCreator creator) {
        this(in);
    }

    public ParagraphFieldModel(final JSONObject jsonObject) throws JSONException {
        super(jsonObject);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
