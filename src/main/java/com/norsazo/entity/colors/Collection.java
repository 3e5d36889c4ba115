/*
 * Gives Gson the shape of one colour collection from the collections file. Each annotated field is
 * bound to its JSON key, and the nested Layout object fills layout. colorCollectionId has neither
 * @SerializedName nor @Expose, so a Gson that requires @Expose does not fill it from the JSON; it
 * is set afterwards through its setter. The families arrive in familyList, which has a getter but
 * no setter.
 */
package com.norsazo.entity.colors;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A colour collection of the main palette (collection_table). colorCollectionId is the row id,
 * numbered 1..n on import; collectionId is the market's own id. The families are imported into
 * family_table and are not stored here.
 */
public class Collection {

    public int colorCollectionId;
    @SerializedName("brand")
    @Expose
    public String brand;
    @SerializedName("id")
    @Expose
    public String collectionId;
    @SerializedName("image_detail_filepath")
    @Expose
    public String imageDetailFilepath;
    @SerializedName("layout")
    @Expose
    public Layout layout;
    @SerializedName("name")
    @Expose
    public String name;
    /**
     * Boxed, so a collection without a rank key keeps null rather than 0.
     */
    @SerializedName("rank")
    @Expose
    public Integer rank;
    /**
     * Filled only by Gson from the families array, and null when that key is absent.
     */
    @SerializedName("families")
    @Expose
    public List<Family> familyList;

    public int getColorCollectionId() {
        return colorCollectionId;
    }

    public void setColorCollectionId(int colorCollectionId) {
        this.colorCollectionId = colorCollectionId;
    }

    public String getBrand() {
        return brand;
    }

    public void setBrand(String brand) {
        this.brand = brand;
    }

    public String getCollectionId() {
        return collectionId;
    }

    public void setCollectionId(String collectionId) {
        this.collectionId = collectionId;
    }

    public String getImageDetailFilepath() {
        return imageDetailFilepath;
    }

    public void setImageDetailFilepath(String imageDetailFilepath) {
        this.imageDetailFilepath = imageDetailFilepath;
    }

    public Layout getLayout() {
        return layout;
    }

    public void setLayout(Layout layout) {
        this.layout = layout;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Integer getRank() {
        return rank;
    }

    public void setRank(Integer rank) {
        this.rank = rank;
    }

    public List<Family> getFamilyList() {
        return familyList;
    }

    /**
     * How a collection's chips are laid out on its pages.
     */
    public static class Layout {
        @SerializedName("collection_type_id")
        @Expose
        public String collectionTypeId;
        /**
         * These three fields are primitives: a missing key leaves chipsPerRow at 0 and the two
         * flags at false, never null.
         */
        @SerializedName("chips_per_row")
        @Expose
        public int chipsPerRow;
        @SerializedName("show_page_labels")
        @Expose
        public boolean showPageLabels;
        @SerializedName("use_rows_for_pages")
        @Expose
        public boolean useRowsForPages;

        public String getCollectionTypeId() {
            return collectionTypeId;
        }

        public int getChipsPerRow() {
            return chipsPerRow;
        }

        public boolean getShowPageLabels() {
            return showPageLabels;
        }

        public boolean getUseRowsForPages() {
            return useRowsForPages;
        }
    }
}
