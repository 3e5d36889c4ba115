/*
 * A mutable product tile record pairing a display name with an int that holds an image resource
 * id.
 */
package com.norsazo.model;

public class ProductItemModel {

    public int productImageResId;
    public String name;

    public String getName() {
        return name;
    }

    public int getProductImageResId() {
        return productImageResId;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setProductImageResId(int productImageResId) {
        this.productImageResId = productImageResId;
    }
}
