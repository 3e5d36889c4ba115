/*
 * Gson wrapper that splits the feedback response into passive form rows and active campaign rows,
 * neither class tied to the other. Both lists start null and stay null when their key is missing,
 * so callers must null-check before iterating.
 */
package com.norsazo.entity.feedback;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class FeedbackMaster {
    @Expose
    @SerializedName("lorroviaPassiveForms")
    public List<Feedback> passiveFeedbackForms=null;

    @Expose
    @SerializedName("lorroviaActiveEvents")
    public List<ActiveCampaign> activeCampaigns=null;

    public List<ActiveCampaign> getActiveCampaigns() {
        return activeCampaigns;
    }

    public List<Feedback> getPassiveFeedbackForms() {
        return passiveFeedbackForms;
    }

    public void setActiveCampaigns(List<ActiveCampaign> activeCampaigns) {
        this.activeCampaigns = activeCampaigns;
    }

    public void setPassiveFeedbackForms(List<Feedback> passiveFeedbackForms) {
        this.passiveFeedbackForms = passiveFeedbackForms;
    }
}
