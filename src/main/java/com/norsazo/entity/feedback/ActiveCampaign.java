/*
 * Room row for one active campaign, pairing an event name with a form name as sent in the
 * lorroviaActiveEvents list of FeedbackMaster.
 */
package com.norsazo.entity.feedback;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 active campaign class
  */

@Entity(tableName = "activeCampaigns")
public class ActiveCampaign {

    @Expose
    @SerializedName("eventName")
    public String eventName;

    @Expose
    @SerializedName("formName")
    public String formName;

    /**
     * Generated by SQLite when left at 0; it has no JSON key, so it is never filled from JSON.
     */
    @PrimaryKey(autoGenerate = true)
    public int id;

    public String getEventName() {
        return eventName;
    }

    public String getFormName() {
        return formName;
    }

    public int getId() {
        return id;
    }

    public void setEventName(String eventName) {
        this.eventName = eventName;
    }

    public void setFormName(String formName) {
        this.formName = formName;
    }

    public void setId(int id) {
        this.id = id;
    }
}
