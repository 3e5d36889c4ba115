/*
 * A parcelable bundle that ties a TrendsCollection to a list of TrendsSubCollectionColor values
 * and can also hold one TrendsSubCollection. writeToParcel writes the collection and then the
 * colour list, and the Parcel constructor reads them back in the same order. trendsSubCollection
 * is not written, so after a round trip it is null.
 */
package com.norsazo.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.norsazo.entity.colors.TrendsCollection;
import com.norsazo.entity.colors.TrendsSubCollection;
import com.norsazo.entity.colors.TrendsSubCollectionColor;

import java.util.ArrayList;
import java.util.List;

public class InspirationModelWithColourList implements Parcelable {

    public TrendsCollection trendsCollection;
    public TrendsSubCollection trendsSubCollection;
    /**
     * Starts empty so the plain constructors never leave it null. After unparcelling it holds
     * whatever createTypedArrayList returns, which is null if a null list was written.
     */
    public List<TrendsSubCollectionColor> listOfColours = new ArrayList<>();

    public List<TrendsSubCollectionColor> getListOfColours() {
        return listOfColours;
    }

    public TrendsCollection getTrendsCollection() {
        return trendsCollection;
    }

    public TrendsSubCollection getTrendsSubCollection() {
        return trendsSubCollection;
    }

    public void setListOfColours(List<TrendsSubCollectionColor> listOfColours) {
        this.listOfColours = listOfColours;
    }

    public void setTrendsCollection(TrendsCollection trendsCollection) {
        this.trendsCollection = trendsCollection;
    }

    public void setTrendsSubCollection(TrendsSubCollection trendsSubCollection) {
        this.trendsSubCollection = trendsSubCollection;
    }

    public InspirationModelWithColourList(TrendsCollection trendsCollection) {
        this.trendsCollection = trendsCollection;
    }

    /**
     * Reads in the order writeToParcel writes: first the collection, then the typed colour list.
     * Changing one side without the other breaks unparcelling.
     */
    public InspirationModelWithColourList(Parcel in) {
        this.trendsCollection = in.readParcelable(TrendsCollection.class.getClassLoader());
        this.listOfColours = in.createTypedArrayList(TrendsSubCollectionColor.CREATOR);
    }

    public static final Creator<InspirationModelWithColourList> CREATOR = new Creator<InspirationModelWithColourList>() {
        @Override
        public InspirationModelWithColourList createFromParcel(Parcel in) {
            return new InspirationModelWithColourList(in);
        }

        @Override
        public InspirationModelWithColourList[] newArray(int size) {
            return new InspirationModelWithColourList[size];
        }
    };

    /**
     * Leaves trendsCollection and trendsSubCollection null and the colour list empty.
     */
    public InspirationModelWithColourList() {

    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The collection goes first through writeParcelable, which also records its class name;
        // the Parcel constructor depends on this order.
        dest.writeParcelable(this.trendsCollection, flags);
        dest.writeTypedList(listOfColours);
    }
}
