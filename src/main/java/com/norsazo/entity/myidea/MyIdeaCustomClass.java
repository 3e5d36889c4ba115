/*
 * Aggregates one MyIdeaName with five per-kind lists of notes, visualizations, photos, products
 * and colours, and presents the whole group as a single IdeaItem of IDEA_TYPE. Its date comes from
 * the name rather than from any list entry, so the name must be set before the item is dated.
 */
package com.norsazo.entity.myidea;

import android.os.Parcel;
import android.os.Parcelable;

import com.norsazo.IdeaType;
import com.norsazo.model.IdeaItem;

import java.util.List;

/**
 * MyIdeaCustomClass groups a {@link MyIdeaName} with the lists of notes, visualizations,
 * photos, products and colours that belong to it.
 */
public class MyIdeaCustomClass implements IdeaItem {


    /**
     * None of the lists is initialised, so each getter returns null until its setter runs; callers
     * must set or null-check a list before iterating it.
     */
    public List<MyIdeaNote> myIdeaNoteList;
    public List<MyIdeaVisualizationDetails> myIdeaVisualizationDetailsList;
    public List<MyIdeaPhoto> myIdeaPhotosList;
    public List<MyIdeaProductDetails> myIdeaProductDetailsList;
    public List<MyIdeaColourDetails> myIdeaColourDetailsList;
    /**
     * Must be set before getIdeaDate is called, since that method reads this object's timestamp.
     */
    public MyIdeaName myIdeaName;


    public MyIdeaName getMyIdeaName() {
        return myIdeaName;
    }

    public void setMyIdeaName(MyIdeaName myIdeaName) {
        this.myIdeaName = myIdeaName;
    }

    public List<MyIdeaNote> getMyIdeaNoteList() {
        return myIdeaNoteList;
    }

    public void setMyIdeaNoteList(List<MyIdeaNote> myIdeaNoteList) {
        this.myIdeaNoteList = myIdeaNoteList;
    }

    public List<MyIdeaPhoto> getMyIdeaPhotosList() {
        return myIdeaPhotosList;
    }

    public void setMyIdeaPhotosList(List<MyIdeaPhoto> myIdeaPhotosList) {
        this.myIdeaPhotosList = myIdeaPhotosList;
    }

    public List<MyIdeaProductDetails> getMyIdeaProductDetailsList() {
        return myIdeaProductDetailsList;
    }

    public void setMyIdeaProductDetailsList(List<MyIdeaProductDetails> myIdeaProductDetailsList) {
        this.myIdeaProductDetailsList = myIdeaProductDetailsList;
    }

    public List<MyIdeaColourDetails> getMyIdeaColourDetailsList() {
        return myIdeaColourDetailsList;
    }

    public void setMyIdeaColourDetailsList(List<MyIdeaColourDetails> myIdeaColourDetailsList) {
        this.myIdeaColourDetailsList = myIdeaColourDetailsList;
    }

    public List<MyIdeaVisualizationDetails> getMyIdeaVisualizationDetailsList() {
        return myIdeaVisualizationDetailsList;
    }

    public void setMyIdeaVisualizationDetailsList(List<MyIdeaVisualizationDetails> myIdeaVisualizationDetailsList) {
        this.myIdeaVisualizationDetailsList = myIdeaVisualizationDetailsList;
    }

    /**
     * Delegates to the name's timestamp; with myIdeaName still null this throws
     * NullPointerException, and empty or null lists never affect the result.
     */
    @Override
    public long getIdeaDate() {
        return getMyIdeaName().getTimeStamp();
    }

    /**
     * Fixed type, independent of which lists are filled.
     */
    @Override
    public IdeaType getType() {
        return IdeaType.IDEA_TYPE;
    }

    public MyIdeaCustomClass() {
    }

    public MyIdeaCustomClass(Parcel in) {
    }

    /**
     * Android creates instances from a Parcel through this field, each via the Parcel constructor;
     * newArray returns a sized array of nulls.
     */
    public static final Parcelable.Creator<MyIdeaCustomClass> CREATOR = new Parcelable.Creator<MyIdeaCustomClass>() {
        @Override
        public MyIdeaCustomClass createFromParcel(Parcel in) {
            return new MyIdeaCustomClass(in);
        }

        @Override
        public MyIdeaCustomClass[] newArray(int size) {
            return new MyIdeaCustomClass[size];
        }
    };

    /**
     * 0 signals that no file descriptors are carried.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

    }
}
