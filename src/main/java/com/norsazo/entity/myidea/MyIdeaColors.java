/*
 * Plain mutable record of one colour entry's ids, owner uid, collection id, optional idea link and
 * timestamp, reachable through public fields or matching getters and setters, with no validation
 * or derived values.
 */
package com.norsazo.entity.myidea;

/**
 * MyIdeaColors holds My Idea Colour data.
 */
public class MyIdeaColors {

    public int myIdeaColorsId;
    public String uid;
    public String collectionId;
    /**
     * Boxed Integer, unlike the primitive ids, so it can be null when no idea is linked; unboxing
     * a null result into an int throws NullPointerException.
     */
    public Integer myIdeaNameId;
    public long timeStamp;

    public int getMyIdeaColorsId() {
        return myIdeaColorsId;
    }

    public void setMyIdeaColorsId(int myIdeaColorsId) {
        this.myIdeaColorsId = myIdeaColorsId;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getCollectionId() {
        return collectionId;
    }

    public void setCollectionId(String collectionId) {
        this.collectionId = collectionId;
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
