/*
 * Wraps two lists that Gson reads: StoreFilters under "store_filters" and StoreFeatures under
 * "store_features". Both start as empty ArrayLists, so a missing key gives an empty list, and the
 * getters return the live lists.
 */
package com.norsazo.entity.stores;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class StoreFilterMaster {

    @Expose
    @SerializedName("store_filters")
    public List<StoreFilters> listOfStoreFilters = new ArrayList<StoreFilters>();

    @Expose
    @SerializedName("store_features")
    public List<StoreFeatures> listOfStoreFeatures = new ArrayList<StoreFeatures>();

    public List<StoreFeatures> getStoreFeatures() {
        return listOfStoreFeatures;
    }


    public List<StoreFilters> getStoreFilters() {
        return listOfStoreFilters;
    }

    /**
     * Takes the list reference as is, so passing null replaces the empty default.
     */
    public void setStoreFeatures(List<StoreFeatures> listOfStoreFeatures) {
        this.listOfStoreFeatures = listOfStoreFeatures;
    }

    public void setStoreFilters(List<StoreFilters> listOfStoreFilters) {
        this.listOfStoreFilters = listOfStoreFilters;
    }

}
