/*
 * Describes one masking tape line on a saved visualisation: its own id, the owning visualisation's
 * Long id, and start and end coordinates as doubles. Instances travel as Parcelables, with
 * writeToParcel and the Parcel constructor sharing one field order and CREATOR rebuilding objects
 * from it.
 */
package com.norsazo.entity.myidea;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One masking tape line of a saved visualisation, by its two end points
 * (my_idea_visualization_masking_tape_points_table).
 */
public class MyIdeaVisualizationMaskingTapeEndPoint implements Parcelable {
    public static final Creator<MyIdeaVisualizationMaskingTapeEndPoint> CREATOR = new Creator<MyIdeaVisualizationMaskingTapeEndPoint>() {
        @Override
        public MyIdeaVisualizationMaskingTapeEndPoint createFromParcel(Parcel in) {
            return new MyIdeaVisualizationMaskingTapeEndPoint(in);
        }

        @Override
        public MyIdeaVisualizationMaskingTapeEndPoint[] newArray(int size) {
            return new MyIdeaVisualizationMaskingTapeEndPoint[size];
        }
    };

    public int myIdeaVisualizationMaskingTapeId;
    /**
     * Boxed and possibly null. It is parcelled with writeValue and readValue rather than
     * writeLong, so a null survives the round trip instead of throwing.
     */
    public Long myIdeaVisualizationId;
    public double startX;
    public double startY;
    public double endX;
    public double endY;

    public MyIdeaVisualizationMaskingTapeEndPoint() {
    }

    /**
     * Reads in the exact order writeToParcel writes: the int id, the Long value, then startX,
     * startY, endX and endY. The four doubles share one type, so swapping two reads would exchange
     * coordinates without any error.
     */
    protected MyIdeaVisualizationMaskingTapeEndPoint(Parcel in) {
        myIdeaVisualizationMaskingTapeId = in.readInt();
        // readValue gives back the boxed value, or null if writeValue was given null. The cast
        // assumes a Long was written in this slot.
        myIdeaVisualizationId = (Long) in.readValue(Long.class.getClassLoader());
        startX = in.readDouble();
        startY = in.readDouble();
        endX = in.readDouble();
        endY = in.readDouble();
    }

    public int getMyIdeaVisualizationMaskingTapeId() {
        return myIdeaVisualizationMaskingTapeId;
    }

    public void setMyIdeaVisualizationMaskingTapeId(int myIdeaVisualizationMaskingTapeId) {
        this.myIdeaVisualizationMaskingTapeId = myIdeaVisualizationMaskingTapeId;
    }

    public Long getMyIdeaVisualizationId() {
        return myIdeaVisualizationId;
    }

    public void setMyIdeaVisualizationId(Long myIdeaVisualizationId) {
        this.myIdeaVisualizationId = myIdeaVisualizationId;
    }

    public double getStartX() {
        return startX;
    }

    public void setStartX(double startX) {
        this.startX = startX;
    }

    public double getStartY() {
        return startY;
    }

    public void setStartY(double startY) {
        this.startY = startY;
    }

    public double getEndX() {
        return endX;
    }

    public void setEndX(double endX) {
        this.endX = endX;
    }

    public double getEndY() {
        return endY;
    }

    public void setEndY(double endY) {
        this.endY = endY;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(myIdeaVisualizationMaskingTapeId);
        dest.writeValue(myIdeaVisualizationId);
        dest.writeDouble(startX);
        dest.writeDouble(startY);
        dest.writeDouble(endX);
        dest.writeDouble(endY);
    }
}
