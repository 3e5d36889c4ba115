/*
 * Root object for Gson parsing. The "collections_for_products" array maps to
 * CollectionsForProducts entries, which nest ProductsToColorCollection and then
 * ProductsToColorFamily.
 */
package com.norsazo.entity.productstocolor;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ProductsToColorMasterClass {

    @Expose
    @SerializedName("collections_for_products")
    public List<CollectionsForProducts> collectionsForProducts = null;

    public List<CollectionsForProducts> getCollectionsForProducts() {
        return collectionsForProducts;
    }

    public void setCollectionsForProducts(List<CollectionsForProducts> collections) {
        this.collectionsForProducts = collections;
    }
}
