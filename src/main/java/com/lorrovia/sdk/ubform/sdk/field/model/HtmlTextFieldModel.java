/*
 * Text field model whose content comes from the JSON "text" key and can be flagged as HTML. It
 * gives no raw value, and always reports itself filled and valid. Its html flag travels through
 * the Parcel after the StringField data.
 */
package com.lorrovia.sdk.ubform.sdk.field.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.lorrovia.sdk.ubform.sdk.field.model.common.StringField;

import org.json.JSONException;
import org.json.JSONObject;

public class HtmlTextFieldModel extends StringField {
    public static final Parcelable.Creator<HtmlTextFieldModel> CREATOR = new HtmlTextFieldModelCreator();
    public boolean html;

    public HtmlTextFieldModel(final Parcel in) {
        super(in);
        // The flag is stored as one byte, 1 for true, matching writeToParcel.
        html = in.readByte() != 0;
    }

    public HtmlTextFieldModel(final Parcel in, HtmlTextFieldModelCreator creator) {
        this(in);
    }

    public HtmlTextFieldModel(final JSONObject jsonObject) throws JSONException {
        super(jsonObject);
        // A missing "html" key leaves the flag false.
        if (jsonObject.has("html")) {
            html = jsonObject.getBoolean("html");
        }
        // optString gives an empty string when "text" is missing, so value is not null after this
        // constructor.
        value = jsonObject.optString("text");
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

    @Override
    public boolean isValid() {
        return true;
    }

    @Override
    public void reset() {
        answered = false;
    }

    public boolean isHtml() {
        return html;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeByte((byte) (html ? 1 : 0));
    }
}
