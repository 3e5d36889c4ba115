/*
 * Carries one product entry as an IdeaItem of PRODUCT_TYPE: product ids, name, category and
 * pack-shot path, plus the chosen colour's ids, RGB string, optional red, green and blue
 * components and labels, dated by its timestamp. Instances move through a Parcel: writeToParcel
 * emits the fields in a fixed order and the Parcel constructor, reached through CREATOR, consumes
 * them in the same order. Any added field must go into both methods at the same position.
 */
package com.norsazo.entity.myidea;

import android.os.Parcel;
import android.os.Parcelable;

import com.norsazo.IdeaType;
import com.norsazo.model.IdeaItem;

/**
 * MyIdeaProductDetails holds a My Idea Product Item.
 */
public class MyIdeaProductDetails implements IdeaItem {

    public String id;
    public String productId;
    /**
     * Primitive, so it is always written and read as a plain int and defaults to 0.
     */
    public int productCategoryId;
    public String productName;
    public String packShotFilepath;

    public String colorUid;
    public String collectionId;

    public String colourRgb;
    /**
     * Boxed so each component may be absent; each is guarded by a presence byte in the parcel.
     */
    public Integer colorR;
    public Integer colorG;
    public Integer colorB;
    public String colourPrimaryLabel;
    public String colourSecondaryLabel;

    /**
     * Source of getIdeaDate; 0 if never set.
     */
    public long timeStamp;


    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public int getProductCategoryId() {
        return productCategoryId;
    }

    public void setProductCategoryId(int productCategoryId) {
        this.productCategoryId = productCategoryId;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public String getPackShotFilepath() {
        return packShotFilepath;
    }

    public void setPackShotFilepath(String packShotFilepath) {
        this.packShotFilepath = packShotFilepath;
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

    public String getColourRgb() {
        return colourRgb;
    }

    public void setColourRgb(String colourRgb) {
        this.colourRgb = colourRgb;
    }

    public Integer getColorR() {
        return colorR;
    }

    public void setColorR(Integer colorR) {
        this.colorR = colorR;
    }

    public Integer getColorG() {
        return colorG;
    }

    public void setColorG(Integer colorG) {
        this.colorG = colorG;
    }

    public Integer getColorB() {
        return colorB;
    }

    public void setColorB(Integer colorB) {
        this.colorB = colorB;
    }

    public String getColourPrimaryLabel() {
        return colourPrimaryLabel;
    }

    public void setColourPrimaryLabel(String colourPrimaryLabel) {
        this.colourPrimaryLabel = colourPrimaryLabel;
    }

    public String getColourSecondaryLabel() {
        return colourSecondaryLabel;
    }

    public void setColourSecondaryLabel(String colourSecondaryLabel) {
        this.colourSecondaryLabel = colourSecondaryLabel;
    }

    public long getTimeStamp() {
        return timeStamp;
    }

    public void setTimeStamp(long timeStamp) {
        this.timeStamp = timeStamp;
    }

    @Override
    public long getIdeaDate() {
        return getTimeStamp();
    }

    /**
     * Constant type regardless of field contents.
     */
    @Override
    public IdeaType getType() {
        return IdeaType.PRODUCT_TYPE;
    }

    public MyIdeaProductDetails() {
    }

    /**
     * Reads in the write order: id and productId, the category int, five strings ending with
     * colourRgb, three guarded components, two labels, then the timestamp; a misordered read
     * shifts all later fields.
     */
    public MyIdeaProductDetails(Parcel in) {
        id = in.readString();
        productId = in.readString();
        // readInt here matches writeInt of productCategoryId; swapping it with a readString would
        // misalign every following field.
        productCategoryId = in.readInt();
        productName = in.readString();
        packShotFilepath = in.readString();
        colorUid = in.readString();
        collectionId = in.readString();
        colourRgb = in.readString();
        // 0 means null with no int following; any other byte means an int follows.
        if (in.readByte() == 0) {
            colorR = null;
        } else {
            colorR = in.readInt();
        }
        if (in.readByte() == 0) {
            colorG = null;
        } else {
            colorG = in.readInt();
        }
        if (in.readByte() == 0) {
            colorB = null;
        } else {
            colorB = in.readInt();
        }
        colourPrimaryLabel = in.readString();
        colourSecondaryLabel = in.readString();
        timeStamp = in.readLong();
    }

    /**
     * Android rebuilds instances from a Parcel through this field; newArray only allocates an
     * array of nulls.
     */
    public static final Parcelable.Creator<MyIdeaProductDetails> CREATOR = new Parcelable.Creator<MyIdeaProductDetails>() {
        @Override
        public MyIdeaProductDetails createFromParcel(Parcel in) {
            return new MyIdeaProductDetails(in);
        }

        @Override
        public MyIdeaProductDetails[] newArray(int size) {
            return new MyIdeaProductDetails[size];
        }
    };

    /**
     * No file descriptors are written, hence 0.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(productId);
        dest.writeInt(productCategoryId);
        dest.writeString(productName);
        dest.writeString(packShotFilepath);
        dest.writeString(colorUid);
        dest.writeString(collectionId);
        dest.writeString(colourRgb);
        // For example colorR = 120 writes byte 1 and then 120; null writes byte 0 only, and the
        // constructor relies on that to skip the int.
        if (colorR == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(colorR);
        }
        if (colorG == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(colorG);
        }
        if (colorB == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(colorB);
        }
        dest.writeString(colourPrimaryLabel);
        dest.writeString(colourSecondaryLabel);
        // Timestamp goes last, matching the constructor's final readLong.
        dest.writeLong(timeStamp);
    }

}
