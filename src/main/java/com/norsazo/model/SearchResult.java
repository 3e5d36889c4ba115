/*
 * A single parcelable search hit: an int type, two titles, and a tag object. writeToParcel writes
 * type, primary title, secondary title and tag in that order, and the Parcel constructor reads
 * them back in the same order.
 */
package com.norsazo.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.norsazo.entity.brands.Products;
import com.norsazo.entity.colors.Color;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class SearchResult implements Parcelable {

    /**
     * Expected to be one of the SearchResultType constants; the field does not check this.
     */
    public int type;
    public String primaryTitle;
    public String secondaryTitle;
    //Color or Products object, depending on type
    public Object tag;

    public SearchResult() {
    }

    /**
     * SOURCE retention means the annotation is dropped at compile time, so its constants are used
     * as plain ints.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface SearchResultType {
        int COLOR = 0;
        int PRODUCT = 1;
    }

    public String getPrimaryTitle() {
        return primaryTitle;
    }

    public String getSecondaryTitle() {
        return secondaryTitle;
    }

    public Object getTag() {
        return tag;
    }

    public int getType() {
        return type;
    }

    public void setPrimaryTitle(String primaryTitle) {
        this.primaryTitle = primaryTitle;
    }

    public void setSecondaryTitle(String secondaryTitle) {
        this.secondaryTitle = secondaryTitle;
    }

    public void setTag(Object tag) {
        this.tag = tag;
    }

    public void setType(int type) {
        this.type = type;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.type);
        dest.writeString(this.primaryTitle);
        dest.writeString(this.secondaryTitle);
        // writeValue accepts only types that Parcel can write, so the tag must be a Parcelable or
        // another supported value.
        dest.writeValue(this.tag);
    }

    /**
     * type is read first because it picks the class loader for the tag. COLOR uses the Color
     * loader, and any other value, not only PRODUCT, uses the Products loader.
     */
    public SearchResult(Parcel in) {
        this.type = in.readInt();
        this.primaryTitle = in.readString();
        this.secondaryTitle = in.readString();
        this.tag = in.readValue((type == SearchResult.SearchResultType.COLOR ? Color.class :
                Products.class).getClassLoader());
    }

    public static final Creator<SearchResult> CREATOR = new Creator<SearchResult>() {
        @Override
        public SearchResult createFromParcel(Parcel source) {
            return new SearchResult(source);
        }

        @Override
        public SearchResult[] newArray(int size) {
            return new SearchResult[size];
        }
    };
}
