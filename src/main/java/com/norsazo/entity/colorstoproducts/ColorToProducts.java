/*
 * Room row for productsForColorsTable holding a uid and, from JSON, its list of product
 * categories. The local key productsForColorId is generated on insert and has no JSON mapping;
 * ColorToProductsCategory rows point at it and are deleted with it.
 */
package com.norsazo.entity.colorstoproducts;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

@Entity(tableName = "productsForColorsTable")
public class ColorToProducts {

    @Expose
    @SerializedName("uid")
    public String uid;

    @Expose
    @SerializedName("categories")
    public List<ColorToProductsCategory> categories = null;

    /**
     * Left at 0 before insert so Room lets SQLite assign the next id.
     */
    @PrimaryKey(autoGenerate = true)
    public int productsForColorId;

    public List<ColorToProductsCategory> getCategories() {
        return categories;
    }

    public int getProductsForColorId() {
        return productsForColorId;
    }

    public String getUid() {
        return uid;
    }

    public void setCategories(List<ColorToProductsCategory> categories) {
        this.categories = categories;
    }

    public void setProductsForColorId(int productsForColorId) {
        this.productsForColorId = productsForColorId;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }
}
