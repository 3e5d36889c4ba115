/*
 * Room row for one named, ranked category of product id strings belonging to a ColorToProducts
 * row. Its own key is generated, and productsForColorId links to the parent's generated key;
 * deleting the parent deletes these rows. That link is not in the JSON, so the parent must be
 * inserted first and its id set here before saving.
 */
package com.norsazo.entity.colorstoproducts;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.ForeignKey;
import androidx.room.PrimaryKey;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

@Entity(tableName = "colorToProductsCategoryTable", foreignKeys = {@ForeignKey(entity = ColorToProducts.class,
        parentColumns = "productsForColorId",
        childColumns = "productsForColorId",
        onDelete = ForeignKey.CASCADE)})
public class ColorToProductsCategory {

    @Expose
    @SerializedName("products")
    public List<String> products = null;

    @Expose
    @SerializedName("name")
    public String name;

    // Boxed, so a missing rank in the JSON stays null rather than 0.
    @Expose
    @SerializedName("rank")
    public Integer rank;


    @PrimaryKey(autoGenerate = true)
    public int colorToProductsCategoryId;

    // Indexed so the cascade and parent lookups avoid a full table scan; null leaves the row
    // unlinked, and any other value must match an existing parent key.
    @ColumnInfo(index = true)
    public Integer productsForColorId;


    public int getColorToProductsCategoryId() {
        return colorToProductsCategoryId;
    }

    public String getName() {
        return name;
    }

    public List<String> getProducts() {
        return products;
    }

    public Integer getProductsForColorId() {
        return productsForColorId;
    }

    public Integer getRank() {
        return rank;
    }

    public void setColorToProductsCategoryId(int colorToProductsCategoryId) {
        this.colorToProductsCategoryId = colorToProductsCategoryId;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setProducts(List<String> products) {
        this.products = products;
    }

    public void setProductsForColorId(Integer productsForColorId) {
        this.productsForColorId = productsForColorId;
    }

    public void setRank(Integer rank) {
        this.rank = rank;
    }
}
