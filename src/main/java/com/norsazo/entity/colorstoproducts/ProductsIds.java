/*
 * Room row holding one product id string under a ColorToProductsCategory, linked through
 * categoryId with cascade deletion. The row key is generated locally, and categoryId is not in the
 * JSON, so it must be set from the saved category's generated id.
 */
package com.norsazo.entity.colorstoproducts;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.ForeignKey;
import androidx.room.PrimaryKey;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

@Entity(tableName = "productsIdsTable", foreignKeys = {
        @ForeignKey(entity = ColorToProductsCategory.class,
                parentColumns = "colorToProductsCategoryId",
                childColumns = "categoryId",
                onDelete = ForeignKey.CASCADE)
})
public class ProductsIds {
    // The JSON key products is bound to a single String here, so Gson fills it only when that
    // value is a string.
    @Expose
    @SerializedName("products")
    public String productsIds;

    public Integer getCategoryId() {
        return categoryId;
    }

    public String getProductsIds() {
        return productsIds;
    }

    public int getProductsPrimaryKeyId() {
        return productsPrimaryKeyId;
    }

    @PrimaryKey(autoGenerate = true)
    public int productsPrimaryKeyId;

    @ColumnInfo(index = true)
    public Integer categoryId;

    public void setCategoryId(Integer categoryId) {
        this.categoryId = categoryId;
    }

    public void setProductsIds(String productsIds) {
        this.productsIds = productsIds;
    }

    public void setProductsPrimaryKeyId(int productsPrimaryKeyId) {
        this.productsPrimaryKeyId = productsPrimaryKeyId;
    }
}
