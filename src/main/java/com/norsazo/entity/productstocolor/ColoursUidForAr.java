/*
 * Plain holder that links a colour uid string to an optional family id, with no parsing or parcel
 * logic of its own.
 */
package com.norsazo.entity.productstocolor;

public class ColoursUidForAr {
    public int colourUidId;

    public String uid;

    /**
     * Boxed so a missing family can be null, whereas the int colourUidId defaults to 0.
     */
    public Integer productsToColorFamilyId;

    public int getColourUidId() {
        return colourUidId;
    }

    public void setColourUidId(int colourUidId) {
        this.colourUidId = colourUidId;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public Integer getProductsToColorFamilyId() {
        return productsToColorFamilyId;
    }

    public void setProductsToColorFamilyId(Integer productsToColorFamilyId) {
        this.productsToColorFamilyId = productsToColorFamilyId;
    }
}
