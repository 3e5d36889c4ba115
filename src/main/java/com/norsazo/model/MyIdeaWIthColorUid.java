/*
 * A plain holder pairing an idea name with a uid string, both set through setters.
 */
package com.norsazo.model;

public class MyIdeaWIthColorUid {

    public String ideaName;
    public String uid;

    public String getIdeaName() {
        return ideaName;
    }

    public String getUid() {
        return uid;
    }

    public void setIdeaName(String ideaName) {
        this.ideaName = ideaName;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }
}
