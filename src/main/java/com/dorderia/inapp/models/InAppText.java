/*
 * Holds one text element of an in-app message: the string, size, color, alignment, three font
 * flags and an optional action, parsed from JSON or restored from a Parcel. Every key except
 * action is required, so a missing one throws JSONException. The Parcel constructor reads values
 * in the order writeToParcel writes them, with the three flags packed into one boolean array.
 */
package com.dorderia.inapp.models;

import android.os.Parcel;
import android.os.Parcelable;

import org.json.JSONException;
import org.json.JSONObject;

public class InAppText implements Parcelable {

    public InAppText(JSONObject jsonObject) throws JSONException {
        text = jsonObject.getString("text");
        size = jsonObject.getInt("size");
        color = jsonObject.getString("color");
        alignment = jsonObject.getString("alignment");
        bold = jsonObject.getBoolean("bold");
        italic = jsonObject.getBoolean("italic");
        underline = jsonObject.getBoolean("underline");
        // Only the nested "android" action string is kept; without an action key the field is
        // null.
        if (jsonObject.has("action"))
            action = jsonObject.getJSONObject("action").getString("android");
        else
            action = null;

    }

    public InAppText(Parcel source) {
        this.size = source.readInt();
        this.text = source.readString();
        this.action = source.readString();
        this.color = source.readString();
        this.alignment = source.readString();
        // The length must stay 3 to match the array written by writeToParcel, in the order bold,
        // italic, underline.
        boolean[] arrBool = {false, false, false};
        source.readBooleanArray(arrBool);
        this.bold = arrBool[0];
        this.italic = arrBool[1];
        this.underline = arrBool[2];
    }

    public int size;
    public final String alignment;
    public final boolean bold;
    public final String color;
    public final boolean italic;
    public final String text;
    public final boolean underline;
    public final String action;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.size);
        dest.writeString(this.text);
        dest.writeString(this.action);
        dest.writeString(this.color);
        dest.writeString(this.alignment);
        boolean[] arrBool = {this.bold, this.italic, this.underline};
        dest.writeBooleanArray(arrBool);
    }

    public static final Creator<InAppText> CREATOR = new Creator<InAppText>() {
        public InAppText createFromParcel(Parcel source) {
            return new InAppText(source);
        }

        public InAppText[] newArray(int size) {
            return new InAppText[size];
        }
    };
}
