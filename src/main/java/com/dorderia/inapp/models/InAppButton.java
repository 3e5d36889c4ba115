/*
 * Describes one call-to-action button of an in-app message, parsed from JSON or restored from a
 * Parcel. When "uri" is present and non-null the button is image-based, and style, color, gradient
 * and border stay null or false. Otherwise it is drawn, and a style from style1 to style3, a
 * color, gradient and border are all required. Text, text size, text color and the three font
 * flags are required in both cases. The five booleans travel through the Parcel as one array, and
 * its index order must match on both sides.
 */
package com.dorderia.inapp.models;

import android.os.Parcel;
import android.os.Parcelable;

import org.json.JSONException;
import org.json.JSONObject;

public class InAppButton implements Parcelable {

    public InAppButton(JSONObject jsonObject) throws JSONException {
        // A local is used so the final field border is assigned exactly once, after either branch.
        boolean border;
        if (jsonObject.has("uri") && !jsonObject.isNull("uri")) {
            uri = jsonObject.getString("uri");
            gradient = false;
            border = false;
            style = null;
            color = null;
        } else {
            uri = null;
            String str = jsonObject.getString("style");
            // Matching ignores case, so "STYLE2" maps to STYLE2; any other value, such as
            // "style4", throws JSONException.
            if (str.equalsIgnoreCase("style1")) {
                style = ButtonStyle.STYLE1;
            } else if (str.equalsIgnoreCase("style2")) {
                style = ButtonStyle.STYLE2;
            } else if (str.equalsIgnoreCase("style3")) {
                style = ButtonStyle.STYLE3;
            } else {
                throw new JSONException("'style' having invalid values");
            }
            color = jsonObject.getString("color");
            gradient = jsonObject.getBoolean("gradient");
            border = jsonObject.getBoolean("border");
        }
        this.border = border;
        text = jsonObject.getString("text");
        textSize = jsonObject.getInt("text_size");
        textColor = jsonObject.getString("text_color");
        bold = jsonObject.getBoolean("bold");
        italic = jsonObject.getBoolean("italic");
        underline = jsonObject.getBoolean("underline");
        if (jsonObject.has("action"))
            action = jsonObject.getJSONObject("action").getString("android");
        else
            action = null;
    }

    /**
     * Mirrors writeToParcel: the int text size, five strings, the style name or null, and then the
     * boolean array.
     */
    public InAppButton(Parcel source) {
        this.textSize = source.readInt();
        this.text = source.readString();
        this.color = source.readString();
        this.uri = source.readString();
        this.textColor = source.readString();
        this.action = source.readString();
        String eleText = source.readString();
        // A null name means the button was image-based, because only that branch leaves style
        // null.
        this.style = eleText != null ? ButtonStyle.valueOf(eleText) : null;
        // The length must stay 5 to match the array written by writeToParcel; readBooleanArray
        // rejects an array of a different length.
        boolean[] arrBool = {false, false, false, false, false};
        source.readBooleanArray(arrBool);
        this.bold = arrBool[0];
        this.italic = arrBool[1];
        this.underline = arrBool[2];
        this.gradient = arrBool[3];
        this.border = arrBool[4];

    }

    public enum ButtonStyle {
        STYLE1,
        STYLE2,
        STYLE3
    }

    public final boolean bold;
    public final boolean border;
    public final boolean gradient;
    public final boolean italic;
    public final boolean underline;
    public final String action;
    public final ButtonStyle style;
    public String color;
    public final String text;
    public final String textColor;
    public final String uri;
    public final int textSize;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.textSize);
        dest.writeString(this.text);
        dest.writeString(this.color);
        dest.writeString(this.uri);
        dest.writeString(this.textColor);
        dest.writeString(this.action);
        dest.writeString(this.style != null ? this.style.name() : null);
        // Order is bold, italic, underline, gradient, border; indexes 3 and 4 are read back into
        // gradient and border.
        boolean[] arrBool = {this.bold, this.italic, this.underline, this.gradient, this.border};
        dest.writeBooleanArray(arrBool);
    }

    public static final Creator<InAppButton> CREATOR = new Creator<InAppButton>() {
        public InAppButton createFromParcel(Parcel source) {
            return new InAppButton(source);
        }

        public InAppButton[] newArray(int size) {
            return new InAppButton[size];
        }
    };
}
