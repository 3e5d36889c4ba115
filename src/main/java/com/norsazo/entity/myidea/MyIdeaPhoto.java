/*
 * Carries one photo path as an IdeaItem of PHOTO_TYPE, dated by its timestamp and optionally tied
 * to an idea via myIdeaNameId. writeToParcel and the Parcel constructor reached through CREATOR
 * copy the fields in one shared order, so changing either means changing both.
 */
package com.norsazo.entity.myidea;

import android.os.Parcel;
import android.os.Parcelable;

import com.norsazo.IdeaType;
import com.norsazo.model.IdeaItem;

/**
 * MyIdeaPhoto holds a My Idea Photo Item.
 */

public class MyIdeaPhoto implements IdeaItem, Parcelable {

    public int myPhotoId;
    /**
     * Nullable, so it travels through the parcel behind a presence byte.
     */
    public Integer myIdeaNameId;
    public String photoPath;
    public long timeStamp;


    public int getMyPhotoId() {
        return myPhotoId;
    }

    public void setMyPhotoId(int myPhotoId) {
        this.myPhotoId = myPhotoId;
    }

    public Integer getMyIdeaNameId() {
        return myIdeaNameId;
    }

    public void setMyIdeaNameId(Integer myIdeaNameId) {
        this.myIdeaNameId = myIdeaNameId;
    }

    public String getPhotoPath() {
        return photoPath;
    }

    public void setPhotoPath(String photoPath) {
        this.photoPath = photoPath;
    }

    public long getTimeStamp() {
        return timeStamp;
    }

    public void setTimeStamp(long timeStamp) {
        this.timeStamp = timeStamp;
    }

    /**
     * Returns 0 if timeStamp was never set.
     */
    @Override
    public long getIdeaDate() {
        return getTimeStamp();
    }

    @Override
    public IdeaType getType() {
        return IdeaType.PHOTO_TYPE;
    }

    public MyIdeaPhoto() {
    }

    /**
     * Reads id, presence byte with optional idea id, path, then timestamp, matching the write
     * order exactly.
     */
    public MyIdeaPhoto(Parcel in) {
        myPhotoId = in.readInt();
        // Only a non-zero byte is followed by an int; 0 stands for a null link.
        if (in.readByte() == 0) {
            myIdeaNameId = null;
        } else {
            myIdeaNameId = in.readInt();
        }
        photoPath = in.readString();
        timeStamp = in.readLong();
    }

    public static final Parcelable.Creator<MyIdeaPhoto> CREATOR = new Parcelable.Creator<MyIdeaPhoto>() {
        @Override
        public MyIdeaPhoto createFromParcel(Parcel in) {
            return new MyIdeaPhoto(in);
        }

        @Override
        public MyIdeaPhoto[] newArray(int size) {
            return new MyIdeaPhoto[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(myPhotoId);
        // Null writes byte 0 alone; myIdeaNameId = 3 writes byte 1 then int 3.
        if (myIdeaNameId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(myIdeaNameId);
        }
        dest.writeString(photoPath);
        dest.writeLong(timeStamp);
    }
}
