/*
 * Carries one colour entry as an IdeaItem: identifiers, an RGB string with optional red, green and
 * blue components, two labels and a timestamp. getIdeaDate and getType present it to IdeaItem code
 * as a colour dated by timeStamp. It moves between components as a Parcel: writeToParcel writes
 * the fields in a fixed order and the Parcel constructor, reached through CREATOR, reads them back
 * in that same order, so the two methods must always change together.
 */
package com.norsazo.entity.myidea;

import android.os.Parcel;
import android.os.Parcelable;

import com.norsazo.IdeaType;
import com.norsazo.model.IdeaItem;

/**
 * MyIdeaColourDetails holds a My Idea Colour Item.
 */
public class MyIdeaColourDetails implements IdeaItem {

    public String id;

    public String colorUid;

    public String collectionId;
    public String colourRgb;
    /**
     * Boxed so a component can be absent; the parcel methods guard each of the three with a
     * presence byte.
     */
    public Integer colourR;
    public Integer colourG;
    public Integer colourB;
    public String colourPrimaryLabel;
    public String secondaryLabel;

    public long timeStamp;


    public String getCollectionId() {
        return collectionId;
    }

    public void setCollectionId(String collectionId) {
        this.collectionId = collectionId;
    }

    public Integer getColourB() {
        return colourB;
    }

    public void setColourB(Integer colourB) {
        this.colourB = colourB;
    }

    public Integer getColourG() {
        return colourG;
    }

    public void setColourG(Integer colourG) {
        this.colourG = colourG;
    }

    public Integer getColourR() {
        return colourR;
    }

    public void setColourR(Integer colourR) {
        this.colourR = colourR;
    }

    public String getColourRgb() {
        return colourRgb;
    }

    public void setColourRgb(String colourRgb) {
        this.colourRgb = colourRgb;
    }


    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getColorUid() {
        return colorUid;
    }

    public void setColorUid(String colorUid) {
        this.colorUid = colorUid;
    }

    public String getColourPrimaryLabel() {
        return colourPrimaryLabel;
    }

    public void setColourPrimaryLabel(String colourPrimaryLabel) {
        this.colourPrimaryLabel = colourPrimaryLabel;
    }

    public String getSecondaryLabel() {
        return secondaryLabel;
    }

    public void setSecondaryLabel(String secondaryLabel) {
        this.secondaryLabel = secondaryLabel;
    }

    public long getTimeStamp() {
        return timeStamp;
    }

    public void setTimeStamp(long timeStamp) {
        this.timeStamp = timeStamp;
    }

    /**
     * Uses timeStamp directly, so an instance whose timestamp was never set reports 0.
     */
    @Override
    public long getIdeaDate() {
        return getTimeStamp();
    }

    @Override
    public IdeaType getType() {
        return IdeaType.COLOR_TYPE;
    }

    /**
     * Reads in exactly the order writeToParcel writes; reading any field out of order shifts every
     * later read onto the wrong data.
     */
    public MyIdeaColourDetails(Parcel in) {
        id = in.readString();
        colorUid = in.readString();
        collectionId = in.readString();
        colourRgb = in.readString();
        // A presence byte of 0 means the writer had null and wrote no int, so the int is read only
        // when the byte is non-zero.
        if (in.readByte() == 0) {
            colourR = null;
        } else {
            colourR = in.readInt();
        }
        if (in.readByte() == 0) {
            colourG = null;
        } else {
            colourG = in.readInt();
        }
        if (in.readByte() == 0) {
            colourB = null;
        } else {
            colourB = in.readInt();
        }
        colourPrimaryLabel = in.readString();
        secondaryLabel = in.readString();
        timeStamp = in.readLong();
    }

    public MyIdeaColourDetails() {
    }

    /**
     * Android rebuilds instances from a Parcel through this field; newArray returns an array of
     * nulls of the requested size.
     */
    public static final Parcelable.Creator<MyIdeaColourDetails> CREATOR = new Parcelable.Creator<MyIdeaColourDetails>() {
        @Override
        public MyIdeaColourDetails createFromParcel(Parcel in) {
            return new MyIdeaColourDetails(in);
        }

        @Override
        public MyIdeaColourDetails[] newArray(int size) {
            return new MyIdeaColourDetails[size];
        }
    };

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(colorUid);
        dest.writeString(collectionId);
        dest.writeString(colourRgb);
        // Writes 0 alone for null, or 1 followed by the value: colourR = 200 gives byte 1 then int
        // 200, while null gives only byte 0.
        if (colourR == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(colourR);
        }
        if (colourG == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(colourG);
        }
        if (colourB == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(colourB);
        }
        dest.writeString(colourPrimaryLabel);
        dest.writeString(secondaryLabel);
        dest.writeLong(timeStamp);
    }

}
