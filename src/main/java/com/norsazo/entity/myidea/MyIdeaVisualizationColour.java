/*
 * Holds one colour row of a saved visualisation: the visualisation id it points at, plus the
 * colour's uid and collectionId, the same pair that identify a Color.
 */
package com.norsazo.entity.myidea;

/**
 * A colour used in a saved visualisation (my_idea_visualization_colour_table).
 */
public class MyIdeaVisualizationColour {
    /**
     * There is no setter, so callers can read this id but cannot assign it through a method.
     */
    public int myIdeaVisualizationColoursId;
    /**
     * Boxed Long, so it stays null until setMyIdeaVisualizationId runs.
     */
    public Long myIdeaVisualizationId;
    public String colourUid;
    public String collectionId;
    public long timeStamp;

    public MyIdeaVisualizationColour() {
    }

    public int getMyIdeaVisualizationColoursId() {
        return myIdeaVisualizationColoursId;
    }

    public Long getMyIdeaVisualizationId() {
        return myIdeaVisualizationId;
    }

    public void setMyIdeaVisualizationId(Long myIdeaVisualizationId) {
        this.myIdeaVisualizationId = myIdeaVisualizationId;
    }

    public String getColourUid() {
        return colourUid;
    }

    public void setColourUid(String colourUid) {
        this.colourUid = colourUid;
    }

    public String getCollectionId() {
        return collectionId;
    }

    public void setCollectionId(String collectionId) {
        this.collectionId = collectionId;
    }

    public long getTimeStamp() {
        return timeStamp;
    }

    public void setTimeStamp(long timeStamp) {
        this.timeStamp = timeStamp;
    }
}
