/*
 * Holds the close button of an in-app message: a required style from style1 to style5, a color, a
 * layout alignment and an optional action. It is parsed from JSON or restored from a Parcel.
 * Unlike the other elements, a missing action becomes an empty string rather than null. The Parcel
 * constructor reads fields in the order writeToParcel writes them, ending with the style name.
 */
package com.dorderia.inapp.models;

import android.os.Parcel;
import android.os.Parcelable;

import org.json.JSONException;
import org.json.JSONObject;

public final class InAppCloseButton implements Parcelable {

    public InAppCloseButton(JSONObject jsonObject) throws JSONException {
        // Comparison ignores case; any value outside style1 to style5 throws, so style is never
        // null after this constructor returns.
        String str = jsonObject.getString("style");
        if (str.equalsIgnoreCase("style1")) {
            style = CloseButtonStyle.STYLE1;
        } else if (str.equalsIgnoreCase("style2")) {
            style = CloseButtonStyle.STYLE2;
        } else if (str.equalsIgnoreCase("style3")) {
            style = CloseButtonStyle.STYLE3;
        } else if (str.equalsIgnoreCase("style4")) {
            style = CloseButtonStyle.STYLE4;
        } else if (str.equalsIgnoreCase("style5")) {
            style = CloseButtonStyle.STYLE5;
        } else {
            throw new JSONException("'style' having invalid values");
        }
        color = jsonObject.getString("color");
        if (jsonObject.has("action"))
            action = jsonObject.getJSONObject("action").getString("android");
        else
            action = "";
        layoutAlignment = jsonObject.getString("layout_alignment");
    }

    public InAppCloseButton(Parcel source) {
        this.layoutAlignment = source.readString();
        this.color = source.readString();
        this.action = source.readString();
        // valueOf needs the exact enum name, which writeToParcel supplies through name(); a null
        // or unknown name throws.
        this.style = CloseButtonStyle.valueOf(source.readString());
    }

    public final String action;
    public final String color;
    public final String layoutAlignment;
    public final CloseButtonStyle style;

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.layoutAlignment);
        dest.writeString(this.color);
        dest.writeString(this.action);
        // Relies on style being non-null, which both constructors guarantee whenever they return
        // normally.
        dest.writeString(this.style.name());
    }

    public static final Creator<InAppCloseButton> CREATOR = new Creator<InAppCloseButton>() {
        public final InAppCloseButton createFromParcel(Parcel source) {
            return new InAppCloseButton(source);
        }

        public final InAppCloseButton[] newArray(int size) {
            return new InAppCloseButton[size];
        }
    };

    public enum CloseButtonStyle {
        STYLE1,
        STYLE2,
        STYLE3,
        STYLE4,
        STYLE5
    }
}
