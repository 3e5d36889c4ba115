/*
 * Gson maps the "retailer" key, which holds a list, into retailer. When the key is absent the
 * field stays null and getRetailer returns null.
 */
package com.norsazo.model.hatchmodel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The retailers block of a where-to-buy reply.
 */
public class Retailers {

    @Expose
    @SerializedName("retailer")
    public List<Retailer> retailer;

    public List<Retailer> getRetailer() {
        return retailer;
    }
}
