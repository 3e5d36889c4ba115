/*
 * Holds an idea's id, name, description and timestamp and round-trips them through a Parcel:
 * writeToParcel writes int, string, string, long, and the Parcel constructor reached through
 * CREATOR reads them back in that order.
 */
package com.norsazo.entity.myidea;

import android.os.Parcel;
import android.os.Parcelable;

public class MyIdeaName implements Parcelable {

    public int ideaId;
    public String ideaName;
    public String ideaDesc;
    public long timeStamp;

    public int getIdeaId() {
        return ideaId;
    }

    public void setIdeaId(int ideaId) {
        this.ideaId = ideaId;
    }

    public String getIdeaName() {
        return ideaName;
    }

    public void setIdeaName(String ideaName) {
        this.ideaName = ideaName;
    }

    public String getIdeaDesc() {
        return ideaDesc;
    }

    public void setIdeaDesc(String ideaDesc) {
        this.ideaDesc = ideaDesc;
    }

    public long getTimeStamp() {
        return timeStamp;
    }

    public void setTimeStamp(long timeStamp) {
        this.timeStamp = timeStamp;
    }


    /**
     * Must mirror writeToParcel field for field; no presence bytes are needed because ideaId and
     * timeStamp are primitives and readString returns null for a null string that was written.
     */
    public MyIdeaName(Parcel in) {
        ideaId = in.readInt();
        ideaName = in.readString();
        ideaDesc = in.readString();
        timeStamp = in.readLong();
    }


    public MyIdeaName() {
    }

    public static final Parcelable.Creator<MyIdeaName> CREATOR = new Parcelable.Creator<MyIdeaName>() {
        @Override
        public MyIdeaName createFromParcel(Parcel in) {
            return new MyIdeaName(in);
        }

        @Override
        public MyIdeaName[] newArray(int size) {
            return new MyIdeaName[size];
        }
    };

    /**
     * Returns 0 as no file descriptors are written.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(ideaId);
        dest.writeString(ideaName);
        dest.writeString(ideaDesc);
        dest.writeLong(timeStamp);
    }

}
