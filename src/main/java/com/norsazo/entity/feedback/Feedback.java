/*
 * Maps one screen name to a passive form id, both read from JSON, and stores the pair in
 * passiveFeedbackFormsTable under a locally generated id.
 */
package com.norsazo.entity.feedback;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Rows come from the "lorroviaPassiveForms" list in FeedbackMaster.
 */
@Entity(tableName = "passiveFeedbackFormsTable")
public class Feedback {

    @PrimaryKey(autoGenerate = true)
    public int id;

    @Expose
    @SerializedName("screenName")
    public String screenName;

    public int getId() {
        return id;
    }

    public String getPassiveFormId() {
        return passiveFormId;
    }

    public String getScreenName() {
        return screenName;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setPassiveFormId(String passiveFormId) {
        this.passiveFormId = passiveFormId;
    }

    public void setScreenName(String screenName) {
        this.screenName = screenName;
    }

    /**
     * Declared after the methods but still a column and a Gson field; field position changes
     * neither mapping.
     */
    @Expose
    @SerializedName("passiveFormId")
    public String passiveFormId;

}
