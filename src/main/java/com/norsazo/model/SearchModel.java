/*
 * Holds two SearchResult lists, one for products and one for colours, as passed to the constructor
 * or setters.
 */
package com.norsazo.model;

import java.util.ArrayList;

public class SearchModel {

    /**
     * Stores both lists as given, with no copy and no null check.
     */
    public SearchModel(ArrayList<SearchResult> allProductsList, ArrayList<SearchResult> allColorsList) {
        this.allProductsList = allProductsList;
        this.allColorsList = allColorsList;
    }

    public ArrayList<SearchResult> allProductsList;
    public ArrayList<SearchResult> allColorsList;

    public ArrayList<SearchResult> getAllProductsList() {
        return allProductsList;
    }

    public void setAllProductsList(ArrayList<SearchResult> allProductsList) {
        this.allProductsList = allProductsList;
    }

    public ArrayList<SearchResult> getAllColorsList() {
        return allColorsList;
    }

    public void setAllColorsList(ArrayList<SearchResult> allColorsList) {
        this.allColorsList = allColorsList;
    }
}
