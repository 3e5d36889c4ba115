/*
 * Carries a visualisation's painted image (id, path, time stamp) between Android components as a
 * Parcelable. writeToParcel writes the three fields in one order, and the Parcel constructor reads
 * them back in that same order. CREATOR is what the platform calls to rebuild single instances and
 * arrays.
 */
package com.norsazo.entity.myidea;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The painted image of a visualisation as read back for an idea (query result).
 */
public class MyIdeaVisualizationImageDetails implements Parcelable {
    public static final Creator<MyIdeaVisualizationImageDetails> CREATOR = new Creator<MyIdeaVisualizationImageDetails>() {
        @Override
        public MyIdeaVisualizationImageDetails createFromParcel(Parcel in) {
            return new MyIdeaVisualizationImageDetails(in);
        }

        @Override
        public MyIdeaVisualizationImageDetails[] newArray(int size) {
            return new MyIdeaVisualizationImageDetails[size];
        }
    };

    public int id;
    public String imagePath;
    public long timeStamp;

    public MyIdeaVisualizationImageDetails() {
    }

    /**
     * Reads must follow writeToParcel's order exactly (int, string, long). If two reads were
     * swapped, the wrong bytes would land in the wrong fields without any error.
     */
    protected MyIdeaVisualizationImageDetails(Parcel in) {
        id = in.readInt();
        imagePath = in.readString();
        timeStamp = in.readLong();
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getImagePath() {
        return imagePath;
    }

    public void setImagePath(String imagePath) {
        this.imagePath = imagePath;
    }

    public void setTimeStamp(long timeStamp) {
        this.timeStamp = timeStamp;
    }

    @Override
    public int describeContents() {
        // Zero, because the parcel carries no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(imagePath);
        dest.writeLong(timeStamp);
    }
}
