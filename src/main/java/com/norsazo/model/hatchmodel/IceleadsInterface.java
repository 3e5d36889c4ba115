package com.norsazo.model.hatchmodel;

import com.google.gson.annotations.a_2;
import com.google.gson.annotations.c;

public class IceleadsInterface {

    @a_2
    @c("mpn")
    public String mpn;
    @a_2
    @c("retailers")
    public Retailers retailers;
    /**
     * Boxed, so an absent status stays null. Unboxing a null to int throws, and == between two
     * Integers is only dependable from -128 to 127.
     */
    @a_2
    @c("status")
    public Integer status;
    @a_2
    @c("status_desc")
    public String statusDesc;
    @a_2
    @c("tags")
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
