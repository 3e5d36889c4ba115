/*
 * Holds one product id, one colour uid and an int id as plain public fields with getters and
 * setters; unlike ProductsColoursForTestersModel it carries a single colour uid and no Gson
 * annotations.
 */
package com.norsazo.entity.testers;

public class ProductsColoursForTesters {

    public String productId;
    public String colourUid;
    public int productColoursId;

    public String getColourUid() {
        return colourUid;
    }

    public int getProductColoursId() {
        return productColoursId;
    }

    public String getProductId() {
        return productId;
    }

    public void setColourUid(String colourUid) {
        this.colourUid = colourUid;
    }

    public void setProductColoursId(int productColoursId) {
        this.productColoursId = productColoursId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }
}
