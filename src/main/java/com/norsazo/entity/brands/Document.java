/*
 * A titled, ordered file or link entry parsed from JSON by Gson, carrying an id and optional links
 * to a product and a category.
 */
package com.norsazo.entity.brands;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Document {
    @SerializedName("filepath")
    @Expose
    public String filepath;
    /**
     * The order key is an int, so entries sort numerically; a missing key gives 0.
     */
    @SerializedName("order")
    @Expose
    public int order;
    @SerializedName("title")
    @Expose
    public String title;
    @SerializedName("type")
    @Expose
    public String type;
    @SerializedName("url")
    @Expose
    public String url;

    /**
     * Neither id field is read from the annotated JSON keys. documentId is a primitive and reads 0
     * until set. productsId and categoryId are boxed, so they can be null and must be null-checked
     * before unboxing.
     */
    public int documentId;
    public Integer productsId;
    public Integer categoryId;

    public Integer getCategoryId() {
        return categoryId;
    }

    public int getDocumentId() {
        return documentId;
    }

    public String getFilepath() {
        return filepath;
    }

    public int getOrder() {
        return order;
    }

    public Integer getProductsId() {
        return productsId;
    }

    public String getTitle() {
        return title;
    }

    public String getType() {
        return type;
    }

    public String getUrl() {
        return url;
    }

    public void setCategoryId(Integer categoryId) {
        this.categoryId = categoryId;
    }

    public void setDocumentId(int documentId) {
        this.documentId = documentId;
    }

    public void setFilepath(String filepath) {
        this.filepath = filepath;
    }

    public void setOrder(int order) {
        this.order = order;
    }

    public void setProductsId(Integer productsId) {
        this.productsId = productsId;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
