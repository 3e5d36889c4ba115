/*
 * Records the unpainted camera image of a saved visualisation: its own id, the owning
 * visualisation's Long id and the image path. It is Parcelable, so writeToParcel and the Parcel
 * constructor must keep one field order (int, value, string), and CREATOR rebuilds instances from
 * a parcel.
 */
package com.norsazo.entity.myidea;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The unpainted camera image of a saved visualisation (my_idea_visualization_original_image_table).
 */
public class MyIdeaVisualizationOriginalImage implements Parcelable {
    public static final Creator<MyIdeaVisualizationOriginalImage> CREATOR = new Creator<MyIdeaVisualizationOriginalImage>() {
        @Override
        public MyIdeaVisualizationOriginalImage createFromParcel(Parcel in) {
            return new MyIdeaVisualizationOriginalImage(in);
        }

        @Override
        public MyIdeaVisualizationOriginalImage[] newArray(int size) {
            return new MyIdeaVisualizationOriginalImage[size];
        }
    };

    public int myIdeaVisualizationOriginalImageId;
    public Long myIdeaVisualizationId;
    public String originalImagePath;

    public MyIdeaVisualizationOriginalImage() {
    }

    /**
     * Reads the id, the boxed visualisation id and the path in the order writeToParcel wrote them.
     * readValue yields null if a null Long was written.
     */
    protected MyIdeaVisualizationOriginalImage(Parcel in) {
        myIdeaVisualizationOriginalImageId = in.readInt();
        myIdeaVisualizationId = (Long) in.readValue(Long.class.getClassLoader());
        originalImagePath = in.readString();
    }

    public int getMyIdeaVisualizationOriginalImageId() {
        return myIdeaVisualizationOriginalImageId;
    }

    public void setMyIdeaVisualizationOriginalImageId(int myIdeaVisualizationOriginalImageId) {
        this.myIdeaVisualizationOriginalImageId = myIdeaVisualizationOriginalImageId;
    }

    public Long getMyIdeaVisualizationId() {
        return myIdeaVisualizationId;
    }

    public void setMyIdeaVisualizationId(Long myIdeaVisualizationId) {
        this.myIdeaVisualizationId = myIdeaVisualizationId;
    }

    public String getOriginalImagePath() {
        return originalImagePath;
    }

    public void setOriginalImagePath(String originalImagePath) {
        this.originalImagePath = originalImagePath;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(myIdeaVisualizationOriginalImageId);
        // writeValue tags the value with its type and accepts null, which a plain writeLong could
        // not take for a boxed Long.
        dest.writeValue(myIdeaVisualizationId);
        dest.writeString(originalImagePath);
    }
}
