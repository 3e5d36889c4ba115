/*
 * Top-level Gson wrapper whose JSON key collections fills trendsCollectionList; the accessors are
 * named getCollections and setCollections, so the property name differs from the field, and the
 * list stays null until set.
 */
package com.norsazo.entity.colors;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Trend collection master
 */
public class TrendCollectionMaster {

    @SerializedName("collections")
    @Expose
    public List<TrendsCollection> trendsCollectionList = null;

    public List<TrendsCollection> getCollections() {
        return trendsCollectionList;
    }

    public void setCollections(List<TrendsCollection> collections) {
        this.trendsCollectionList = collections;
    }

}
