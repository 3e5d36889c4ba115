/*
 * Room row for one cell of the color wall, placed by page, column and row and linked to a color
 * and a color collection by string ids. All of these come from JSON; the generated id is local
 * only.
 */
package com.norsazo.entity.colorwall;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Bean class for colors wall
 */
@Entity(tableName = "colorWallTable")
public class ColorWall {
    /**
     * Kept as a String while row and column are Integer, so if sorted in SQL, page values order as
     * text and 10 comes before 2.
     */
    @Expose
    @SerializedName("pageNumber")
    public String pageNumber;

    /**
     * Boxed so a cell missing its column or row in the JSON keeps null instead of a false 0.
     */
    @Expose
    @SerializedName("columnNumber")
    public Integer columnNumber;

    @Expose
    @SerializedName("rowNumber")
    public Integer rowNumber;

    @Expose
    @SerializedName("colorId")
    public String colorId;

    @Expose
    @SerializedName("colorCollectionColorId")
    public String colorCollectionColorId;

    @Expose
    @SerializedName("colorCollectionId")
    public String colorCollectionId;

    /**
     * Not exposed, so Gson built with Expose filtering never reads or writes it.
     */
    @PrimaryKey(autoGenerate = true)
    public int id;

    public String getColorCollectionColorId() {
        return colorCollectionColorId;
    }

    public String getColorCollectionId() {
        return colorCollectionId;
    }

    public String getColorId() {
        return colorId;
    }

    public Integer getColumnNumber() {
        return columnNumber;
    }

    public int getId() {
        return id;
    }

    public String getPageNumber() {
        return pageNumber;
    }

    public Integer getRowNumber() {
        return rowNumber;
    }

    public void setColorCollectionColorId(String colorCollectionColorId) {
        this.colorCollectionColorId = colorCollectionColorId;
    }

    public void setColorCollectionId(String colorCollectionId) {
        this.colorCollectionId = colorCollectionId;
    }

    public void setColorId(String colorId) {
        this.colorId = colorId;
    }

    public void setColumnNumber(Integer columnNumber) {
        this.columnNumber = columnNumber;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setPageNumber(String pageNumber) {
        this.pageNumber = pageNumber;
    }

    public void setRowNumber(Integer rowNumber) {
        this.rowNumber = rowNumber;
    }
}
