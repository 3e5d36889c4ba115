/*
 * Wraps the lists that Gson reads from "storeAttributes" and "stores" into StoreAttribute and
 * Store objects. Both start empty, so a missing key yields an empty list; the getters return the
 * lists themselves, and the setters store any given reference, null included.
 */
package com.norsazo.entity.stores;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class StoreMaster {


    @Expose
    @SerializedName("storeAttributes")
    public List<StoreAttribute> storeAttributes = new ArrayList<StoreAttribute>();

    @Expose
    @SerializedName("stores")
    public List<Store> stores = new ArrayList<Store>();

    public List<StoreAttribute> getStoreAttributes() {
        return storeAttributes;
    }

    public List<Store> getStores() {
        return stores;
    }

    public void setStoreAttributes(List<StoreAttribute> storeAttributes) {
        this.storeAttributes = storeAttributes;
    }

    public void setStores(List<Store> stores) {
        this.stores = stores;
    }


}
