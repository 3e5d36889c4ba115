/*
 * Pairs a product id with the list of colour collections offered for it; Gson fills the annotated
 * fields from the JSON keys "collections" and "productId". Instances appear as the elements of
 * ProductsToColorMasterClass.collectionsForProducts.
 */
package com.norsazo.entity.productstocolor;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CollectionsForProducts {

    /**
     * Has no JSON annotation. ProductsToColorCollection holds an Integer field of the same name.
     */
    public int collectionsForProductsId;

    @Expose
    @SerializedName("collections")
    public List<ProductsToColorCollection> productsToColorCollections = null;

    @Expose
    @SerializedName("productId")
    public String productId;

    public int getCollectionsForProductsId() {
        return collectionsForProductsId;
    }

    public void setCollectionsForProductsId(int collectionsForProductsId) {
        this.collectionsForProductsId = collectionsForProductsId;
    }

    public List<ProductsToColorCollection> getProductsToColorCollections() {
        return productsToColorCollections;
    }

    public void setProductsToColorCollections(List<ProductsToColorCollection> collections) {
        this.productsToColorCollections = collections;
    }

    public String getProductId() {
        return productId;
    }
    public void setProductId(String productId) {
        this.productId = productId;
    }

}
