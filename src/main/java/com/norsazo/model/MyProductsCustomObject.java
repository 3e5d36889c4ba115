/*
 * A flat, mutable record of one product as shown in a product list. It holds brand, names, ids,
 * display texts, a packshot file path, the Packshots object, a category, and two rank numbers, all
 * as public fields with matching getters and setters. It does no work of its own, so every value
 * is whatever the caller last set.
 */
package com.norsazo.model;

import com.norsazo.entity.brands.Packshots;

public class MyProductsCustomObject {
    public String brand;
    public String name;
    /**
     * productId is a String and productsId below is an int; they are two separate fields with
     * their own accessors and are not kept in sync.
     */
    public String productId;
    public String ideaName;
    public String displayProductType;
    public String displayCollections;
    /**
     * Stored apart from packshots; setting one never updates the other.
     */
    public String packshotFilepath;
    public String productType;
    public Packshots packshots;
    public int productsId;
    /**
     * An Integer rather than int, so it can be null when no category is set, unlike rank and
     * categoryRank, which default to 0.
     */
    public Integer categoryId;
    public String categoryName;
    /**
     * Plain ints with no ordering applied here; any sorting by rank or categoryRank is the
     * caller's job.
     */
    public int rank;
    public int categoryRank;


    public String getBrand() {
        return brand;
    }

    public String getName() {
        return name;
    }

    public String getProductId() {
        return productId;
    }

    public String getIdeaName() {
        return ideaName;
    }

    public String getDisplayProductType() {
        return displayProductType;
    }

    public String getDisplayCollections() {
        return displayCollections;
    }

    public int getProductsId() {
        return productsId;
    }

    public String getPackshotFilepath() {
        return packshotFilepath;
    }

    public String getProductType() {
        return productType;
    }

    public Packshots getPackshots() {
        return packshots;
    }

    public void setBrand(String brand) {
        this.brand = brand;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public void setIdeaName(String ideaName) {
        this.ideaName = ideaName;
    }

    public void setDisplayProductType(String displayProductType) {
        this.displayProductType = displayProductType;
    }

    public void setDisplayCollections(String displayCollections) {
        this.displayCollections = displayCollections;
    }

    public void setProductsId(int productsId) {
        this.productsId = productsId;
    }

    public void setPackshotFilepath(String packshotFilepath) {
        this.packshotFilepath = packshotFilepath;
    }

    public void setProductType(String productType) {
        this.productType = productType;
    }

    public void setPackshots(Packshots packshots) {
        this.packshots = packshots;
    }

    public Integer getCategoryId() {
        return categoryId;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public void setCategoryId(Integer categoryId) {
        this.categoryId = categoryId;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public int getRank() {
        return rank;
    }

    public int getCategoryRank() {
        return categoryRank;
    }

    public void setRank(int rank) {
        this.rank = rank;
    }

    public void setCategoryRank(int categoryRank) {
        this.categoryRank = categoryRank;
    }
}
