/*
 * Gson fills articles from the "articles" key. If the JSON lacks that key the list stays null, so
 * getArticles can return null.
 */
package com.norsazo.entity.sku;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Root of the SKU file.
 */
public class SkuData {
    @Expose
    @SerializedName("articles")
    public List<Article> articles;

    public List<Article> getArticles() {
        return articles;
    }
}
