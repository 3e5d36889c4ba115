/*
 * Gson view model for a color family: the JSON keys chip, groups, key, name and rank fill the
 * annotated fields, with groups becoming a list of Group objects and chip an RGB triple. The
 * public fields and the getters and setters read and change the same state, and the setters store
 * the given references as they are, without checks or copies.
 */
package com.norsazo.entity.colors;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Color Family view model
 */
public class Family {

    @SerializedName("chip")
    @Expose
    public Chip chip = null;
    public Integer colorCollectionId;
    public int familyId;
    @SerializedName("groups")
    @Expose
    public List<Group> groupList;
    @SerializedName("key")
    @Expose
    public String key;
    @SerializedName("name")
    @Expose
    public String name;
    @SerializedName("rank")
    @Expose
    public Integer rank;

    public Chip getChip() {
        return chip;
    }

    public Integer getColorCollectionId() {
        return colorCollectionId;
    }

    public int getFamilyId() {
        return familyId;
    }

    public List<Group> getGroupList() {
        return groupList;
    }

    public String getKey() {
        return key;
    }

    public String getName() {
        return name;
    }

    public Integer getRank() {
        return rank;
    }

    public void setChip(Chip chip) {
        this.chip = chip;
    }

    public void setColorCollectionId(Integer mColorCollectionId) {
        this.colorCollectionId = mColorCollectionId;
    }

    public void setFamilyId(int mFamilyId) {
        this.familyId = mFamilyId;
    }

    public void setGroupList(List<Group> groupList) {
        this.groupList = groupList;
    }

    public void setKey(String mKey) {
        this.key = mKey;
    }

    public void setName(String mName) {
        this.name = mName;
    }

    public void setRank(Integer mRank) {
        this.rank = mRank;
    }

    /**
     * Chip is a non-static inner class, so creating one directly needs an enclosing Family
     * instance; each channel is a boxed Double that stays null when its JSON key b, g or r is
     * absent.
     */
    public class Chip {

        @SerializedName("b")
        @Expose
        public Double b;
        @SerializedName("g")
        @Expose
        public Double g;
        @SerializedName("r")
        @Expose
        public Double r;

        public Double getB() {
            return b;
        }

        public Double getG() {
            return g;
        }

        public Double getR() {
            return r;
        }

        public void setB(Double mB) {
            this.b = mB;
        }

        public void setG(Double mG) {
            this.g = mG;
        }

        public void setR(Double mR) {
            this.r = mR;
        }

    }
}
