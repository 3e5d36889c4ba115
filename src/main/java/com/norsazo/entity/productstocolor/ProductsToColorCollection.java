/*
 * Describes one colour collection. Gson fills the families list and the collection_id,
 * collection_type and collection_type_id strings from JSON, and the class is also parcelable. The
 * parcel carries only the primary key id, the nullable collectionsForProductsId, the collection id
 * and the families list. collectionType and collectionTypeId are not written, so they come back
 * null after a parcel round trip. Families are written and rebuilt through ProductsToColorFamily's
 * own parcel methods and CREATOR, so that class's parcel format is nested inside this one.
 */
package com.norsazo.entity.productstocolor;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ProductsToColorCollection implements Parcelable {

    /**
     * Has no JSON annotation; it is set in code and parcelled first.
     */
    public int collectionPrimaryKeyId;

    @Expose
    @SerializedName("families")
    public List<ProductsToColorFamily> families = null;

    @Expose
    @SerializedName("collection_id")
    public String collectionId;

    /**
     * Boxed so a missing link can be null; it is parcelled as a presence byte plus an int.
     */
    public Integer collectionsForProductsId;

    @Expose
    @SerializedName("collection_type")
    public String collectionType;

    @Expose
    @SerializedName("collection_type_id")
    public String collectionTypeId;

    public ProductsToColorCollection() {
    }

    public ProductsToColorCollection(Parcel in) {
        // The read order must match writeToParcel exactly: key id, presence flag and id,
        // collection id, then families.
        collectionPrimaryKeyId = in.readInt();
        if (in.readByte() == 0) {
            collectionsForProductsId = null;
        } else {
            collectionsForProductsId = in.readInt();
        }
        collectionId = in.readString();
        // Each element is rebuilt by ProductsToColorFamily.CREATOR; a list written as null comes
        // back as null.
        families = in.createTypedArrayList(ProductsToColorFamily.CREATOR);
    }

    /**
     * The framework uses this creator to rebuild collections and arrays of them from a Parcel.
     */
    public static final Creator<ProductsToColorCollection> CREATOR = new Creator<ProductsToColorCollection>() {
        @Override
        public ProductsToColorCollection createFromParcel(Parcel in) {
            return new ProductsToColorCollection(in);
        }

        @Override
        public ProductsToColorCollection[] newArray(int size) {
            return new ProductsToColorCollection[size];
        }
    };

    public String getCollectionId() {
        return collectionId;
    }

    public void setCollectionId(String collectionId) {
        this.collectionId = collectionId;
    }

    public List<ProductsToColorFamily> getFamilies() {
        return families;
    }

    public void setFamilies(List<ProductsToColorFamily> families) {
        this.families = families;
    }

    public int getCollectionPrimaryKeyId() {
        return collectionPrimaryKeyId;
    }

    public void setCollectionPrimaryKeyId(int collectionPrimaryKeyId) {
        this.collectionPrimaryKeyId = collectionPrimaryKeyId;
    }

    public Integer getCollectionsForProductsId() {
        return collectionsForProductsId;
    }

    public void setCollectionsForProductsId(Integer collectionsForProductsId) {
        this.collectionsForProductsId = collectionsForProductsId;
    }

    public String getCollectionType() {
        return collectionType;
    }

    public void setCollectionType(String collectionType) {
        this.collectionType = collectionType;
    }

    public String getCollectionTypeId() {
        return collectionTypeId;
    }

    public void setCollectionTypeId(String collectionTypeId) {
        this.collectionTypeId = collectionTypeId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // For key id 7, a null collectionsForProductsId and collection id "c1", writes int 7, byte
        // 0, "c1", and then the families list.
        dest.writeInt(collectionPrimaryKeyId);
        if (collectionsForProductsId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(collectionsForProductsId);
        }
        dest.writeString(collectionId);
        // Writes the list size followed by each family's writeToParcel output; a family's chip is
        // not part of that output.
        dest.writeTypedList(families);
    }
}
