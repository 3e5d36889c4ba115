/*
 * Gson model for the object under iceleads_interface. It holds an mpn string, a status code with
 * its text, and nested Retailers and Tags objects, each bound to a JSON key by @SerializedName.
 * The @Expose marks only filter fields when the Gson instance is built with
 * excludeFieldsWithoutExposeAnnotation.
 */
package com.norsazo.model.hatchmodel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class IceleadsInterface {

    @Expose
    @SerializedName("mpn")
    public String mpn;
    @Expose
    @SerializedName("retailers")
    public Retailers retailers;
    /**
     * The status is a boxed Integer, so a reply without a status key leaves it null, and unboxing
     * it into an int then throws.
     */
    @Expose
    @SerializedName("status")
    public Integer status;
    @Expose
    @SerializedName("status_desc")
    public String statusDesc;
    @Expose
    @SerializedName("tags")
    public Tags tags;

    public String getMpn() {
        return mpn;
    }

    public Retailers getRetailers() {
        return retailers;
    }

    public Integer getStatus() {
        return status;
    }

    public String getStatusDesc() {
        return statusDesc;
    }

    public Tags getTags() {
        return tags;
    }

    public void setMpn(String mpn) {
        this.mpn = mpn;
    }

    public void setRetailers(Retailers retailers) {
        this.retailers = retailers;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public void setStatusDesc(String statusDesc) {
        this.statusDesc = statusDesc;
    }

    public void setTags(Tags tags) {
        this.tags = tags;
    }
}
