/*
 * Gson model of a named sub-collection whose JSON key colours yields TrendsSubCollectionColor
 * entries. trendsCollectionId and id carry no annotations and are filled through the setters or
 * through Gson's field-name mapping. getColourUids turns the colours into a new list of strings
 * each time it is called.
 */
package com.norsazo.entity.colors;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class TrendsSubCollection {

    @SerializedName("name")
    @Expose
    public String name;
    @SerializedName("subCollectionId")
    @Expose
    public String subCollectionId;
    @SerializedName("colours")
    @Expose
    public List<TrendsSubCollectionColor> colours = null;
    public int trendsCollectionId;
    public int id;
    public TrendsSubCollection() {
    }

    /**
     * Builds a new list in the same order as colours, so changes to it leave colours untouched; an
     * empty colours list gives an empty result, and a null one makes the loop throw
     * NullPointerException.
     */
    public List<String> getColourUids() {
        List<String> colorUids = new ArrayList<>();
        for (TrendsSubCollectionColor color: getColours()) {
            colorUids.add(color.getColorCollectionColorId());
        }
        return colorUids;
    }

    public List<TrendsSubCollectionColor> getColours() {
        return colours;
    }

    public void setColours(List<TrendsSubCollectionColor> colours) {
        this.colours = colours;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String mName) {
        this.name = mName;
    }

    public String getSubCollectionId() {
        return subCollectionId;
    }

    public void setSubCollectionId(String subCollectionId) {
        this.subCollectionId = subCollectionId;
    }

    public int getTrendsCollectionId() {
        return trendsCollectionId;
    }

    public void setTrendsCollectionId(int trendsCollectionId) {
        this.trendsCollectionId = trendsCollectionId;
    }
}
