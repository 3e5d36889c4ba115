/*
 * Holds a single attribute String from the JSON key "attributes", plus two ids, attributeId and a
 * nullable storeId, that carry no @Expose.
 */
package com.norsazo.entity.stores;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Attribute {

    public int attributeId;

    public Integer storeId;

    /**
     * This is a single String, while Store maps the same key to a list.
     */
    @Expose
    @SerializedName("attributes")
    public String attribute;


    public String getAttribute() {
        return attribute;
    }

    public int getAttributeId() {
        return attributeId;
    }

    public Integer getStoreId() {
        return storeId;
    }

    public void setAttribute(String attribute) {
        this.attribute = attribute;
    }

    public void setAttributeId(int attributeId) {
        this.attributeId = attributeId;
    }

    public void setStoreId(Integer storeId) {
        this.storeId = storeId;
    }
}
