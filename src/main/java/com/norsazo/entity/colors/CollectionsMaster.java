/*
 * Root object Gson reads from the collections file. Its "collections" array becomes
 * collectionList, which is null if the key is absent.
 */
package com.norsazo.entity.colors;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Root of the main palette collections file.
 */
public class CollectionsMaster {
    @Expose
    @SerializedName("collections")
    public List<Collection> collectionList;

    public List<Collection> getCollectionList() {
        return collectionList;
    }
}
