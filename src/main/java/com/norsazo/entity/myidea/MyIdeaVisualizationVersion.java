/*
 * Links a version string to a visualization id and parcels it. writeToParcel writes an int id,
 * then a presence byte followed by a long for the nullable visualization id, then the version
 * string. The Parcel constructor reads them back in that same order.
 */
package com.norsazo.entity.myidea;

import android.os.Parcel;
import android.os.Parcelable;

public class MyIdeaVisualizationVersion implements Parcelable {

    public int myIdeaVisualizationVersionId;

    /**
     * Nullable; absent ids are sent as a 0 byte with no long.
     */
    public Long myIdeaVisualizationId;

    public String version;

    public MyIdeaVisualizationVersion() {
    }

    /**
     * The read order must match writeToParcel. For instance, id 4 with a null visualization id and
     * version "2" is read as int 4, byte 0 and then the string.
     */
    public MyIdeaVisualizationVersion(Parcel in) {
        myIdeaVisualizationVersionId = in.readInt();
        if (in.readByte() == 0) {
            myIdeaVisualizationId = null;
        } else {
            myIdeaVisualizationId = in.readLong();
        }
        version = in.readString();
    }

    /**
     * The framework calls this creator to rebuild single instances and arrays from a Parcel.
     */
    public static final Creator<MyIdeaVisualizationVersion> CREATOR = new Creator<MyIdeaVisualizationVersion>() {
        @Override
        public MyIdeaVisualizationVersion createFromParcel(Parcel in) {
            return new MyIdeaVisualizationVersion(in);
        }

        @Override
        public MyIdeaVisualizationVersion[] newArray(int size) {
            return new MyIdeaVisualizationVersion[size];
        }
    };

    public Long getMyIdeaVisualizationId() {
        return myIdeaVisualizationId;
    }

    public void setMyIdeaVisualizationId(Long myIdeaVisualizationId) {
        this.myIdeaVisualizationId = myIdeaVisualizationId;
    }

    public int getMyIdeaVisualizationVersionId() {
        return myIdeaVisualizationVersionId;
    }

    public void setMyIdeaVisualizationVersionId(int myIdeaVisualizationVersionId) {
        this.myIdeaVisualizationVersionId = myIdeaVisualizationVersionId;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(myIdeaVisualizationVersionId);
        if (myIdeaVisualizationId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(myIdeaVisualizationId);
        }
        // Written last, so any field added later has to be written after this and read after
        // version in the constructor.
        dest.writeString(version);
    }

}
