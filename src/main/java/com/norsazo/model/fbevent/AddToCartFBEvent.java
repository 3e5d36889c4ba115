/*
 * Plain holder filled through setters and read through getters, with no checks or derived values.
 * price is a boxed Double that may be null, and friendlyPrice is a separate string that nothing
 * here keeps consistent with it.
 */
package com.norsazo.model.fbevent;

/**
 * The product added to the cart, for the add-to-cart analytics event.
 */
public class AddToCartFBEvent {
    public String productId;
    public String productName;
    public Double price;
    public String friendlyPrice;

    public String getProductId() {
        return productId;
    }

    public String getProductName() {
        return productName;
    }

    public Double getPrice() {
        return price;
    }

    public String getFriendlyPrice() {
        return friendlyPrice;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public void setPrice(Double price) {
        this.price = price;
    }

    public void setFriendlyPrice(String friendlyPrice) {
        this.friendlyPrice = friendlyPrice;
    }
}
