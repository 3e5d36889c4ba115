/*
 * Plain holder pairing a product id string with an int tester id; it has no Gson annotations, so
 * code fills it through setters.
 */
package com.norsazo.entity.testers;

public class Testers {

    public String productId;
    public int testerId;

    public String getProductId() {
        return productId;
    }

    public int getTesterId() {
        return testerId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public void setTesterId(int testerId) {
        this.testerId = testerId;
    }
}
