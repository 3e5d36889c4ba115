/*
 * Holds the background styling of an in-app message, built from a JSON layout fragment or restored
 * from a Parcel. The JSON constructor uses an image URI when "uri" is present and non-null, and
 * otherwise a solid color, so exactly one of uri and color is set. Radius, border color and border
 * width are required keys, and action is optional. writeToParcel and the Parcel constructor must
 * use the same field order for a round trip to work.
 */
package com.dorderia.inapp.models;

import android.os.Parcel;
import android.os.Parcelable;

import org.json.JSONException;
import org.json.JSONObject;

public final class InAppBackground implements Parcelable {

    public InAppBackground(JSONObject jsonObject) throws JSONException {
        // isNull is true both for a missing key and for an explicit JSON null, so either case
        // falls through to the required "color" key.
        if (!jsonObject.isNull("uri")) {
            uri = jsonObject.getString("uri");
            color = null;
        } else {
            uri = null;
            color = jsonObject.getString("color");
        }
        radius = jsonObject.getInt("radius");
        borderColor = jsonObject.getString("border_color");
        borderWidth = jsonObject.getInt("border_width");
        // Only the "android" entry of the nested action object is kept; an action object without
        // that entry throws JSONException.
        if (jsonObject.has("action"))
            action = jsonObject.getJSONObject("action").getString("android");
        else
            action = null;
    }
    /**
     * Reads fields in the exact order writeToParcel writes them: uri, color, borderColor, action,
     * then radius and borderWidth.
     */
    public InAppBackground(Parcel source) {
        this.uri = source.readString();
        this.color = source.readString();
        this.borderColor = source.readString();
        this.action = source.readString();
        this.radius = source.readInt();
        this.borderWidth = source.readInt();
    }

    public final String action;
    public final int borderWidth;
    public final int radius;
    public final String color;
    public final String borderColor;
    public final String uri;


    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.uri);
        dest.writeString(this.color);
        dest.writeString(this.borderColor);
        dest.writeString(this.action);
        dest.writeInt(this.radius);
        dest.writeInt(this.borderWidth);
    }

    public static final Creator<InAppBackground> CREATOR = new Creator<InAppBackground>() {
        public final InAppBackground createFromParcel(Parcel source) {
            return new InAppBackground(source);
        }

        public final InAppBackground[] newArray(int size) {
            return new InAppBackground[size];
        }
    };
}
