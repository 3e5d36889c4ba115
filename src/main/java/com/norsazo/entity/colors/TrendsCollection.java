/*
 * Gson model of one trend collection, mapped from snake_case JSON keys such as color_collection_id
 * and sub_collections, that can also be passed between Android components as a Parcelable.
 * writeToParcel and the Parcel constructor form a matched pair that writes and reads
 * trendCollectionId, colorCollectionId, displayDescription, displayName, imageDetailFilepath, rank
 * and colorOfTheYear in one fixed order, and CREATOR hands each parcel to that constructor.
 * trendCollectionId has no JSON mapping and is set separately.
 */
package com.norsazo.entity.colors;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TrendsCollection implements Parcelable {

    /**
     * Android uses this static CREATOR to rebuild instances; createFromParcel delegates to the
     * Parcel constructor, and newArray only allocates an array of nulls of the requested size.
     */
    public static final Creator<TrendsCollection> CREATOR = new Creator<TrendsCollection>() {
        @Override
        public TrendsCollection createFromParcel(Parcel in) {
            return new TrendsCollection(in);
        }

        @Override
        public TrendsCollection[] newArray(int size) {
            return new TrendsCollection[size];
        }
    };
    @SerializedName("color_collection_id")
    @Expose
    public String colorCollectionId;
    @SerializedName("display_description")
    @Expose
    public String displayDescription;
    @SerializedName("display_name")
    @Expose
    public String displayName;
    @SerializedName("image_detail_filepath")
    @Expose
    public String imageDetailFilepath;
    @SerializedName("rank")
    @Expose
    public Integer rank;
    @SerializedName("color_of_the_year")
    @Expose
    public String colorOfTheYear;
    @SerializedName("sub_collections")
    @Expose
    public List<TrendsSubCollection> trendsSubCollectionList;
    /**
     * Plain int with no annotations, so it is 0 until set; it is the first value written to the
     * parcel.
     */
    public int trendCollectionId;

    public TrendsCollection() {
    }

    /**
     * Parcel values are positional, so reads must follow writeToParcel's order exactly: reading
     * displayName before displayDescription would swap them, and a mismatch at rank would shift
     * every later read.
     */
    public TrendsCollection(Parcel parcel) {
        trendCollectionId = parcel.readInt();
        colorCollectionId = parcel.readString();
        displayDescription = parcel.readString();
        displayName = parcel.readString();
        imageDetailFilepath = parcel.readString();
        // A flag byte comes before rank: 0 means null and no int follows, otherwise the int is
        // read, so bytes 1 then 5 restore rank 5.
        rank = parcel.readByte() == 0 ? null : parcel.readInt();
        colorOfTheYear = parcel.readString();
    }

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written.
        return 0;
    }

    public String getColorCollectionId() {
        return colorCollectionId;
    }

    public void setColorCollectionId(String colorCollectionId) {
        this.colorCollectionId = colorCollectionId;
    }

    public String getColorOfTheYear() {
        return colorOfTheYear;
    }

    public void setColorOfTheYear(String colorOfTheYear) {
        this.colorOfTheYear = colorOfTheYear;
    }

    public String getDisplayDescription() {
        return displayDescription;
    }

    public void setDisplayDescription(String displayDescription) {
        this.displayDescription = displayDescription;
    }

    public String getDisplayName() {
        return displayName;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public String getImageDetailFilepath() {
        return imageDetailFilepath;
    }

    public void setImageDetailFilepath(String imageDetailFilepath) {
        this.imageDetailFilepath = imageDetailFilepath;
    }

    public Integer getRank() {
        return rank;
    }

    public void setRank(Integer rank) {
        this.rank = rank;
    }

    public int getTrendCollectionId() {
        return this.trendCollectionId;
    }

    public void setTrendCollectionId(int trendCollectionId) {
        this.trendCollectionId = trendCollectionId;
    }

    public List<TrendsSubCollection> getTrendsSubCollectionList() {
        return trendsSubCollectionList;
    }

    public void setTrendsSubCollectionList(List<TrendsSubCollection> subCollectionList) {
        this.trendsSubCollectionList = subCollectionList;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flag) {
        parcel.writeInt(trendCollectionId);
        parcel.writeString(colorCollectionId);
        parcel.writeString(displayDescription);
        parcel.writeString(displayName);
        parcel.writeString(imageDetailFilepath);
        // rank is a boxed Integer, so writeInt on null would throw when unboxing; the flag byte
        // lets null survive the round trip.
        if (rank == null) {
            parcel.writeByte((byte) 0);
        } else {
            parcel.writeByte((byte) 1);
            parcel.writeInt(rank);
        }
        parcel.writeString(colorOfTheYear);
    }
}
