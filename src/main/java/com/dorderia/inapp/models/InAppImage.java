/*
 * Holds the image element of an in-app message: a required URI, an optional scale mode, margin,
 * corner radius, border and an optional action. It is parsed from a JSON layout fragment or
 * restored from a Parcel. Because the scale mode is optional, it travels through the Parcel as its
 * enum name or as null. The Parcel constructor must read values in the same order writeToParcel
 * writes them.
 */
package com.dorderia.inapp.models;

import android.os.Parcel;
import android.os.Parcelable;

import org.json.JSONException;
import org.json.JSONObject;

public final class InAppImage implements Parcelable {

    public InAppImage(JSONObject jsonObject) throws JSONException {
        // isNull is also true for a missing key, so both a missing and a null uri reject the
        // image.
        if (jsonObject.isNull("uri")) {
            throw new JSONException("'uri' is null for the image view");
        }
        uri = jsonObject.getString("uri");

        // An absent scale_type leaves scaleType null. A present one must be both, height or width,
        // ignoring case, or the constructor throws.
        if (jsonObject.has("scale_type")) {
            String scalestr = jsonObject.getString("scale_type");
            if (scalestr.equalsIgnoreCase("both")) {
                scaleType = ScaleType.BOTH;
            } else if (scalestr.equalsIgnoreCase("height")) {
                scaleType = ScaleType.HEIGHT;
            } else if (scalestr.equalsIgnoreCase("width")) {
                scaleType = ScaleType.WIDTH;
            } else {
                throw new JSONException("'scale_type' having invalid values");
            }
        } else {
            scaleType = null;
        }

        margin = jsonObject.getInt("margin");
        radius = jsonObject.getInt("radius");
        borderColor = jsonObject.getString("border_color");
        borderWidth = jsonObject.getInt("border_width");
        if (jsonObject.has("action"))
            action = jsonObject.getJSONObject("action").getString("android");
        else
            action = null;
    }

    /**
     * Reads uri, the scale name, borderColor, action, then radius, margin and borderWidth,
     * matching writeToParcel.
     */
    public InAppImage(Parcel source) {
        uri = source.readString();
        // scale type is written as null when it was not given
        String scaleName = source.readString();
        scaleType = scaleName != null ? ScaleType.valueOf(scaleName) : null;
        borderColor = source.readString();
        action = source.readString();
        radius = source.readInt();
        margin = source.readInt();
        borderWidth = source.readInt();

    }

    /**
     * Scaling modes accepted from "scale_type": "both", "width" and "height" map to BOTH, WIDTH
     * and HEIGHT.
     */
    public enum ScaleType {
        BOTH,
        WIDTH,
        HEIGHT,
    }

    public final String action;
    public final int borderWidth;
    public final String borderColor;
    public final int margin;
    public final int radius;
    public final ScaleType scaleType;
    public final String uri;

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.uri);
        dest.writeString(this.scaleType != null ? this.scaleType.name() : null);
        dest.writeString(this.borderColor);
        dest.writeString(this.action);
        dest.writeInt(this.radius);
        dest.writeInt(this.margin);
        dest.writeInt(this.borderWidth);
    }

    public static final Creator<InAppImage> CREATOR = new Creator<InAppImage>() {
        public final InAppImage createFromParcel(Parcel source) {
            return new InAppImage(source);
        }

        public final InAppImage[] newArray(int size) {
            return new InAppImage[size];
        }
    };
}
