/*
 * Summary row model that implements ShoppingCartItem and is filled through setters. Amounts are
 * kept as preformatted strings rather than numbers, so no arithmetic happens here. discountApplied
 * and error are independent flags that default to false, and nothing here prevents both from being
 * true at once.
 */
package com.norsazo.model.shoppingcart.cartdetails;

/**
 * The summary row shown after a cart's line items: delivery cost, subtotal and the applied
 * discount code, if any.
 */
public class DiscountItem implements ShoppingCartItem {
    public String estimatedDeliveryCost;
    public String subTotal;
    public String discountAmount;
    /**
     * Null until set. Its value is not tied to discountApplied, so a code can be held while that
     * flag is false.
     */
    public String discountCode;
    public boolean discountApplied;
    public boolean error;

    public String getEstimatedDeliveryCost() {
        return estimatedDeliveryCost;
    }

    public String getSubTotal() {
        return subTotal;
    }

    public String getDiscountAmount() {
        return discountAmount;
    }

    public String getDiscountCode() {
        return discountCode;
    }

    public boolean isDiscountApplied() {
        return discountApplied;
    }

    public boolean isError() {
        return error;
    }

    public void setEstimatedDeliveryCost(String estimatedDeliveryCost) {
        this.estimatedDeliveryCost = estimatedDeliveryCost;
    }

    public void setSubTotal(String subTotal) {
        this.subTotal = subTotal;
    }

    public void setDiscountAmount(String discountAmount) {
        this.discountAmount = discountAmount;
    }

    public void setDiscountCode(String discountCode) {
        this.discountCode = discountCode;
    }

    public void setDiscountApplied(boolean discountApplied) {
        this.discountApplied = discountApplied;
    }

    public void setError(boolean error) {
        this.error = error;
    }
}
