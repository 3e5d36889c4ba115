/*
 * Carries one colour of a saved visualisation together with that colour's labels, rgb text and
 * channels, in the flat form a joined query returns. colorUid and collectionId are the pair that
 * identify the colour, as they do in Color's equality. It is Parcelable so the row can pass
 * between Android components, and the Parcel constructor and writeToParcel must keep the same
 * field order.
 */
package com.norsazo.entity.myidea;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A visualisation colour row joined with its colour's labels and channels (query result).
 */
public class MyIdeaVisualizationColorDetails implements Parcelable {
    /**
     * Rebuilds an instance through the Parcel constructor; newArray only allocates.
     */
    public static final Creator<MyIdeaVisualizationColorDetails> CREATOR = new Creator<MyIdeaVisualizationColorDetails>() {
        @Override
        public MyIdeaVisualizationColorDetails createFromParcel(Parcel in) {
            return new MyIdeaVisualizationColorDetails(in);
        }

        @Override
        public MyIdeaVisualizationColorDetails[] newArray(int size) {
            return new MyIdeaVisualizationColorDetails[size];
        }
    };

    /**
     * A primitive, so it is 0 until set, unlike the boxed channels, which stay null.
     */
    public int id;
    public String colorUid;
    public String collectionId;
    public long timeStamp;
    public String colourPrimaryLabel;
    public String secondaryLabel;
    public String colourRgb;
    /**
     * The channels are boxed: null when the joined colour had none, and kept null through the
     * parcel by writeValue and readValue.
     */
    public Integer colourR;
    public Integer colourG;
    public Integer colourB;

    public MyIdeaVisualizationColorDetails() {
    }

    /**
     * Reads fields in the order writeToParcel writes them. A change to one side must be made to
     * the other, or every later field is misread.
     */
    protected MyIdeaVisualizationColorDetails(Parcel in) {
        id = in.readInt();
        colorUid = in.readString();
        collectionId = in.readString();
        timeStamp = in.readLong();
        colourPrimaryLabel = in.readString();
        secondaryLabel = in.readString();
        colourRgb = in.readString();
        colourR = (Integer) in.readValue(Integer.class.getClassLoader());
        colourG = (Integer) in.readValue(Integer.class.getClassLoader());
        colourB = (Integer) in.readValue(Integer.class.getClassLoader());
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getColorUid() {
        return colorUid;
    }

    public void setColorUid(String colorUid) {
        this.colorUid = colorUid;
    }

    public String getCollectionId() {
        return collectionId;
    }

    public void setCollectionId(String collectionId) {
        this.collectionId = collectionId;
    }

    public void setTimeStamp(long timeStamp) {
        this.timeStamp = timeStamp;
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

    public String getColourRgb() {
        return colourRgb;
    }

    public void setColourRgb(String colourRgb) {
        this.colourRgb = colourRgb;
    }

    public Integer getColourR() {
        return colourR;
    }

    public void setColourR(Integer colourR) {
        this.colourR = colourR;
    }

    public Integer getColourG() {
        return colourG;
    }

    public void setColourG(Integer colourG) {
        this.colourG = colourG;
    }

    public Integer getColourB() {
        return colourB;
    }

    public void setColourB(Integer colourB) {
        this.colourB = colourB;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Same order as the Parcel constructor: id, uid, collection id, time stamp, the two labels
        // and the rgb text, then the three channels through writeValue so that null survives.
        dest.writeInt(id);
        dest.writeString(colorUid);
        dest.writeString(collectionId);
        dest.writeLong(timeStamp);
        dest.writeString(colourPrimaryLabel);
        dest.writeString(secondaryLabel);
        dest.writeString(colourRgb);
        dest.writeValue(colourR);
        dest.writeValue(colourG);
        dest.writeValue(colourB);
    }
}
