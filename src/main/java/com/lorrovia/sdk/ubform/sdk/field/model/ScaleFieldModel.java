/*
 * Scale field model holding an integer answer on a scale with optional low and high labels, where
 * -1 means unanswered. The numeric flag comes from the caller, not from JSON. That flag decides
 * whether the raw answer is the stored value or the value plus one. The labels, scale and flag
 * travel through the Parcel after the IntegerField data.
 */
package com.lorrovia.sdk.ubform.sdk.field.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.lorrovia.sdk.ubform.sdk.field.model.common.IntegerField;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Data class representing a Scale field with a low and a high label.
 */

public class ScaleFieldModel extends IntegerField {
    public static final Parcelable.Creator<ScaleFieldModel> CREATOR = new ScaleFieldModelCreator();

    public String lowLabel;
    public String highLabel;
    public int scale;
    public boolean numeric;

    /**
     * Reads the superclass data, then both labels, then scale, then the numeric byte, in the order
     * writeToParcel writes them.
     */
    public ScaleFieldModel(final Parcel in) {
        super(in);
        lowLabel = in.readString();
        highLabel = in.readString();
        scale = in.readInt();
        numeric = in.readByte() != 0;
    }

    public ScaleFieldModel(final Parcel in, ScaleFieldModelCreator creator) {
        this(in);
    }

    public ScaleFieldModel(final JSONObject jsonObject, final boolean isNumeric) throws JSONException {
        super(jsonObject);
        if (jsonObject.has("scale")) {
            // A missing "scale" key leaves scale at 0, and missing label keys leave the labels
            // null.
            scale = jsonObject.getInt("scale");
        }
        if (jsonObject.has("low")) {
            lowLabel = jsonObject.getString("low");
        }
        if (jsonObject.has("high")) {
            highLabel = jsonObject.getString("high");
        }
        numeric = isNumeric;
        // Starts unanswered; isFilled counts only values above -1.
        value = -1;
    }

    @Override
    public Object getRawValue() {
        // Non-numeric scales shift a zero-based position to one-based, so value 0 becomes 1 and
        // value 4 becomes 5. Numeric scales return the value unchanged.
        if (!isNumeric()) {
            return value + 1;
        } else {
            return value;
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean isFilled() {
        return value > -1;
    }

    public String getHighLabel() {
        return highLabel;
    }

    public String getLowLabel() {
        return lowLabel;
    }

    public int getScale() {
        return scale;
    }

    public boolean isNumeric() {
        return numeric;
    }

    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(lowLabel);
        dest.writeString(highLabel);
        dest.writeInt(scale);
        dest.writeByte((byte) (numeric ? 1 : 0));
    }
}
