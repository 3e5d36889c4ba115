/*
 * Plain holder with no JSON mapping that pairs a numeric products id, a string product id and a
 * colour uid under its own id.
 */
package com.norsazo.entity.brands;

public class MyProducts {

    /**
     * productsId is an int and productId is a String; the two names differ by one letter, so
     * picking the wrong accessor still compiles.
     */
    public int productsId;
    public String productId;
    public String colorUid;
    public int myProductsId;

    public String getColorUid() {
        return colorUid;
    }

    public int getMyProductsId() {
        return myProductsId;
    }

    public String getProductId() {
        return productId;
    }

    public int getProductsId() {
        return productsId;
    }

    public void setColorUid(String colorUid) {
        this.colorUid = colorUid;
    }

    public void setMyProductsId(int myProductsId) {
        this.myProductsId = myProductsId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public void setProductsId(int productsId) {
        this.productsId = productsId;
    }
}
