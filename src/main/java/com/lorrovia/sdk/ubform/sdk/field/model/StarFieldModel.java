/*
 * Star rating field model on IntegerField with type STAR. A value of -1 means no star is picked,
 * and any higher value counts as filled. The value is written to the Parcel after the superclass
 * data and read back from the same place.
 */
package com.lorrovia.sdk.ubform.sdk.field.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.lorrovia.sdk.ubform.sdk.field.model.common.IntegerField;
import com.lorrovia.sdk.ubform.sdk.field.view.common.FieldType;

import org.json.JSONException;
import org.json.JSONObject;

public class StarFieldModel extends IntegerField {
    public static final Parcelable.Creator<StarFieldModel> CREATOR = new StarFieldModelCreator();

    public StarFieldModel(final Parcel in) {
        super(in);
        // Read after the superclass data, at the same place writeToParcel writes it.
        value = in.readInt();
    }

    public StarFieldModel(final Parcel in, StarFieldModelCreator creator) {
        this(in);
    }

    public StarFieldModel(final JSONObject jsonObject) throws JSONException {
        super(jsonObject);
        setType(FieldType.STAR);
        // Starts unanswered at -1, so isFilled is false until a value of 0 or more is set.
        value = -1;
    }

    @Override
    public boolean isFilled() {
        return value > -1;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        super.writeToParcel(dest, flags);
        dest.writeInt(value);
    }
}
