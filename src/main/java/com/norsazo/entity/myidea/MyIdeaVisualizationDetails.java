/*
 * Gathers everything saved for one visualisation into one object: the idea name, the visualisation
 * row, image details, the colour list, the original image, the version, the seed points and the
 * masking tape end points. It is an IdeaItem of type VISUALIZATION_TYPE, dated by the
 * visualisation row's time stamp, and it crosses Android components as a Parcelable. The Parcel
 * constructor reads the eight parts in the order writeToParcel writes them. Single objects go
 * through readParcelable, and lists go through createTypedArrayList with each element type's
 * CREATOR.
 */
package com.norsazo.entity.myidea;

import android.os.Parcel;
import android.os.Parcelable;

import com.norsazo.IdeaType;
import com.norsazo.model.IdeaItem;

import java.util.List;

/**
 * Everything saved for one visualisation of an idea, gathered from its tables; the visualiser
 * reopens it from this.
 */
public class MyIdeaVisualizationDetails implements IdeaItem {
    /**
     * Rebuilds the whole set through the Parcel constructor; newArray only allocates.
     */
    public static final Creator<MyIdeaVisualizationDetails> CREATOR = new Creator<MyIdeaVisualizationDetails>() {
        @Override
        public MyIdeaVisualizationDetails createFromParcel(Parcel in) {
            return new MyIdeaVisualizationDetails(in);
        }

        @Override
        public MyIdeaVisualizationDetails[] newArray(int size) {
            return new MyIdeaVisualizationDetails[size];
        }
    };

    /**
     * Any part may be null, and the parcel code carries a null part back as null.
     */
    public MyIdeaName myIdeaName;
    public MyIdeaVisualizationData myIdeaVisualizationData;
    public MyIdeaVisualizationImageDetails myIdeaVisualizationImageDetails;
    public List<MyIdeaVisualizationColorDetails> myIdeaVisualizationColorDetailsList;
    public MyIdeaVisualizationOriginalImage myIdeaVisualizationOriginalImageDetails;
    public MyIdeaVisualizationVersion myIdeaVisualizationVersionDetails;
    public List<MyIdeaVisualizationSeedPoint> myIdeaVisualizationSeedPointsList;
    public List<MyIdeaVisualizationMaskingTapeEndPoint> myIdeaVisualizationMaskingTapePointsList;

    public MyIdeaVisualizationDetails() {
    }

    /**
     * Reads in exactly the order writeToParcel writes: object, object, object, list, object,
     * object, list, list. Swapping two lines on either side makes a read land on another part's
     * data.
     */
    protected MyIdeaVisualizationDetails(Parcel in) {
        // readParcelable uses the class loader of the part's class to find its CREATOR from the
        // class name the writer put in the parcel.
        myIdeaName = in.readParcelable(MyIdeaName.class.getClassLoader());
        myIdeaVisualizationData = in.readParcelable(MyIdeaVisualizationData.class.getClassLoader());
        myIdeaVisualizationImageDetails = in.readParcelable(MyIdeaVisualizationImageDetails.class.getClassLoader());
        // createTypedArrayList pairs with writeTypedList: the element CREATOR builds each item,
        // and a list written as null comes back null rather than empty.
        myIdeaVisualizationColorDetailsList = in.createTypedArrayList(MyIdeaVisualizationColorDetails.CREATOR);
        myIdeaVisualizationOriginalImageDetails = in.readParcelable(MyIdeaVisualizationOriginalImage.class.getClassLoader());
        myIdeaVisualizationVersionDetails = in.readParcelable(MyIdeaVisualizationVersion.class.getClassLoader());
        myIdeaVisualizationSeedPointsList = in.createTypedArrayList(MyIdeaVisualizationSeedPoint.CREATOR);
        myIdeaVisualizationMaskingTapePointsList = in.createTypedArrayList(MyIdeaVisualizationMaskingTapeEndPoint.CREATOR);
    }

    public MyIdeaName getMyIdeaName() {
        return myIdeaName;
    }

    public void setMyIdeaName(MyIdeaName myIdeaName) {
        this.myIdeaName = myIdeaName;
    }

    public MyIdeaVisualizationData getMyIdeaVisualizationData() {
        return myIdeaVisualizationData;
    }

    public void setMyIdeaVisualizationData(MyIdeaVisualizationData myIdeaVisualizationData) {
        this.myIdeaVisualizationData = myIdeaVisualizationData;
    }

    public MyIdeaVisualizationImageDetails getMyIdeaVisualizationImageDetails() {
        return myIdeaVisualizationImageDetails;
    }

    public void setMyIdeaVisualizationImageDetails(MyIdeaVisualizationImageDetails myIdeaVisualizationImageDetails) {
        this.myIdeaVisualizationImageDetails = myIdeaVisualizationImageDetails;
    }

    public List<MyIdeaVisualizationColorDetails> getMyIdeaVisualizationColorDetailsList() {
        return myIdeaVisualizationColorDetailsList;
    }

    public void setMyIdeaVisualizationColorDetailsList(List<MyIdeaVisualizationColorDetails> myIdeaVisualizationColorDetailsList) {
        this.myIdeaVisualizationColorDetailsList = myIdeaVisualizationColorDetailsList;
    }

    public MyIdeaVisualizationOriginalImage getMyIdeaVisualizationOriginalImageDetails() {
        return myIdeaVisualizationOriginalImageDetails;
    }

    public void setMyIdeaVisualizationOriginalImageDetails(MyIdeaVisualizationOriginalImage myIdeaVisualizationOriginalImageDetails) {
        this.myIdeaVisualizationOriginalImageDetails = myIdeaVisualizationOriginalImageDetails;
    }

    public MyIdeaVisualizationVersion getMyIdeaVisualizationVersionDetails() {
        return myIdeaVisualizationVersionDetails;
    }

    public void setMyIdeaVisualizationVersionDetails(MyIdeaVisualizationVersion myIdeaVisualizationVersionDetails) {
        this.myIdeaVisualizationVersionDetails = myIdeaVisualizationVersionDetails;
    }

    public List<MyIdeaVisualizationSeedPoint> getMyIdeaVisualizationSeedPointsList() {
        return myIdeaVisualizationSeedPointsList;
    }

    public void setMyIdeaVisualizationSeedPointsList(List<MyIdeaVisualizationSeedPoint> myIdeaVisualizationSeedPointsList) {
        this.myIdeaVisualizationSeedPointsList = myIdeaVisualizationSeedPointsList;
    }

    public List<MyIdeaVisualizationMaskingTapeEndPoint> getMyIdeaVisualizationMaskingTapePointsList() {
        return myIdeaVisualizationMaskingTapePointsList;
    }

    public void setMyIdeaVisualizationMaskingTapePointsList(List<MyIdeaVisualizationMaskingTapeEndPoint> myIdeaVisualizationMaskingTapePointsList) {
        this.myIdeaVisualizationMaskingTapePointsList = myIdeaVisualizationMaskingTapePointsList;
    }

    @Override
    public IdeaType getType() {
        // A fixed type: every instance reports itself as a visualisation idea.
        return IdeaType.VISUALIZATION_TYPE;
    }

    /** A visualisation is dated by its row's time stamp. */
    @Override
    public long getIdeaDate() {
        // Falls back to 0 when the visualisation row is missing, so such an idea gets date 0
        // instead of throwing.
        return myIdeaVisualizationData != null ? myIdeaVisualizationData.getTimeStamp() : 0;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeParcelable records each part's class name before its data, and readParcelable
        // relies on that name on the other side.
        dest.writeParcelable(myIdeaName, flags);
        dest.writeParcelable(myIdeaVisualizationData, flags);
        dest.writeParcelable(myIdeaVisualizationImageDetails, flags);
        // writeTypedList writes the size and then each item without class names; a null list is
        // written as a marker that createTypedArrayList turns back into null.
        dest.writeTypedList(myIdeaVisualizationColorDetailsList);
        dest.writeParcelable(myIdeaVisualizationOriginalImageDetails, flags);
        dest.writeParcelable(myIdeaVisualizationVersionDetails, flags);
        dest.writeTypedList(myIdeaVisualizationSeedPointsList);
        dest.writeTypedList(myIdeaVisualizationMaskingTapePointsList);
    }
}
