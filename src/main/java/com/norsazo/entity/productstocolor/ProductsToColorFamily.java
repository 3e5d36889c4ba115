/*
 * Describes a colour family: colour strings, key, name, rank and an RGB chip. Gson fills these
 * from JSON, and the class can also travel as a Parcel. The parcel format is familyId, a presence
 * byte plus collectionId, the colour string list, key, name, and a presence byte plus rank. chip
 * is never parcelled, so it is null after a round trip. Chip holds nullable Double channels, and
 * ProductsToColorChipConvertor turns a Chip into a JSON string and back.
 */
package com.norsazo.entity.productstocolor;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ProductsToColorFamily implements Parcelable {

    @Expose
    @SerializedName("colours")
    public List<String> colours = null;

    /**
     * Has no JSON annotation; it is parcelled first with no presence byte.
     */
    public int familyId;

    @Expose
    @SerializedName("key")
    public String key;

    @Expose
    @SerializedName("name")
    public String name;

    /**
     * Boxed so a rank missing from the JSON can stay null; it is parcelled as a flag plus an int.
     */
    @Expose
    @SerializedName("rank")
    public Integer rank;

    /**
     * Left out of writeToParcel and the Parcel constructor, so only the JSON and setter paths fill
     * it.
     */
    @Expose
    @SerializedName("chip")
    public Chip chip;

    /**
     * Not read from JSON; it is set in code and parcelled with a presence byte.
     */
    public Integer collectionId;

    public ProductsToColorFamily() {
    }

    public ProductsToColorFamily(Parcel in) {
        // Reads in the exact order writeToParcel writes; any change to one side has to be made to
        // the other.
        familyId = in.readInt();
        if (in.readByte() == 0) {
            collectionId = null;
        } else {
            collectionId = in.readInt();
        }
        colours = in.createStringArrayList();
        key = in.readString();
        name = in.readString();
        // Flag 0 means rank was null when written, and no int follows.
        if (in.readByte() == 0) {
            rank = null;
        } else {
            rank = in.readInt();
        }
    }

    /**
     * The framework and ProductsToColorCollection's typed-list reads use this creator to rebuild
     * families.
     */
    public static final Creator<ProductsToColorFamily> CREATOR = new Creator<ProductsToColorFamily>() {
        @Override
        public ProductsToColorFamily createFromParcel(Parcel in) {
            return new ProductsToColorFamily(in);
        }

        @Override
        public ProductsToColorFamily[] newArray(int size) {
            return new ProductsToColorFamily[size];
        }
    };

    public List<String> getColours() {
        return colours;
    }

    public void setColours(List<String> colours) {
        this.colours = colours;
    }

    public Chip getChip() {
        return chip;
    }

    public void setChip(Chip chip) {
        this.chip = chip;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public int getFamilyId() {
        return familyId;
    }

    public void setFamilyId(int familyId) {
        this.familyId = familyId;
    }

    public Integer getCollectionId() {
        return collectionId;
    }

    public void setCollectionId(Integer collectionId) {
        this.collectionId = collectionId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Integer getRank() {
        return rank;
    }

    public void setRank(Integer rank) {
        this.rank = rank;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(familyId);
        if (collectionId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(collectionId);
        }
        dest.writeStringList(colours);
        dest.writeString(key);
        dest.writeString(name);
        if (rank == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(rank);
        }
    }

    /**
     * Non-static inner class, so code that builds one needs an enclosing family instance. Each
     * channel is a Double that stays null when the JSON omits it.
     */
    public class Chip{

        @Expose
        @SerializedName("b")
        public Double b;

        @Expose
        @SerializedName("g")
        public Double g;

        @Expose
        @SerializedName("r")
        public Double r;

        public Double getB() {
            return b;
        }

        public void setB(Double b) {
            this.b = b;
        }

        public Double getG() {
            return g;
        }

        public void setG(Double g) {
            this.g = g;
        }

        public Double getR() {
            return r;
        }

        public void setR(Double r) {
            this.r = r;
        }
    }
}
