/*
 * Gson model of one color group inside a family: the JSON keys isRecommended, name, rank and
 * colourChips fill the annotated fields, and colourChips is kept as plain strings.
 */
package com.norsazo.entity.colors;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Color group poko
 */

public class Group {

    /**
     * familyId and groupId have no serialization annotations, so they come from the setters or
     * from Gson's field-name mapping when unexposed fields are not excluded; groupId defaults to
     * 0.
     */
    public Integer familyId;
    public int groupId;
    @SerializedName("isRecommended")
    @Expose
    public Boolean isRecommended;
    @SerializedName("name")
    @Expose
    public String name;
    @SerializedName("rank")
    @Expose
    public Integer rank;
    @SerializedName("colourChips")
    @Expose
    public List<String> colourChips = null;

    public List<String> getColourChips() {
        return colourChips;
    }

    public Integer getFamilyId() {
        return familyId;
    }

    public int getGroupId() {
        return groupId;
    }

    public String getName() {
        return name;
    }

    public Integer getRank() {
        return rank;
    }

    /**
     * Returns the boxed flag, so callers must handle null when isRecommended was absent from the
     * JSON.
     */
    public Boolean getRecommended() {
        return isRecommended;
    }

    public void setColourChips(List<String> colourChips) {
        this.colourChips = colourChips;
    }

    public void setFamilyId(Integer familyId) {
        this.familyId = familyId;
    }

    public void setGroupId(int groupId) {
        this.groupId = groupId;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setRank(Integer rank) {
        this.rank = rank;
    }

    public void setRecommended(Boolean recommended) {
        isRecommended = recommended;
    }
}
