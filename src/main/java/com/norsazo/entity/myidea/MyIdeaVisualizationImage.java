/*
 * Holds one row for the painted image of a saved visualisation: its own int id, the Long id of the
 * owning visualisation, the image file path and a long time stamp, each reached through a plain
 * accessor.
 */
package com.norsazo.entity.myidea;

/**
 * The painted image file of a saved visualisation (my_idea_visualization_image_table).
 */
public class MyIdeaVisualizationImage {
    public int myIdeaVisualizationImageId;
    /**
     * Boxed Long, so it can be null when no visualisation is linked, and unboxing it without a
     * check throws.
     */
    public Long myIdeaVisualizationId;
    public String imagePath;
    public long timeStamp;

    public MyIdeaVisualizationImage() {
    }

    public int getMyIdeaVisualizationImageId() {
        return myIdeaVisualizationImageId;
    }

    public Long getMyIdeaVisualizationId() {
        return myIdeaVisualizationId;
    }

    public void setMyIdeaVisualizationId(Long myIdeaVisualizationId) {
        this.myIdeaVisualizationId = myIdeaVisualizationId;
    }

    public String getImagePath() {
        return imagePath;
    }

    public void setImagePath(String imagePath) {
        this.imagePath = imagePath;
    }

    public long getTimeStamp() {
        return timeStamp;
    }

    public void setTimeStamp(long timeStamp) {
        this.timeStamp = timeStamp;
    }
}
