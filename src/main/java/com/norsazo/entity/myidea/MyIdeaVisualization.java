package com.norsazo.entity.myidea;

/**
 * One saved visualisation of an idea (my_idea_visualization_table). Its colours, images, seed
 * points, masking tape and version rows point at its id and go with it.
 */
public class MyIdeaVisualization {
    public int myIdeaVisualizationId;
    public Integer myIdeaNameId;
    public long timeStamp;

    public MyIdeaVisualization() {
    }

    public int getMyIdeaVisualizationId() {
        return myIdeaVisualizationId;
    }

    public Integer getMyIdeaNameId() {
        return myIdeaNameId;
    }

    public void setMyIdeaNameId(Integer myIdeaNameId) {
        this.myIdeaNameId = myIdeaNameId;
    }

    public long getTimeStamp() {
        return timeStamp;
    }

    public void setTimeStamp(long timeStamp) {
        this.timeStamp = timeStamp;
    }
}
