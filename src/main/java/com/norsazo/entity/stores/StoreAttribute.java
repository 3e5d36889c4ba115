/*
 * Holds a name, a storeAttributeId String and a description that Gson reads from JSON, plus
 * storeId and isSelected, which carry no @Expose.
 */
package com.norsazo.entity.stores;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class StoreAttribute {
    @Expose
    @SerializedName("name")
    public String name;

    @Expose
    @SerializedName("store_attribute_id")
    public String storeAttributeId;

    @Expose
    @SerializedName("description")
    public String description;

    public int storeId;

    /**
     * Starts false; a JSON key sets it only when Gson is not excluding unexposed fields, and
     * getIsSelected and setIsSelected read and write it.
     */
    public boolean isSelected;

    public String getDescription() {
        return description;
    }

    public boolean getIsSelected() {
        return isSelected;
    }

    public String getName() {
        return name;
    }

    public String getStoreAttributeId() {
        return storeAttributeId;
    }

    public int getStoreId() {
        return storeId;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setIsSelected(boolean selected) {
        isSelected = selected;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setStoreAttributeId(String storeAttributeId) {
        this.storeAttributeId = storeAttributeId;
    }

    public void setStoreId(int storeId) {
        this.storeId = storeId;
    }
}
