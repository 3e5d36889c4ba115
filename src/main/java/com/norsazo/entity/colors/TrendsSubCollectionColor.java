/*
 * Holds one color with an id, a display name and an rgb string, filled from JSON by the Gson field
 * names and carried between Android components as a Parcelable. The Parcel constructor and
 * writeToParcel share one order for the three strings, so they must change together. As a
 * ColorData it reports a fixed type code.
 */
package com.norsazo.entity.colors;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TrendsSubCollectionColor implements Parcelable, ColorData {
    @Expose
    @SerializedName("colorCollectionColorId")
    public String colorCollectionColorId;

    @Expose
    @SerializedName("displayName")
    public String displayName;

    @Expose
    @SerializedName("rgb")
    public String rgb;

    /**
     * Reads fields in the order writeToParcel wrote them; swapping two reads would silently put,
     * say, the display name into rgb.
     */
    public TrendsSubCollectionColor(Parcel in) {
        this.colorCollectionColorId = in.readString();
        this.displayName = in.readString();
        this.rgb = in.readString();
    }

    /**
     * Android rebuilds instances from a Parcel through this field, which must stay public, static
     * and named CREATOR.
     */
    public static final Creator<TrendsSubCollectionColor> CREATOR = new Creator<TrendsSubCollectionColor>() {
        @Override
        public TrendsSubCollectionColor createFromParcel(Parcel in) {
            return new TrendsSubCollectionColor(in);
        }

        @Override
        public TrendsSubCollectionColor[] newArray(int size) {
            return new TrendsSubCollectionColor[size];
        }
    };

    public String getColorCollectionColorId() {
        return colorCollectionColorId;
    }

    public String getDisplayName() {
        return displayName;
    }

    public String getRgb() {
        return rgb;
    }

    public void setColorCollectionColorId(String colorCollectionColorId) {
        this.colorCollectionColorId = colorCollectionColorId;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public void setRgb(String rgb) {
        this.rgb = rgb;
    }

    @Override
    public int type() {
        // Same value for every instance, whatever the fields hold.
        return 2;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.colorCollectionColorId);
        dest.writeString(this.displayName);
        dest.writeString(this.rgb);
    }
}
