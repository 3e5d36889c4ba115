/*
 * Holds a visualisation row's id, idea name id and time stamp as they are read back for an idea,
 * and passes them between Android components as a Parcelable.
 */
package com.norsazo.entity.myidea;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A visualisation row as read back for an idea (query result).
 */
public class MyIdeaVisualizationData implements Parcelable {
    public static final Creator<MyIdeaVisualizationData> CREATOR = new Creator<MyIdeaVisualizationData>() {
        @Override
        public MyIdeaVisualizationData createFromParcel(Parcel in) {
            return new MyIdeaVisualizationData(in);
        }

        @Override
        public MyIdeaVisualizationData[] newArray(int size) {
            return new MyIdeaVisualizationData[size];
        }
    };

    public int id;
    /**
     * Kept as text here, and written and read with writeString and readString.
     */
    public String myIdeaNameId;
    public long timeStamp;

    public MyIdeaVisualizationData() {
    }

    /**
     * The order must match writeToParcel: the int id, then the string name id, then the long time
     * stamp.
     */
    protected MyIdeaVisualizationData(Parcel in) {
        id = in.readInt();
        myIdeaNameId = in.readString();
        timeStamp = in.readLong();
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setMyIdeaNameId(String myIdeaNameId) {
        this.myIdeaNameId = myIdeaNameId;
    }

    public long getTimeStamp() {
        return timeStamp;
    }

    public void setTimeStamp(long timeStamp) {
        this.timeStamp = timeStamp;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes the same three fields in the same order as the Parcel constructor reads them; a
        // null myIdeaNameId survives as null.
        dest.writeInt(id);
        dest.writeString(myIdeaNameId);
        dest.writeLong(timeStamp);
    }
}
