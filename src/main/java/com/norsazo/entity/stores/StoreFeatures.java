/*
 * Holds code, description and name Strings that Gson reads from JSON keys of the same names; with
 * no accessors, callers read the public fields.
 */
package com.norsazo.entity.stores;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class StoreFeatures {

    @Expose
    @SerializedName("code")
    public String code;

    @Expose
    @SerializedName("description")
    public String description;


    @Expose
    @SerializedName("name")
    public String name;

}
