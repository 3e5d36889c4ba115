/*
 * Describes a brand as parsed from JSON by Gson, holding its ranked categories, with plain
 * accessors.
 */
package com.norsazo.entity.brands;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Brand {

    /**
     * The categories key fills this list. It stays null, not empty, when the key is absent, so
     * callers iterating it must check for null.
     */
    @SerializedName("categories")
    @Expose
    public List<Category> categoryList;
    @SerializedName("hero_image")
    @Expose
    public String heroImage;
    @SerializedName("name")
    @Expose
    public String name;
    /**
     * A missing rank key leaves the int at 0.
     */
    @SerializedName("rank")
    @Expose
    public int rank;
    @SerializedName("tagline")
    @Expose
    public String tagline;

    /**
     * brandId has no Gson annotations, so it is not one of the mapped JSON keys and is set through
     * setBrandId.
     */
    public int brandId;

    public int getBrandId() {
        return brandId;
    }

    public List<Category> getCategoryList() {
        return categoryList;
    }

    public String getHeroImage() {
        return heroImage;
    }

    public String getName() {
        return name;
    }

    public int getRank() {
        return rank;
    }

    public String getTagline() {
        return tagline;
    }

    public void setBrandId(int brandId) {
        this.brandId = brandId;
    }

    public void setCategoryList(List<Category> categoryList) {
        this.categoryList = categoryList;
    }

    public void setHeroImage(String heroImage) {
        this.heroImage = heroImage;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setRank(int rank) {
        this.rank = rank;
    }

    public void setTagline(String tagline) {
        this.tagline = tagline;
    }
}
