/*
 * Holds a product's text attributes parsed from JSON by Gson, plus an integer id, with plain
 * getters and setters.
 */
package com.norsazo.entity.brands;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Attributes {
    @SerializedName("ApplicationMethod")
    @Expose
    public String applicationMethod;
    @SerializedName("Cleaning")
    @Expose
    public String cleaning;
    @SerializedName("Coats")
    @Expose
    public String coats;
    @SerializedName("Coverage")
    @Expose
    public String coverage;
    @SerializedName("Disposal")
    @Expose
    public String disposal;
    @SerializedName("DryingTime")
    @Expose
    public String dryingTime;
    @SerializedName("Storage")
    @Expose
    public String storage;
    @SerializedName("SurfaceDescription")
    @Expose
    public String surfaceDescription;

    public int attributeId;

    public String getApplicationMethod() {
        return applicationMethod;
    }

    public int getAttributeId() {
        return attributeId;
    }

    public String getCleaning() {
        return cleaning;
    }

    public String getCoats() {
        return coats;
    }

    public String getCoverage() {
        return coverage;
    }

    public String getDisposal() {
        return disposal;
    }

    public String getDryingTime() {
        return dryingTime;
    }

    public String getStorage() {
        return storage;
    }

    public String getSurfaceDescription() {
        return surfaceDescription;
    }

    public void setApplicationMethod(String applicationMethod) {
        this.applicationMethod = applicationMethod;
    }

    public void setAttributeId(int attributeId) {
        this.attributeId = attributeId;
    }

    public void setCleaning(String cleaning) {
        this.cleaning = cleaning;
    }

    public void setCoats(String coats) {
        this.coats = coats;
    }

    public void setCoverage(String coverage) {
        this.coverage = coverage;
    }

    public void setDisposal(String disposal) {
        this.disposal = disposal;
    }

    public void setDryingTime(String dryingTime) {
        this.dryingTime = dryingTime;
    }

    public void setStorage(String storage) {
        this.storage = storage;
    }

    public void setSurfaceDescription(String surfaceDescription) {
        this.surfaceDescription = surfaceDescription;
    }
}
